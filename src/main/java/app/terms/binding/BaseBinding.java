/*
 * Abstract data-binding base whose constructor passes the component, root view and count of
 * observed local fields straight to ViewDataBinding.
 */
package app.terms.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public static final int noViewIndex = 0;

    public BaseBinding(Object component, View rootView, int localFieldCount) {
        super(component, rootView, localFieldCount);
    }
}
