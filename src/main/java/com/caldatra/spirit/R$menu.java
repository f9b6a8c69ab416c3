/*
 * Holds menu resource identifiers, numbered consecutively from 2131623936 in name order.
 */
package com.caldatra.spirit;

public final class R$menu {
  public static final int main = 2131623936;

  public static final int menu_draw = 2131623937;

  public static final int menu_picture_water = 2131623938;

  private R$menu() {
  }
}
