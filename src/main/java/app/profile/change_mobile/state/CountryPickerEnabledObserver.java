/*
 * Observes the phone code LiveData and sets whether the fragment's country code picker responds to
 * taps. A null code leaves the picker clickable and any non-null code locks it. Together with the
 * country change listener, this means the first code chosen cannot be changed from the picker
 * afterwards.
 */
package app.profile.change_mobile.state;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberFragment;

import app.ui.binding3.ChangeMobileEnterCurrentNumberBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CountryPickerEnabledObserver implements Observer {
    public final ChangeMobileEnterCurrentNumberFragment fragment;

    public CountryPickerEnabledObserver(ChangeMobileEnterCurrentNumberFragment changeMobileEnterCurrentNumberFragment) {
        this.fragment = changeMobileEnterCurrentNumberFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChangeMobileEnterCurrentNumberFragment fragment = this.fragment;
        // The emitted value is cast to String, so any other type throws ClassCastException.
        String phoneCode = (String) obj;
        ChangeMobileEnterCurrentNumberBinding binding = fragment.binding;
        if (binding == null) {
            // An unset binding throws UninitializedPropertyAccessException instead of touching the
            // picker.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The picker stays clickable only while no phone code is set
        binding.countryCodePicker.setCcpClickable(phoneCode == null);
    }
}
