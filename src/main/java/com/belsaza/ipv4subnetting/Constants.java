/*
 * Shared static values: the list position passed between screens, preference key names, the
 * package name and the launch threshold for the rating prompt. isNetworkAvailable reports whether
 * any network the system lists is connected.
 */
package com.belsaza.ipv4subnetting;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Constants {

    /**
     * Mutable and global: MainActivity's row click writes the tapped position here just before
     * starting Output.
     */
    public static int catIndex = 0;
    public static final String DISABLED = "DISABLED",
            LAUNCHES = "LAUNCHES",
            APP_PNAME = "com.belsaza.ipv4subnetting";

    /**
     * Checked against the stored LAUNCHES count: counts 0 and 1 are incremented, so the prompt
     * first appears on the third qualifying back press.
     */
    public static final int LAUNCHES_UNTIL_PROMPT = 2;

    /**
     * True if any listed network is CONNECTED; false when the service or the array is missing or
     * anything throws.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager == null) {
                return false;
            }
            NetworkInfo[] networkInfos = connManager.getAllNetworkInfo();
            if (networkInfos == null) {
                return false;
            }
            boolean networkavailable = false;
            try {
                // There is no early break; if a later element throws, the inner catch still
                // returns true when an earlier one was connected.
                for (int i = 0; i < networkInfos.length; i++) {
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        networkavailable = true;
                    }
                }
                return networkavailable;
            } catch (Exception e) {
                return networkavailable;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
