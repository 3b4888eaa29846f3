package com.example.receipt_registration;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_arrow = 2131230894;

    public static int ic_check = 2131230920;

    public static int ic_check_circle = 2131230919;

    public static int ic_close = 2131230923;

    public static int ic_date = 2131230933;

    public static int ic_default_cheked = 2131230934;

    public static int ic_filter = 2131230945;

    public static int ic_flashlight_off = 2131230949;

    public static int ic_flashlight_on = 2131230950;

    public static int ic_further = 2131230951;

    public static int ic_gallery = 2131230952;

    public static int ic_qr_code = 2131230992;

    public static int ic_serial_number = 2131231001;

    public static int ic_time = 2131231014;

    private drawable() {
    }
  }

  public static final class raw {
    public static int default_label_dark = 2131886080;

    public static int default_label_light = 2131886081;

    private raw() {
    }
  }

  public static final class string {
    public static int accept = 2131951665;

    public static int add_manually = 2131951666;

    public static int all_categories = 2131951668;

    public static int bonus_positions = 2131951682;

    public static int cancel = 2131951698;

    public static int coming = 2131951720;

    public static int date_of_issue = 2131951760;

    public static int date_of_sale = 2131951761;

    public static int empty_barcodes_dialog_description = 2131951768;

    public static int empty_barcodes_dialog_title = 2131951769;

    public static int error_data_title = 2131951775;

    public static int error_date_expired_title = 2131951776;

    public static int error_date_future = 2131951777;

    public static int error_date_invalid = 2131951778;

    public static int error_date_title = 2131951779;

    public static int error_date_too_old = 2131951780;

    public static int error_fd_invalid = 2131951781;

    public static int error_fd_title = 2131951782;

    public static int error_fn_invalid = 2131951783;

    public static int error_fn_title = 2131951784;

    public static int error_fns_timeout_description = 2131951785;

    public static int error_fns_timeout_title = 2131951786;

    public static int error_fp_invalid = 2131951787;

    public static int error_fp_title = 2131951788;

    public static int error_internal_description = 2131951790;

    public static int error_internal_title = 2131951791;

    public static int error_operation_invalid = 2131951792;

    public static int error_operation_title = 2131951793;

    public static int error_processing_data = 2131951794;

    public static int error_project_invalid_id = 2131951795;

    public static int error_project_no_sales_registration = 2131951796;

    public static int error_project_title = 2131951797;

    public static int error_receipt_already_active = 2131951798;

    public static int error_receipt_already_registered_with_error = 2131951799;

    public static int error_receipt_data_not_found = 2131951800;

    public static int error_receipt_not_found = 2131951801;

    public static int error_receipt_processed_with_errors = 2131951802;

    public static int error_receipt_processing_title = 2131951803;

    public static int error_receipt_title = 2131951804;

    public static int error_request_invalid = 2131951805;

    public static int error_request_title = 2131951806;

    public static int error_request_unknown = 2131951807;

    public static int error_serial_already_exists = 2131951808;

    public static int error_serial_already_exists_with_number = 2131951809;

    public static int error_sum_invalid = 2131951810;

    public static int error_sum_title = 2131951811;

    public static int error_timeout_description = 2131951812;

    public static int error_timeout_title = 2131951813;

    public static int error_title = 2131951814;

    public static int error_transaction_list_exists = 2131951815;

    public static int error_unknown_description = 2131951816;

    public static int error_unknown_title = 2131951817;

    public static int fd = 2131951822;

    public static int fn = 2131951832;

    public static int fn_fpd = 2131951833;

    public static int fpd = 2131951839;

    public static int no_network_description = 2131952034;

    public static int no_network_title = 2131952035;

    public static int ok_button_title = 2131952048;

    public static int price_format = 2131952066;

    public static int quantity_format = 2131952068;

    public static int ready = 2131952079;

    public static int receipt_add_manually_button_text = 2131952077;

    public static int receipt_already_registered_description = 2131952080;

    public static int ruble = 2131952085;

    public static int scan_qr_code_text = 2131952087;

    public static int scan_serial_number_text = 2131952088;

    public static int search_holder = 2131952091;

    public static int select_sku = 2131952102;

    public static int send = 2131952106;

    public static int serial_already_registered_description = 2131952107;

    public static int serial_number_has_already = 2131952108;

    public static int service_unavailable_description = 2131952109;

    public static int service_unavailable_dialog_description = 2131952110;

    public static int summary = 2131952122;

    public static int time_of_issue = 2131952134;

    public static int time_of_sale = 2131952135;

    public static int total_price = 2131952139;

    private string() {
    }
  }
}
