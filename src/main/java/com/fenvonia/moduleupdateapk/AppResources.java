/*
 * Holds int constants that this module's code uses as drawable resource ids; CheckApkUpdate passes
 * DrawableResources.icon_warning as its dialog icon. Every field is a literal constant except
 * icon_warning, which is assigned in the static block.
 */
package com.fenvonia.moduleupdateapk;

/**
 * 本模块的资源 id
 */

public final class AppResources {

    public static final class DrawableResources {
        public static final int account_cancellation = 2131623936;
        public static final int announcement_default = 2131623938;
        public static final int arrow_back = 2131623939;
        public static final int arrow_right = 2131623942;
        public static final int bottom_background = 2131623943;
        public static final int comments = 2131623963;
        public static final int default_user_head = 2131623969;
        public static final int fork_icon = 2131623982;
        public static final int hot = 2131623984;
        public static final int ic_launcher_app = 2131623985;
        public static final int icon_find_class = 2131624014;
        public static final int icon_head = 2131624018;
        public static final int icon_no = 2131624026;
        public static final int icon_remind = 2131624048;
        public static final int icon_search_hint = 2131624053;
        public static final int icon_single_selected = 2131624054;
        public static final int icon_time = 2131624056;
        public static final int icon_warn_identify = 2131624065;
        /**
         * Left blank here and set in the static block below. Because it is not a compile-time
         * constant, code that reads it gets the value when this class initializes, not as an
         * inlined constant.
         */
        public static final int icon_warning;
        public static final int icon_yes = 2131624070;
        public static final int left = 2131624081;
        public static final int logo = 2131624083;
        public static final int no_data = 2131624091;
        public static final int no_img = 2131624092;
        public static final int no_img_color = 2131624093;
        public static final int praise = 2131624100;
        public static final int right = 2131624103;
        public static final int tips = 2131624114;

        static {
            icon_warning = 2131624066;
        }
    }

}
