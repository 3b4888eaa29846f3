/*
 * Maps data binding variable names to integer ids, with _all as 0.
 */
package dev.quavidex.quavidex;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int view = 2;

  public static final int viewModel = 3;
}
