/*
 * Abstract binding base for a loan form. It stores the views a subclass pulls from the inflated
 * layout, including the binding of an included amount input layout. Several constructor parameters
 * carry views other than their names suggest, so fields are filled from different parameters to
 * match each field to its view. A second group of fields exposes the same views under the names
 * the screens use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LoanFormBinding extends ViewDataBinding {

    public final TextView amountErrorTv;
    public final TextView amountQuestionTv;
    public final ImageView amountHeaderIv;
    public final Button nextButton;
    public final CheckBox noLastRepayCheck;
    public final TextView fromDateErrorTv;
    public final EditText lastDateField;
    public final TextView currentPageTv;
    public final EditText secondaryField;
    public final Button backButton;
    public final CheckBox repayCheck;
    public final EditText amountField;
    public final TextView amountTitleTv;
    /**
     * Binding of the included layout. OutstandingLoanBinding registers it as a contained binding
     * and forwards invalidation and execution to it.
     */
    public final AmountFieldBaseBinding inputField;
    public final Spinner frequencySpinner;
    public final TextView frequencyErrorTv;
    public final EditText interestField;
    public final CardView lastDateCard;
    public final EditText principleField;
    public final Button doneButton;

    // Names the screens use for the views above.
    public final EditText totalAmountField;
    public final EditText outstandingAmountField;
    public final Spinner paymentFrequencyField;
    public final TextView principleErrorTv;
    public final TextView interestErrorTv;

    // The principle field under the name the split toggle uses.
    public final EditText repaymentField;

    /**
     * Views that get no field, such as formFields, periodicCard, principleCard or dividerView, are
     * only passed through to this constructor.
     */
    public LoanFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextView amountErrorTv, TextView amountQuestionTv, TextView amoutTv
            , ImageView amountHeaderIv, Button nextButton, CardView formFields
            , TextView formQuestionTv, CheckBox noLastRepayCheck, ImageView imageView
            , TextView fromDateErrorTv, EditText lastDateField, TextView interestTv
            , CardView periodicCard, TextView currentPageTv, EditText secondaryField
            , TextView lastDateTv, Button backButton, CheckBox repayCheck, EditText amountField
            , TextView amountTitleTv, CardView outstandingLoanCard, AmountFieldBaseBinding inputField
            , TextView paymentFrequencyTv, Spinner frequencySpinner, TextView principleTv,
                        CardView principleCard, TextView frequencyErrorTv, EditText interestField, TextView interestErrorTv
            , CardView lastDateCard, TextView lastDateErrorTv, TextView outstandingErrorTv
            , TextView totalAmountTv, EditText principleField, TextView principleErrorTv
            , View dividerView, View headerView, Button doneButton) {

        super(bindingComponent, root, localFieldCount);

        this.amountErrorTv = amountErrorTv;
        this.amountQuestionTv = amountQuestionTv;
        this.amountHeaderIv = amountHeaderIv;
        this.nextButton = nextButton;
        this.noLastRepayCheck = noLastRepayCheck;
        this.fromDateErrorTv = fromDateErrorTv;
        // lastDateField is filled from secondaryField because OutstandingLoanBinding passes slot
        // 12, the last_date_field view, in that position. The lastDateField parameter receives
        // slot 32, interest_field, which is why interestField below reads it.
        this.lastDateField = secondaryField;
        this.currentPageTv = currentPageTv;
        this.secondaryField = secondaryField;
        this.backButton = backButton;
        this.repayCheck = repayCheck;
        this.amountField = amountField;
        this.amountTitleTv = amountTitleTv;
        this.inputField = inputField;
        this.frequencySpinner = frequencySpinner;
        this.frequencyErrorTv = frequencyErrorTv;
        this.interestField = lastDateField;
        this.lastDateCard = lastDateCard;
        // The same shift applies here. The interestField parameter holds principle_field (slot
        // 29), and the principleField parameter holds total_amount_field (slot 23), which
        // totalAmountField reads below.
        this.principleField = interestField;
        this.doneButton = doneButton;
        this.totalAmountField = principleField;
        this.outstandingAmountField = amountField;
        this.paymentFrequencyField = frequencySpinner;
        // Error views follow the same pattern: as OutstandingLoanBinding supplies them,
        // frequencyErrorTv is principle_error_tv and fromDateErrorTv is interest_error_tv.
        this.principleErrorTv = frequencyErrorTv;
        this.interestErrorTv = fromDateErrorTv;
        // Reads the field assigned above rather than the parameter, so repaymentField is the
        // principle_field view.
        this.repaymentField = this.principleField;
    }
}
