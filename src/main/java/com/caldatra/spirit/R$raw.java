/*
 * Holds a single raw resource identifier, above every other holder's values.
 */
package com.caldatra.spirit;

public final class R$raw {
  public static final int sound_clean = 2131820548;

  private R$raw() {
  }
}
