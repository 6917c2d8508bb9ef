/*
 * The only id here is _all, zero, which data binding reads as "every property".
 */
package androidx.databinding.library.baseAdapters;

/** Stands for the BR class the data-binding compiler generates for the base adapters library. */
public class BR {
  public static final int _all = 0;
}
