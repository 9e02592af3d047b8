package androidx.webkit;

public final class R {

    public static final class attr {
        public static final int alpha = 2130968625;
        public static final int font = 2130969189;
        public static final int fontProviderAuthority = 2130969191;
        public static final int fontProviderCerts = 2130969192;
        public static final int fontProviderFetchStrategy = 2130969194;
        public static final int fontProviderFetchTimeout = 2130969195;
        public static final int fontProviderPackage = 2130969196;
        public static final int fontProviderQuery = 2130969197;
        public static final int fontStyle = 2130969199;
        public static final int fontVariationSettings = 2130969200;
        public static final int fontWeight = 2130969201;
        public static final int ttcIndex = 2130970108;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100710;
        public static final int notification_icon_bg_color = 2131100711;
        public static final int ripple_material_light = 2131100743;
        public static final int secondary_text_default_material_light = 2131100745;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165295;
        public static final int compat_button_inset_vertical_material = 2131165296;
        public static final int compat_button_padding_horizontal_material = 2131165297;
        public static final int compat_button_padding_vertical_material = 2131165298;
        public static final int compat_control_corner_material = 2131165299;
        public static final int compat_notification_large_icon_max_height = 2131165300;
        public static final int compat_notification_large_icon_max_width = 2131165301;
        public static final int notification_action_icon_size = 2131166401;
        public static final int notification_action_text_size = 2131166402;
        public static final int notification_big_circle_margin = 2131166403;
        public static final int notification_content_margin_start = 2131166404;
        public static final int notification_large_icon_height = 2131166405;
        public static final int notification_large_icon_width = 2131166406;
        public static final int notification_main_column_padding_top = 2131166407;
        public static final int notification_media_narrow_margin = 2131166408;
        public static final int notification_right_icon_size = 2131166409;
        public static final int notification_right_side_padding_top = 2131166410;
        public static final int notification_small_icon_background_padding = 2131166411;
        public static final int notification_small_icon_size_as_large = 2131166412;
        public static final int notification_subtext_size = 2131166413;
        public static final int notification_top_pad = 2131166414;
        public static final int notification_top_pad_large_text = 2131166415;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231699;
        public static final int notification_bg = 2131231700;
        public static final int notification_bg_low = 2131231701;
        public static final int notification_bg_low_normal = 2131231702;
        public static final int notification_bg_low_pressed = 2131231703;
        public static final int notification_bg_normal = 2131231704;
        public static final int notification_bg_normal_pressed = 2131231705;
        public static final int notification_icon_background = 2131231707;
        public static final int notification_template_icon_bg = 2131231709;
        public static final int notification_template_icon_low_bg = 2131231710;
        public static final int notification_tile_bg = 2131231711;
        public static final int notify_panel_notification_icon_bg = 2131231712;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 2131361810;
        public static final int accessibility_custom_action_0 = 2131361811;
        public static final int accessibility_custom_action_1 = 2131361812;
        public static final int accessibility_custom_action_10 = 2131361813;
        public static final int accessibility_custom_action_11 = 2131361814;
        public static final int accessibility_custom_action_12 = 2131361815;
        public static final int accessibility_custom_action_13 = 2131361816;
        public static final int accessibility_custom_action_14 = 2131361817;
        public static final int accessibility_custom_action_15 = 2131361818;
        public static final int accessibility_custom_action_16 = 2131361819;
        public static final int accessibility_custom_action_17 = 2131361820;
        public static final int accessibility_custom_action_18 = 2131361821;
        public static final int accessibility_custom_action_19 = 2131361822;
        public static final int accessibility_custom_action_2 = 2131361823;
        public static final int accessibility_custom_action_20 = 2131361824;
        public static final int accessibility_custom_action_21 = 2131361825;
        public static final int accessibility_custom_action_22 = 2131361826;
        public static final int accessibility_custom_action_23 = 2131361827;
        public static final int accessibility_custom_action_24 = 2131361828;
        public static final int accessibility_custom_action_25 = 2131361829;
        public static final int accessibility_custom_action_26 = 2131361830;
        public static final int accessibility_custom_action_27 = 2131361831;
        public static final int accessibility_custom_action_28 = 2131361832;
        public static final int accessibility_custom_action_29 = 2131361833;
        public static final int accessibility_custom_action_3 = 2131361834;
        public static final int accessibility_custom_action_30 = 2131361835;
        public static final int accessibility_custom_action_31 = 2131361836;
        public static final int accessibility_custom_action_4 = 2131361837;
        public static final int accessibility_custom_action_5 = 2131361838;
        public static final int accessibility_custom_action_6 = 2131361839;
        public static final int accessibility_custom_action_7 = 2131361840;
        public static final int accessibility_custom_action_8 = 2131361841;
        public static final int accessibility_custom_action_9 = 2131361842;
        public static final int action_container = 2131361886;
        public static final int action_divider = 2131361888;
        public static final int action_image = 2131361908;
        public static final int action_text = 2131361925;
        public static final int actions = 2131361950;
        public static final int async = 2131362037;
        public static final int blocking = 2131362101;
        public static final int chronometer = 2131362315;
        public static final int dialog_button = 2131362518;
        public static final int forever = 2131362769;
        public static final int icon = 2131362861;
        public static final int icon_group = 2131362863;
        public static final int info = 2131362903;
        public static final int italic = 2131362929;
        public static final int line1 = 2131363018;
        public static final int line3 = 2131363019;
        public static final int normal = 2131363280;
        public static final int notification_background = 2131363287;
        public static final int notification_main_column = 2131363288;
        public static final int notification_main_column_container = 2131363289;
        public static final int right_icon = 2131363565;
        public static final int right_side = 2131363566;
        public static final int tag_accessibility_actions = 2131363806;
        public static final int tag_accessibility_clickable_spans = 2131363807;
        public static final int tag_accessibility_heading = 2131363808;
        public static final int tag_accessibility_pane_title = 2131363809;
        public static final int tag_screen_reader_focusable = 2131363814;
        public static final int tag_transition_group = 2131363817;
        public static final int tag_unhandled_key_event_manager = 2131363818;
        public static final int tag_unhandled_key_listeners = 2131363819;
        public static final int text = 2131363834;
        public static final int text2 = 2131363835;
        public static final int time = 2131363867;
        public static final int title = 2131363870;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427404;

        private integer() {
        }
    }

    public static final class layout {
        public static final int custom_dialog = 2131558559;
        public static final int notification_action = 2131558829;
        public static final int notification_action_tombstone = 2131558830;
        public static final int notification_template_custom_big = 2131558837;
        public static final int notification_template_icon_group = 2131558838;
        public static final int notification_template_part_chronometer = 2131558842;
        public static final int notification_template_part_time = 2131558843;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131954220;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017793;
        public static final int TextAppearance_Compat_Notification_Info = 2132017794;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017796;
        public static final int TextAppearance_Compat_Notification_Time = 2132017799;
        public static final int TextAppearance_Compat_Notification_Title = 2132017801;
        public static final int Widget_Compat_NotificationActionContainer = 2132018207;
        public static final int Widget_Compat_NotificationActionText = 2132018208;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968625, 2130969323};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970108};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        private styleable() {
        }
    }

    private R() {
    }
}
