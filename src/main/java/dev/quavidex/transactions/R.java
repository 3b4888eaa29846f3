package dev.quavidex.transactions;

public final class R {
    private R() {}

    public static final class drawable {

        public static int ic_arrow_down = 2131230898;

        public static int ic_arrow_up = 2131230901;

        public static int ic_coin = 2131230926;

        public static int ic_double_arrow_down = 2131230936;

        public static int ic_double_arrow_up = 2131230937;

        public static int ic_download = 2131230939;

        public static int ic_first_place = 2131230946;

        public static int ic_second_place = 2131230998;

        public static int ic_third_place = 2131231013;

        public static int ic_uraborus_arrow = 2131231018;

        public static int image_ratings = 2131231021;

        public static int image_schedulebydays = 2131231022;

        public static int image_schedulebymonth = 2131231023;

        private drawable() {}
    }
}
