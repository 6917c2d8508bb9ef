/*
 * Abstract binding base that keeps the views of a date and amount form, which a subclass
 * constructor passes in after inflating and mapping the layout. Several views are reachable under
 * two fields: the constructor name and the name the screens use. Both fields point to the same
 * view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DateFormBinding extends ViewDataBinding {

    public final TextView titleTv;
    public final ImageView upperImage;
    public final CheckBox repayCheck;
    public final TextView lastDateTv;
    public final EditText lastDateEdit;
    public final Button continueButton;
    public final TextView fromDateTv;
    public final EditText fromDateField;
    public final EditText endDateField;

    // Names the screens use for the views above.
    public final EditText totalAmountField;
    public final EditText principleField;
    public final EditText interestField;
    public final TextView amountErrorTv;
    public final TextView principleErrorTv;
    public final TextView interestErrorTv;

    /**
     * Arguments arrive in a fixed order from the subclass. Views that get no field, such as
     * backImage, rectView or mainLayout, are only passed through to this constructor and are not
     * kept.
     */
    public DateFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleTv, ImageView backImage, ImageView upperImage, View rectView
            , TextView dateCurrentPageCountTv, TextView dateQuestionTv, CardView formFields
            , TextView formQuestionTv, CheckBox repayCheck, TextView lastDateTv, EditText lastDateEdit
            , TextView totalAmountTv, ConstraintLayout mainLayout, Button continueButton
            , TextView fromDateTv, EditText fromDateField, TextView principleTv
            , View separatorView, TextView interestTv, EditText endDateField, TextView nextButtonText
            , View upperView, View curvedView) {

        super(bindingComponent, root, localFieldCount);

        this.titleTv = titleTv;
        this.upperImage = upperImage;
        this.repayCheck = repayCheck;
        this.lastDateTv = lastDateTv;
        this.lastDateEdit = lastDateEdit;
        this.continueButton = continueButton;
        this.fromDateTv = fromDateTv;
        this.fromDateField = fromDateField;
        this.endDateField = endDateField;
        // These aliases hold the same objects as the fields assigned above. With
        // DateQuestionBinding2, for example, endDateField is the total_amount_field view, so
        // totalAmountField names that view too.
        this.totalAmountField = this.endDateField;
        this.principleField = this.fromDateField;
        this.interestField = this.lastDateEdit;
        this.amountErrorTv = this.titleTv;
        this.principleErrorTv = this.fromDateTv;
        this.interestErrorTv = this.lastDateTv;
    }
}
