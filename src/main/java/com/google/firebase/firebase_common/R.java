package com.google.firebase.firebase_common;

public final class R {

    public static final class drawable {
        public static final int notification_action_background = 2131165322;
        public static final int notification_bg = 2131165323;
        public static final int notification_bg_low = 2131165324;
        public static final int notification_bg_low_normal = 2131165325;
        public static final int notification_bg_low_pressed = 2131165326;
        public static final int notification_bg_normal = 2131165327;
        public static final int notification_bg_normal_pressed = 2131165328;
        public static final int notification_icon_background = 2131165329;
        public static final int notification_template_icon_bg = 2131165330;
        public static final int notification_template_icon_low_bg = 2131165331;
        public static final int notification_tile_bg = 2131165332;
        public static final int notify_panel_notification_icon_bg = 2131165333;

        private drawable() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int google_play_services_version = 2131296263;
        public static final int status_bar_notification_info_maxnum = 2131296266;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131361842;
        public static final int notification_action_tombstone = 2131361843;
        public static final int notification_media_action = 2131361844;
        public static final int notification_media_cancel_action = 2131361845;
        public static final int notification_template_big_media = 2131361846;
        public static final int notification_template_big_media_custom = 2131361847;
        public static final int notification_template_big_media_narrow = 2131361848;
        public static final int notification_template_big_media_narrow_custom = 2131361849;
        public static final int notification_template_custom_big = 2131361850;
        public static final int notification_template_icon_group = 2131361851;
        public static final int notification_template_lines_media = 2131361852;
        public static final int notification_template_media = 2131361853;
        public static final int notification_template_media_custom = 2131361854;
        public static final int notification_template_part_chronometer = 2131361855;
        public static final int notification_template_part_time = 2131361856;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131492907;
        public static final int status_bar_notification_info_overflow = 2131492946;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131558663;
        public static final int TextAppearance_Compat_Notification_Info = 2131558664;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558665;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558666;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558667;
        public static final int TextAppearance_Compat_Notification_Media = 2131558668;
        public static final int TextAppearance_Compat_Notification_Time = 2131558669;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558670;
        public static final int TextAppearance_Compat_Notification_Title = 2131558671;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558672;
        public static final int Widget_Compat_NotificationActionContainer = 2131558790;
        public static final int Widget_Compat_NotificationActionText = 2131558791;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130903191, 2130903199, 2130903200};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    public static final class attr {
        public static final int font = 2130903191;
        public static final int fontProviderAuthority = 2130903193;
        public static final int fontProviderCerts = 2130903194;
        public static final int fontProviderFetchStrategy = 2130903195;
        public static final int fontProviderFetchTimeout = 2130903196;
        public static final int fontProviderPackage = 2130903197;
        public static final int fontProviderQuery = 2130903198;
        public static final int fontStyle = 2130903199;
        public static final int fontWeight = 2130903200;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034270;
        public static final int notification_icon_bg_color = 2131034271;
        public static final int notification_material_background_media_default_color = 2131034272;
        public static final int primary_text_default_material_dark = 2131034285;
        public static final int ripple_material_light = 2131034299;
        public static final int secondary_text_default_material_dark = 2131034300;
        public static final int secondary_text_default_material_light = 2131034301;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099727;
        public static final int compat_button_inset_vertical_material = 2131099728;
        public static final int compat_button_padding_horizontal_material = 2131099729;
        public static final int compat_button_padding_vertical_material = 2131099730;
        public static final int compat_control_corner_material = 2131099731;
        public static final int notification_action_icon_size = 2131099788;
        public static final int notification_action_text_size = 2131099789;
        public static final int notification_big_circle_margin = 2131099790;
        public static final int notification_content_margin_start = 2131099791;
        public static final int notification_large_icon_height = 2131099792;
        public static final int notification_large_icon_width = 2131099793;
        public static final int notification_main_column_padding_top = 2131099794;
        public static final int notification_media_narrow_margin = 2131099795;
        public static final int notification_right_icon_size = 2131099796;
        public static final int notification_right_side_padding_top = 2131099797;
        public static final int notification_small_icon_background_padding = 2131099798;
        public static final int notification_small_icon_size_as_large = 2131099799;
        public static final int notification_subtext_size = 2131099800;
        public static final int notification_top_pad = 2131099801;
        public static final int notification_top_pad_large_text = 2131099802;

        private dimen() {
        }
    }

    public static final class id {
        public static final int action0 = 2131230726;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230745;
        public static final int actions = 2131230747;
        public static final int async = 2131230756;
        public static final int blocking = 2131230759;
        public static final int cancel_action = 2131230768;
        public static final int chronometer = 2131230773;
        public static final int end_padder = 2131230796;
        public static final int forever = 2131230807;
        public static final int icon = 2131230811;
        public static final int icon_group = 2131230812;
        public static final int info = 2131230817;
        public static final int italic = 2131230818;
        public static final int line1 = 2131230824;
        public static final int line3 = 2131230825;
        public static final int media_actions = 2131230830;
        public static final int normal = 2131230843;
        public static final int notification_background = 2131230844;
        public static final int notification_main_column = 2131230845;
        public static final int notification_main_column_container = 2131230846;
        public static final int right_icon = 2131230860;
        public static final int right_side = 2131230861;
        public static final int status_bar_latest_event_content = 2131230897;
        public static final int text = 2131230902;
        public static final int text2 = 2131230903;
        public static final int time = 2131230910;
        public static final int title = 2131230911;

        private id() {
        }
    }
}
