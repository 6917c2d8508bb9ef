/*
 * The package-private constructor registers the app's generated mapper once, so every lookup for
 * an app layout reaches it.
 */
package androidx.databinding;

/**
 * Stands for the mapper the data-binding compiler generates for the app: DataBindingUtil looks
 * every layout up through the app's top-level mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrobex.android.DataBinderMapperImpl());
  }
}
