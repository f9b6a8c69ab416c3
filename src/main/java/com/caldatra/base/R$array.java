/*
 * Holds integer identifiers for array resources as static final constants, one per array, inside a
 * final class that cannot be instantiated.
 */
package com.caldatra.base;

public final class R$array {
  public static final int chinese_week_string_array = 2130903043;
  
  public static final int dateArrays = 2130903044;
  
  public static final int english_week_string_array = 2130903045;
  
  public static final int radix_item = 2130903051;
  
  public static final int select_album = 2130903052;
  
  public static final int time = 2130903056;
  
  public static final int xicaiTime = 2130903061;
  
  private R$array() {}
}
