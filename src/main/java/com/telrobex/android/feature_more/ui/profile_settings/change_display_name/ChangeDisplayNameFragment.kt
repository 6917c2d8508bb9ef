/*
 * Hosts the display-name editing screen. It inflates the layout with data binding and hands it the
 * view model plus the two effect values for its save and cancel actions. It then watches the view
 * model's displayName and messages, each through viewLifecycleOwner, so the observers are dropped
 * with the view and added again when the view is recreated.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_display_name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.telrobex.android.R
import app.ui.binding3.ChangeDisplayNameBinding
import app.profile.displayname.*
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeDisplayNameFragment : HiltDisplayNameFragment() {

    private lateinit var binding: ChangeDisplayNameBinding
    private val viewModel: ChangeDisplayNameViewModel by viewModels()


    companion object {
        private const val DEFAULT_INDEX = 0
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.change_display_name_fragment,
            container,
            false
        )


        binding.lifecycleOwner = viewLifecycleOwner
        binding.setNameViewModel(viewModel)
        // Failure is the cancel value and Success the save value;
        // ChangeDisplayNameViewModel.handleIntent turns Success into a save request and Failure
        // into an Idle message.
        binding.setCancelState(DisplayNameEffect.Failure)
        binding.setSaveState(DisplayNameEffect.Success)

        viewModel.apply {
            displayName.observe(viewLifecycleOwner, DisplayNameLengthObserver(viewModel) )
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewModel.messages.observe(viewLifecycleOwner, DisplayNameFragmentObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
