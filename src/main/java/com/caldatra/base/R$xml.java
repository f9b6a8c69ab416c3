/*
 * Holds two XML resource ids; the private constructor prevents instances.
 */
package com.caldatra.base;

public final class R$xml {
  public static final int file_paths = 2132148227;
  
  public static final int network_security_config = 2132148229;
  
  private R$xml() {}
}
