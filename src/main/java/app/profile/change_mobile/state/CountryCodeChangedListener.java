/*
 * Copies the country code picker's selection, with its leading plus, into the view model's
 * phoneCode LiveData. The copy happens only while that LiveData still holds null, so the first
 * country picked fixes the code.
 */
package app.profile.change_mobile.state;

import com.hbb20.CountryCodePicker;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberFragment;

import app.ui.binding3.ChangeMobileEnterCurrentNumberBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class CountryCodeChangedListener implements CountryCodePicker.OnCountryChangeListener {
    /**
     * The view model and binding are read from this fragment on each country change.
     */
    public final ChangeMobileEnterCurrentNumberFragment fragment;

    public CountryCodeChangedListener(ChangeMobileEnterCurrentNumberFragment changeMobileEnterCurrentNumberFragment) {
        this.fragment = changeMobileEnterCurrentNumberFragment;
    }

    @Override
    public final void onCountrySelected() {
        ChangeMobileEnterCurrentNumberFragment fragment = this.fragment;
        // Only take the picker's code while no phone code has been chosen yet
        if (fragment.getViewModel().phoneCode.getValue() == null) {
            MutableLiveData<String> phoneCode = fragment.getViewModel().phoneCode;
            ChangeMobileEnterCurrentNumberBinding binding = fragment.binding;
            if (binding == null) {
                // Throws UninitializedPropertyAccessException naming "binding" when the view
                // binding is not set, so the picker is never read without a view.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: picking a country with calling code 44 stores "+44". Any later pick finds
            // phoneCode non-null and is skipped.
            phoneCode.setValue(binding.countryCodePicker.getSelectedCountryCodeWithPlus());
        }
    }
}
