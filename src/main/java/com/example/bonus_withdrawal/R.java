package com.example.bonus_withdrawal;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_bonus_check = 2131230908;

    public static int ic_branded = 2131230909;

    public static int ic_card = 2131230917;

    public static int ic_clock = 2131230921;

    public static int ic_close = 2131230923;

    public static int ic_location = 2131230964;

    public static int ic_minus = 2131230969;

    public static int ic_plus = 2131230985;

    public static int ic_point = 2131230987;

    public static int ic_purse = 2131230991;

    public static int ic_sertificate = 2131231002;

    public static int ic_telephone = 2131231010;

    private drawable() {
    }
  }

  public static final class string {
    public static int amount_exceed = 2131951670;

    public static int amount_exceeds = 2131951671;

    public static int back_account_withdrawal = 2131951681;

    public static int bonus_withdraw_limit = 2131951683;

    public static int branded_products = 2131951690;

    public static int cdek_point = 2131951699;

    public static int certificate = 2131951700;

    public static int choose_deliveries = 2131951716;

    public static int continue_text = 2131951757;

    public static int empty_branded_content = 2131951770;

    public static int empty_content = 2131951771;

    public static int ensure_actual_data = 2131951772;

    public static int fill_bank_details = 2131951830;

    public static int has_all_recipient_details = 2131951843;

    public static int initial_email = 2131951848;

    public static int initial_first_name = 2131951849;

    public static int initial_last_name = 2131951850;

    public static int initial_patronymic_name = 2131951851;

    public static int initial_phone_number = 2131951852;

    public static int mask_initial = 2131951929;

    public static int not_data = 2131952038;

    public static int order = 2131952053;

    public static int order_price = 2131952054;

    public static int pick_up_point = 2131952061;

    public static int place_an_order = 2131952062;

    public static int point_information = 2131952064;

    public static int price_range = 2131952067;

    public static int read_more = 2131952078;

    public static int recipient_details = 2131952082;

    public static int search_address = 2131952090;

    public static int search_partners = 2131952093;

    public static int search_region = 2131952094;

    public static int select = 2131952098;

    public static int select_certificate_denomination = 2131952100;

    public static int select_denomination = 2131952101;

    public static int selected_point = 2131952105;

    public static int view_on_site = 2131952146;

    private string() {
    }
  }
}
