/*
 * Abstract binding for one transaction row that inflates its layout; its constructor accepts the
 * row's twelve views in a fixed order but exposes none of them as fields.
 */
package app.budgeting.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionItemBinding extends ViewDataBinding {

    public static final int EMPTY;

    static {
        EMPTY = 0;
    }

    public TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountInTV, TextView amountOutTV, LinearLayout detailsLayout,
        ImageView imageIndicator, TextView labelDescription, TextView labelFee,
        TextView labelReferenceId, TextView transactionDateTimeTV,
        LinearLayout transactionDetailLayout, ImageView transactionIV, View transactionSep,
        TextView transactionTypeTV) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passes a null root with attachToRoot false, so the row comes back unattached and the layout
     * parameters declared on its root element are not applied.
     */
    public static TransactionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.item_expense_transaction with no binding component.
     */
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_expense_transaction, root, attachToRoot, null);
    }
}
