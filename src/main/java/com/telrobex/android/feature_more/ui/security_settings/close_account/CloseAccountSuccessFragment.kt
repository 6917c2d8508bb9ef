/*
 * Hosts the close-account success screen. onCreateView inflates the binding and hands it
 * ChangePasswordNavEvent.Close and the view model. onViewCreated sends the view model's messages
 * to a CloseAccountSuccessObserver built on this fragment.
 */
package com.telrobex.android.feature_more.ui.security_settings.close_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding3.AbstractCloseAccountSuccessBinding
import app.more.security.closeaccount.ChangePasswordNavEvent
import app.more.security.closeaccount.CloseAccountSuccessFragmentBase
import app.more.security.closeaccount.CloseAccountSuccessObserver

class CloseAccountSuccessFragment : CloseAccountSuccessFragmentBase() {

    private val viewModel: CloseAccountSuccessViewModel by viewModels()
    lateinit var binding: AbstractCloseAccountSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractCloseAccountSuccessBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData read by layout expressions would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setIntent(ChangePasswordNavEvent.Close)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and a recreated view does not add a second one.
        viewModel.messages.observe(viewLifecycleOwner, CloseAccountSuccessObserver(this))
    }

    companion object {
        @JvmField
        val REQUEST_CODE = CODE
        const val CODE = 0
    }
}
