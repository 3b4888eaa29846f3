package dev.quavidex.task;

public final class R {

    private R() { }

    public static final class string {

        private string() { }

        public static int completed = 0x7f130081;

        public static int rest = 0x7f1301d3;

        public static int received = 0x7f1301d1;

        public static int rest_colon = 0x7f1301d4;

        public static int attach = 0x7f130040;

        public static int answer_details = 0x7f13003b;

        public static int answer = 0x7f13003a;

        public static int save = 0x7f1301d6;

        public static int search = 0x7f1301d9;

        public static int add_three_photo = 0x7f130033;

        public static int for_performing = 0x7f1300da;

        public static int not_completed = 0x7f1301a5;

        public static int answer_message = 0x7f13003d;
    }

    public static final class drawable {

        private drawable() { }

        public static int ic_red = 0x7f080111;

        public static int ic_green = 0x7f0800eb;

        public static int background_light = 0x7f080087;

        public static int background_dark = 0x7f080086;

        public static int progress_percentage = 0x7f0801c0;

        public static int temp_image_1 = 0x7f0801c2;

        public static int temp_image_2 = 0x7f0801c3;
    }
}
