/*
 * Binding variable ids: 0 stands for all properties, and 1 for onClickListener.
 */
package com.fenvidor.excel;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
