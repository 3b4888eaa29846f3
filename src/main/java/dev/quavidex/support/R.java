package dev.quavidex.support;

public final class R {

    private R() { }

    public static final class string {

        private string() { }

        public static int withdraw = 0x7f130219;
    }
}
