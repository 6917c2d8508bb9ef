/*
 * Declares the four text views of one expense summary row and inflates the layout holding them;
 * callers reach the views directly through the final fields.
 */
package app.budgeting.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpenseSummaryItemBinding extends ViewDataBinding {

    public static final int EMPTY;

    static {
        EMPTY = 0;
    }

    public final TextView amountTextView;

    public final TextView colorPointTextView;

    public final TextView nameTextView;

    public final TextView percentTextView;

    public ExpenseSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountTextView, TextView colorPointTextView, TextView nameTextView,
        TextView percentTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTextView = amountTextView;
        this.colorPointTextView = colorPointTextView;
        this.nameTextView = nameTextView;
        this.percentTextView = percentTextView;
    }

    /**
     * Inflates R.layout.item_expense_analyze with no binding component; when attachToRoot is true
     * the row is added to root, otherwise root only supplies layout parameters.
     */
    public static ExpenseSummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_expense_analyze, root, attachToRoot, null);
    }
}
