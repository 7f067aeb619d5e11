package com.bumptech.glide;

public final class R {

    public static final class id {
        public static int glide_custom_view_target_tag = 0x7f090140;

        private id() {
        }
    }

    public static final class string {
        public static int abc_action_bar_home_description = 0x7f12002f;
        public static int abc_action_bar_up_description = 0x7f120030;
        public static int abc_action_menu_overflow_description = 0x7f120031;
        public static int abc_action_mode_done = 0x7f120032;
        public static int abc_activity_chooser_view_see_all = 0x7f120033;
        public static int abc_activitychooserview_choose_application = 0x7f120034;
        public static int abc_capital_off = 0x7f120035;
        public static int abc_capital_on = 0x7f120036;
        public static int abc_menu_alt_shortcut_label = 0x7f120037;
        public static int abc_menu_ctrl_shortcut_label = 0x7f120038;
        public static int abc_menu_delete_shortcut_label = 0x7f120039;
        public static int abc_menu_enter_shortcut_label = 0x7f12003a;
        public static int abc_menu_function_shortcut_label = 0x7f12003b;
        public static int abc_menu_meta_shortcut_label = 0x7f12003c;
        public static int abc_menu_shift_shortcut_label = 0x7f12003d;
        public static int abc_menu_space_shortcut_label = 0x7f12003e;
        public static int abc_menu_sym_shortcut_label = 0x7f12003f;
        public static int abc_prepend_shortcut_label = 0x7f120040;
        public static int abc_search_hint = 0x7f120041;
        public static int abc_searchview_description_clear = 0x7f120042;
        public static int abc_searchview_description_query = 0x7f120043;
        public static int abc_searchview_description_search = 0x7f120044;
        public static int abc_searchview_description_submit = 0x7f120045;
        public static int abc_searchview_description_voice = 0x7f120046;
        public static int abc_shareactionprovider_share_with = 0x7f120047;
        public static int abc_shareactionprovider_share_with_application = 0x7f120048;
        public static int abc_toolbar_collapse_description = 0x7f120049;
        public static int search_menu_title = 0x7f12016f;
        public static int status_bar_notification_info_overflow = 0x7f120180;

        private string() {
        }
    }
}
