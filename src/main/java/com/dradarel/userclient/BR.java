/*
 * Integer ids for data-binding variables; the mapper's InnerBrLookup maps each id back to its
 * name.
 */
package com.dradarel.userclient;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 2;

  public static final int isLogin = 1;

  public static final int saleData = 3;
}
