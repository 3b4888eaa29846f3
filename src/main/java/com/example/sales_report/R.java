package com.example.sales_report;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_barrel = 2131230905;

    private drawable() {
    }
  }

  public static final class string {
    public static int amount_postfix = 2131951672;

    public static int no_shipments = 2131952036;

    public static int perhaps_was_not = 2131952060;

    public static int sku_postfix = 2131952114;

    public static int view_shipment = 2131952147;

    private string() {
    }
  }
}
