/*
 * Declares the divider, icon and name views of one expense type row and inflates the layout that
 * holds them.
 */
package app.budgeting.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpenseTypeItemBinding extends ViewDataBinding {

    public static final int EMPTY;

    static {
        EMPTY = 0;
    }

    public final View dividerView;

    public final ImageView expenseTypeIconView;

    public final TextView expenseTypeNameView;

    public ExpenseTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ImageView expenseTypeIconView, TextView expenseTypeNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.expenseTypeIconView = expenseTypeIconView;
        this.expenseTypeNameView = expenseTypeNameView;
    }

    /**
     * Inflates R.layout.item_expense_type with no binding component; with attachToRoot false, root
     * only lends its layout parameters and the caller must add the row itself.
     */
    public static ExpenseTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_expense_type, root, attachToRoot, null);
    }
}
