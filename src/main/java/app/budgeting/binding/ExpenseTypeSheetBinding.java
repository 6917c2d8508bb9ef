/*
 * Holds typed references to the image view and the list of the expense type bottom sheet layout
 * and binds no variables. Two static inflate overloads create it from the layout resource.
 */
package app.budgeting.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpenseTypeSheetBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView expenseTypeList;

    public ExpenseTypeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView expenseTypeList, TextView bottomTitle, View bottomIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.expenseTypeList = expenseTypeList;
    }

    public static ExpenseTypeSheetBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself,
        // and the root's layout parameters are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static ExpenseTypeSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the bottom sheet layout with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expense_type_bottom_sheet, root, attachToRoot, null);
    }
}
