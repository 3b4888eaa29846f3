package com.lanlaria.common_info;

public final class R {
  private R() {
  }
}
