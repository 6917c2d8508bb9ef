/*
 * Abstract base for ItemListBinding that takes the binding component, root view and mapped
 * RecyclerView, and forwards the component and root view to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBindingBase extends ViewDataBinding {
    public ItemListBindingBase(Object dataBindingComponent, View view, int i, RecyclerView recyclerView) {
        super(dataBindingComponent, view, i);
    }
}
