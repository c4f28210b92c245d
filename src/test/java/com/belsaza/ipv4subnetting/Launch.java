package com.belsaza.ipv4subnetting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.parser.AppsParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: hosts the app as a launcher would, prints the home screen's topics, draws it to
 * target/screen.png, then presses back once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Data item : MainActivity.items) {
            System.out.println(item.getName());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The apps list loads in the background; give it a moment, as a user would.
        for (int i = 0; i < 20 && AppsParser.appsList1 == null; i++) {
            Thread.sleep(100);
        }
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            System.out.println("back: the app was left");
            return;
        }
        System.out.println("back: " + next.getComponent().getShortClassName());
        for (ListData app : AppsParser.appsList1) {
            System.out.println("  " + app.getTitle());
        }
    }
}
