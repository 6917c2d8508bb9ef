/*
 * Binding for the fragment_terms_router layout, with no variables and no observed fields. The
 * constructor maps one view, clears its tag and registers itself on the root view, and
 * executeBindings only clears the dirty flag.
 */
package app.terms.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telrobex.android.R;

public class SingleViewBinding extends BaseBinding {

    public final View contentView;
    public long dirtyFlags = -1;

    public SingleViewBinding(DataBindingComponent bindingComponent, View rootView) {
        // One slot, with no includes and no id map, so slot 0 is the single view found through its
        // binding tag.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private SingleViewBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed.
        super(bindingComponent, rootView, 0);
        this.contentView = (View) bindings[0];
        this.contentView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

  @NonNull
  public static SingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_terms_router with no DataBindingComponent; the library builds this binding
    // for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms_router, root, attachToRoot, null);
  }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
