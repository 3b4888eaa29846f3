package dev.quavidex.navigation;

public final class R {

    private R() { }

    public static final class raw {

        private raw() { }

        public static int green = 0x7f120003;

        public static int knauf = 0x7f120005;
    }

    public static final class string {

        private string() { }

        public static int fill_passport_data = 0x7f1300d7;

        public static int no_data = 0x7f13019f;

        public static int ok_uppercase = 0x7f1301b1;

        public static int thanks_for_choise = 0x7f130205;

        public static int we_already_handle_request = 0x7f130215;
    }

    public static final class drawable {

        private drawable() { }

        public static int ic_support = 0x7f08011d;

        public static int ic_news = 0x7f0800fe;

        public static int ic_task = 0x7f080120;

        public static int ic_transaction = 0x7f080127;

        public static int auth_background_logo = 0x7f080082;
    }
}
