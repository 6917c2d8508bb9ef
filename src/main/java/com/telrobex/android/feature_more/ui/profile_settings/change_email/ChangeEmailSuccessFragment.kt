/*
 * Shows the screen that follows an e-mail change. It binds ChangeEmailSuccessViewModel and a fixed
 * Continue value to the layout and observes the view model's messages.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.telrobex.android.R
import app.ui.binding3.ChangeEmailSuccessBinding
import app.profile.change_email.state.*

class ChangeEmailSuccessFragment: HiltChangeEmailSuccessFragment() {

    private lateinit var binding: ChangeEmailSuccessBinding
    private val viewModel: ChangeEmailSuccessViewModel by viewModels()


    private companion object {
        const val DEFAULT_INDEX = 0
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.change_email_success_fragment,
            container,
            false
        )

        // Setting the lifecycle owner lets the layout's LiveData bindings update while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // This screen only ever hands Continue to the layout as its intent value.
        binding.setIntent(ChangeEmailResult.Continue)
        // The view model's state field is mutableMessages itself, not a separate LiveData.
        binding.setViewModel(viewModel)


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered in onViewCreated with viewLifecycleOwner, so this observer is removed with
        // the view and registered again if the view is recreated.
        viewModel.messages.observe(viewLifecycleOwner, ChangeEmailSuccessFragmentObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
