/*
 * Holds only _all, id 0, which the weekly graph binder mapper turns back into its name.
 */
package com.telrobex.android;

/** Stands for the BR class the data-binding compiler generates: the ids of the app's binding variables. */
public class BR {
  public static final int _all = 0;
}
