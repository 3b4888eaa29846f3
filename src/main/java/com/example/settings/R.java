package com.example.settings;

public final class R {
  private R() {
  }

  public static final class string {
    public static int go_out = 2131951840;

    public static int stay = 2131952120;

    public static int want_log_out = 2131952148;

    private string() {
    }
  }

  public static final class xml {
    public static int path_provider = 2132148228;

    private xml() {
    }
  }
}
