package com.example.auth;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int auth_knauf = 2131230851;

    public static int ic_arrow_back_white = 2131230897;

    public static int ic_back = 2131230902;

    public static int ic_belarus = 2131230906;

    public static int ic_blanc_filler = 2131230907;

    public static int ic_exit = 2131230942;

    public static int ic_hide_password = 2131230956;

    public static int ic_kazakhstan = 2131230958;

    public static int ic_russia = 2131230995;

    public static int ic_send_message = 2131231000;

    public static int ic_show_password = 2131231004;

    public static int jivo_message_bubble = 2131231025;

    public static int temp_background = 2131231169;

    private drawable() {
    }
  }

  public static final class id {
    public static int main = 2131362095;

    private id() {
    }
  }

  public static final class layout {
    public static int support_chat = 2131558527;

    private layout() {
    }
  }

  public static final class raw {
    public static int green = 2131886083;

    public static int knauf = 2131886085;

    private raw() {
    }
  }

  public static final class string {
    public static int data_filled_in = 2131951758;

    public static int data_filled_in_knauf = 2131951759;

    public static int search = 2131952089;

    public static int select_activity = 2131952099;

    public static int select_specialization = 2131952103;

    public static int support_service = 2131952125;

    public static int total_size_exceed_50 = 2131952140;

    public static int trading_point = 2131952141;

    private string() {
    }
  }

  public static final class style {
    public static int JivoSDKThemeSwitcher = 2132017489;

    public static int JivoSDK_ChatBackground = 2132017483;

    public static int JivoToolbarSubTitleStyle = 2132017490;

    public static int JivoToolbarTitleStyle = 2132017491;

    public static int Widget_JivoSDK_AppBarLayout = 2132018050;

    public static int Widget_JivoSDK_Toolbar = 2132018087;

    private style() {
    }
  }
}
