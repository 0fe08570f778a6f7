package com.parse;

public final class R {
    private R() {
    }

    @SuppressWarnings("unused")
    public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    @SuppressWarnings("unused")
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624184;
        public static final int TextAppearance_Compat_Notification_Info = 2131624185;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624187;
        public static final int TextAppearance_Compat_Notification_Time = 2131624190;
        public static final int TextAppearance_Compat_Notification_Title = 2131624192;
        public static final int Widget_Compat_NotificationActionContainer = 2131624301;
        public static final int Widget_Compat_NotificationActionText = 2131624302;

        private style() {
        }
    }

    @SuppressWarnings("unused")
    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131558633;

        private string() {
        }
    }

    @SuppressWarnings("unused")
    public static final class layout {
        public static final int notification_action = 2131361843;
        public static final int notification_action_tombstone = 2131361844;
        public static final int notification_template_custom_big = 2131361852;
        public static final int notification_template_icon_group = 2131361853;
        public static final int notification_template_part_chronometer = 2131361857;
        public static final int notification_template_part_time = 2131361858;

        private layout() {
        }
    }

    @SuppressWarnings("unused")
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296263;

        private integer() {
        }
    }

    @SuppressWarnings("unused")
    public static final class id {
        public static final int action_container = 2131230737;
        public static final int action_divider = 2131230739;
        public static final int action_image = 2131230740;
        public static final int action_text = 2131230748;
        public static final int actions = 2131230749;
        public static final int async = 2131230757;
        public static final int blocking = 2131230761;
        public static final int chronometer = 2131230770;
        public static final int forever = 2131230819;
        public static final int icon = 2131230830;
        public static final int icon_group = 2131230831;
        public static final int info = 2131230835;
        public static final int italic = 2131230836;
        public static final int line1 = 2131230841;
        public static final int line3 = 2131230842;
        public static final int normal = 2131230869;
        public static final int notification_background = 2131230870;
        public static final int notification_main_column = 2131230874;
        public static final int notification_main_column_container = 2131230875;
        public static final int right_icon = 2131230900;
        public static final int right_side = 2131230901;
        public static final int tag_transition_group = 2131230936;
        public static final int text = 2131230937;
        public static final int text2 = 2131230938;
        public static final int time = 2131230942;
        public static final int title = 2131230943;

        private id() {
        }
    }

    @SuppressWarnings("unused")
    public static final class drawable {
        public static final int notification_action_background = 2131165304;
        public static final int notification_bg = 2131165305;
        public static final int notification_bg_low = 2131165306;
        public static final int notification_bg_low_normal = 2131165307;
        public static final int notification_bg_low_pressed = 2131165308;
        public static final int notification_bg_normal = 2131165309;
        public static final int notification_bg_normal_pressed = 2131165310;
        public static final int notification_icon_background = 2131165313;
        public static final int notification_template_icon_bg = 2131165315;
        public static final int notification_template_icon_low_bg = 2131165316;
        public static final int notification_tile_bg = 2131165317;
        public static final int notify_panel_notification_icon_bg = 2131165318;

        private drawable() {
        }
    }

    @SuppressWarnings("unused")
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099730;
        public static final int compat_button_inset_vertical_material = 2131099731;
        public static final int compat_button_padding_horizontal_material = 2131099732;
        public static final int compat_button_padding_vertical_material = 2131099733;
        public static final int compat_control_corner_material = 2131099734;
        public static final int notification_action_icon_size = 2131099758;
        public static final int notification_action_text_size = 2131099759;
        public static final int notification_big_circle_margin = 2131099760;
        public static final int notification_content_margin_start = 2131099761;
        public static final int notification_large_icon_height = 2131099765;
        public static final int notification_large_icon_width = 2131099766;
        public static final int notification_main_column_padding_top = 2131099767;
        public static final int notification_media_narrow_margin = 2131099768;
        public static final int notification_right_icon_size = 2131099769;
        public static final int notification_right_side_padding_top = 2131099770;
        public static final int notification_small_icon_background_padding = 2131099771;
        public static final int notification_small_icon_size_as_large = 2131099772;
        public static final int notification_subtext_size = 2131099773;
        public static final int notification_top_pad = 2131099775;
        public static final int notification_top_pad_large_text = 2131099776;

        private dimen() {
        }
    }

    @SuppressWarnings("unused")
    public static final class color {
        public static final int notification_action_color_filter = 2131034202;
        public static final int notification_icon_bg_color = 2131034203;
        public static final int ripple_material_light = 2131034215;
        public static final int secondary_text_default_material_light = 2131034217;

        private color() {
        }
    }

    @SuppressWarnings("unused")
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final class attr {
        public static final int font = 2130903187;
        public static final int fontProviderAuthority = 2130903189;
        public static final int fontProviderCerts = 2130903190;
        public static final int fontProviderFetchStrategy = 2130903191;
        public static final int fontProviderFetchTimeout = 2130903192;
        public static final int fontProviderPackage = 2130903193;
        public static final int fontProviderQuery = 2130903194;
        public static final int fontStyle = 2130903195;
        public static final int fontWeight = 2130903196;

        private attr() {
        }
    }
}
