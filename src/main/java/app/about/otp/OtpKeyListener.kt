package app.about.otp

import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpFragment

class OtpKeyListener(
    private val fragment: ServiceOtpFragment
) : (String) -> Unit {

    /**
     * The view model is read through the fragment on every key, not once at construction.
     */
    override fun invoke(key: String) {
        // pass the pressed key on to the view model
        fragment.viewModel.handleIntent(OtpEvent.OnKeyPadEvent(key))
    }

}
