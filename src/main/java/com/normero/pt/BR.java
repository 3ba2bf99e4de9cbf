/*
 * Holds binding-variable id constants; _all, id 0, means every variable.
 */
package com.normero.pt;

public class BR {
  public static final int _all = 0;
}
