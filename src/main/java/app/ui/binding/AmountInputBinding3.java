/*
 * Abstract binding base for the amount-entry screen. It holds two included layout bindings, one
 * for when the user is not typing and one for while typing, and the view model that a subclass
 * reads to switch between them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.enteramount.ui.AmountViewModel2;

public abstract class AmountInputBinding3 extends ViewDataBinding {

    public final QuestionPageBaseBinding userNotTypingLayout;
    public final KeypadBaseBinding userTypingLayout;
    public AmountViewModel2 viewModel;

    public AmountInputBinding3(Object bindingComponent, View root, int localFieldCount
            , QuestionPageBaseBinding userNotTypingLayout, KeypadBaseBinding userTypingLayout) {

        super(bindingComponent, root, localFieldCount);

        this.userNotTypingLayout = userNotTypingLayout;
        this.userTypingLayout = userTypingLayout;
    }

    public abstract void setViewModel(AmountViewModel2 viewModel);
}
