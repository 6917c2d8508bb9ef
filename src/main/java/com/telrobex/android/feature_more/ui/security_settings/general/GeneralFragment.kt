/*
 * Shows the general security settings screen. The binding receives the view model and
 * ChangePasswordEffect.GeneralEvent, and the view model's messages go to a GeneralStateObserver
 * built on this fragment for the life of the view.
 */
package com.telrobex.android.feature_more.ui.security_settings.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding3.GeneralBinding
import app.more.security.general.ChangePasswordEffect
import app.more.security.general.GeneralFragmentBase
import app.more.security.general.GeneralStateObserver

class GeneralFragment : GeneralFragmentBase() {

    private val viewModel: GeneralViewModel by viewModels()
    lateinit var binding: GeneralBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container.
        binding = GeneralBinding.inflate(inflater)
        // This lets bound LiveData refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setEvent(ChangePasswordEffect.GeneralEvent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messages.observe(viewLifecycleOwner, GeneralStateObserver(this))
    }

    companion object {
        @JvmField
        val REQUEST_CODE = CODE
        const val CODE = 0
    }
}
