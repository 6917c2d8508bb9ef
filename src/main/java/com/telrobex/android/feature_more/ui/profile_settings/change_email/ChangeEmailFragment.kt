/*
 * Hosts the change-email screen. It binds ChangeEmailViewModel to the layout together with the
 * submit and idle events for its save and cancel actions, then observes the view model's messages
 * and result streams for as long as the view exists.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.telrobex.android.R
import app.ui.binding3.ChangeEmailBinding
import app.profile.change_email.state.*
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEmailFragment : HiltChangeEmailFragment() {

    private lateinit var binding: ChangeEmailBinding
    private val viewModel: ChangeEmailViewModel by viewModels()


    private companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.change_email_fragment,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // handleIntent maps Submit to a launchRequest that runs onSave, and maps Idle to posting
        // ChangeEmailNavigationIdle to messages.
        binding.setSaveEvent(ChangeEmailEvent.ChangeEmailEventSubmit)
        binding.setCancelEvent(ChangeEmailEvent.ChangeEmailEventIdle)


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // messages carries the navigation values from handleIntent, while result is watched
        // separately by ChangeEmailResultObserver.
        viewModel.messages.observe(viewLifecycleOwner, ChangeEmailFragmentObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ChangeEmailResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
