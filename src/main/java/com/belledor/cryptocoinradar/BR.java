/*
 * Declares a single public integer constant, _all, holding zero.
 */
package com.belledor.cryptocoinradar;

public class BR {
  public static final int _all = 0;
}
