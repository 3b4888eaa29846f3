package com.example.ui_core;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_add = 2131230890;

    public static int ic_add_file = 2131230891;

    public static int ic_add_photo = 2131230892;

    public static int ic_answer = 2131230893;

    public static int ic_arrow_back = 2131230895;

    public static int ic_arrow_left = 2131230899;

    public static int ic_arrow_right = 2131230900;

    public static int ic_back = 2131230902;

    public static int ic_back_24 = 2131230896;

    public static int ic_bank_card = 2131230903;

    public static int ic_barcode = 2131230904;

    public static int ic_calendar = 2131230910;

    public static int ic_cart = 2131230918;

    public static int ic_clock = 2131230921;

    public static int ic_close_round = 2131230924;

    public static int ic_close_round_background = 2131230925;

    public static int ic_coin_16 = 2131230927;

    public static int ic_coin_20 = 2131230928;

    public static int ic_coin_28 = 2131230929;

    public static int ic_copy = 2131230930;

    public static int ic_counter = 2131230931;

    public static int ic_data_and_memory = 2131230932;

    public static int ic_documents = 2131230935;

    public static int ic_down = 2131230938;

    public static int ic_edit = 2131230940;

    public static int ic_empty_avatar = 2131230941;

    public static int ic_faq = 2131230943;

    public static int ic_file = 2131230944;

    public static int ic_filter = 2131230945;

    public static int ic_flash_disabled = 2131230947;

    public static int ic_flash_enabled = 2131230948;

    public static int ic_gallery = 2131230952;

    public static int ic_garbage = 2131230953;

    public static int ic_go_out = 2131230954;

    public static int ic_hide_password = 2131230956;

    public static int ic_indicator = 2131230957;

    public static int ic_keyboard = 2131230959;

    public static int ic_language = 2131230961;

    public static int ic_lock = 2131230965;

    public static int ic_news_notification = 2131230975;

    public static int ic_notification_profile = 2131230977;

    public static int ic_notifications = 2131230978;

    public static int ic_phone = 2131230979;

    public static int ic_photo = 2131230980;

    public static int ic_photo_capture = 2131230970;

    public static int ic_photo_item = 2131230981;

    public static int ic_pin = 2131230982;

    public static int ic_plaseholder = 2131230983;

    public static int ic_plaseholder_icon = 2131230984;

    public static int ic_plus = 2131230985;

    public static int ic_plus_fab = 2131230986;

    public static int ic_policy = 2131230988;

    public static int ic_profile = 2131230989;

    public static int ic_profile_notification = 2131230990;

    public static int ic_round_coin = 2131230994;

    public static int ic_search = 2131230996;

    public static int ic_security = 2131230999;

    public static int ic_setting = 2131230997;

    public static int ic_settings = 2131231003;

    public static int ic_show_password = 2131231004;

    public static int ic_tack = 2131231006;

    public static int ic_take_photo = 2131231007;

    public static int ic_telegram = 2131231009;

    public static int ic_terms_and_policy = 2131231011;

    public static int ic_theme = 2131231012;

    public static int ic_time = 2131231014;

    public static int ic_triangle_arrow_right = 2131231016;

    public static int ic_up = 2131231017;

    public static int ic_video = 2131231019;

    public static int ic_whatsapp = 2131231020;

    public static int main_background = 2131231106;

    public static int vector = 2131231175;

    private drawable() {
    }
  }

  public static final class font {
    public static int roboto = 2131296256;

    public static int roboto_black = 2131296257;

    public static int roboto_black_italic = 2131296258;

    public static int roboto_bold = 2131296259;

    public static int roboto_bold_italic = 2131296260;

    public static int roboto_italic = 2131296261;

    public static int roboto_light = 2131296262;

    public static int roboto_light_italic = 2131296263;

    public static int roboto_medium = 2131296264;

    public static int roboto_medium_italic = 2131296265;

    public static int roboto_regular = 2131296266;

    public static int roboto_thin = 2131296267;

    public static int roboto_thin_italic = 2131296268;

    private font() {
    }
  }

  public static final class string {
    public static int appeal_subject = 2131951678;

    public static int appeal_text = 2131951679;

    public static int cancel = 2131951698;

    public static int confirm = 2131951746;

    public static int confirm_email = 2131951747;

    public static int confirm_error = 2131951748;

    public static int contact_anonimously = 2131951752;

    public static int email = 2131951767;

    public static int error = 2131951773;

    public static int field_cannot_be_empty = 2131951823;

    public static int file_larger_20 = 2131951826;

    public static int form = 2131951835;

    public static int go_to = 2131951841;

    public static int got_it = 2131951842;

    public static int need_phone_permission = 2131952028;

    public static int needed_camera_access = 2131952029;

    public static int new_task = 2131952030;

    public static int no_internet_connection = 2131952032;

    public static int no_more_20 = 2131952033;

    public static int not_enough_characters = 2131952039;

    public static int not_implemented_function = 2131952040;

    public static int ok = 2131952047;

    public static int point_camera_qr = 2131952063;

    public static int point_serial_number = 2131952065;

    public static int report_photo = 2131952076;

    public static int send = 2131952106;

    public static int settings = 2131952111;

    public static int support_contact_us = 2131952121;

    public static int support_phone_number = 2131952123;

    public static int support_reach_to_us = 2131952124;

    public static int support_suggestions = 2131952126;

    public static int support_we_care = 2131952127;

    public static int support_you_always_can = 2131952128;

    public static int telegram = 2131952131;

    public static int total_size_exceed_50 = 2131952140;

    public static int unknown_error = 2131952142;

    public static int whatsapp = 2131952152;

    public static int withdraw = 2131952153;

    private string() {
    }
  }
}
