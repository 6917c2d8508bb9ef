/*
 * Keeps a length counter for the display name: each new text value is measured and written as
 * "count/20" into the view model's errorMessage LiveData.
 */
package app.profile.displayname;

import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel;

import androidx.lifecycle.Observer;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

public final class DisplayNameLengthObserver implements Observer {
    public final ChangeDisplayNameViewModel viewModel;

    public DisplayNameLengthObserver(ChangeDisplayNameViewModel changeDisplayNameViewModel) {
        this.viewModel = changeDisplayNameViewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        ChangeDisplayNameViewModel changeDisplayNameViewModel = this.viewModel;
        String str = (String) obj;
        MutableLiveData<String> errorMessageData = changeDisplayNameViewModel.errorMessage;
        // Shows the current length against the 20-character limit.
        String format = String.format("%d/20", Arrays.copyOf(new Object[]{Integer.valueOf(str != null ? str.length() : 0)}, 1));
        // setValue is allowed by LiveData only on the main thread, which is where observers are
        // called.
        errorMessageData.setValue(format);
    }
}
