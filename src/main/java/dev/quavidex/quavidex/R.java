package dev.quavidex.quavidex;

public final class R {

  private R() { }

  public static final class color {

    private color() { }

    public static int black = 0x7f060022;

    public static int ic_launcher_background = 0x7f060070;

    public static int notificationColor = 0x7f060326;

    public static int purple_200 = 0x7f060331;

    public static int purple_500 = 0x7f060332;

    public static int purple_700 = 0x7f060333;

    public static int teal_200 = 0x7f060341;

    public static int teal_700 = 0x7f060342;

    public static int white = 0x7f060349;
  }

  public static final class drawable {

    private drawable() { }

    public static int ic_launcher_background = 0x7f0800f2;

    public static int ic_launcher_foreground = 0x7f0800f3;

    public static int ic_notification = 0x7f080100;

    public static int temp_background = 0x7f0801c1;
  }

  public static final class mipmap {

    private mipmap() { }

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class string {

    private string() { }

    public static int app_name = 0x7f13003c;

    public static int welcome = 0x7f130216;
  }

  public static final class style {

    private style() { }

    public static int Theme_QuaviDex = 0x7f14026c;
  }

  public static final class xml {

    private xml() { }

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    public static int path_provider = 0x7f160004;
  }
}
