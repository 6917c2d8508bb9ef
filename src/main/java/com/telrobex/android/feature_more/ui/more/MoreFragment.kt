/*
 * Builds the more-menu screen. onCreateView inflates the layout and gives it both view models and
 * one MoreEvent per row. onViewCreated then observes the view model's messages and a Boolean
 * sign-out confirmation, and publishes a language label and flag as a MoreViewState. It needs
 * binding set in onCreateView, which the fragment lifecycle runs first.
 */
package com.telrobex.android.feature_more.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telrobex.android.R
import app.data.state.Resource
import app.ui.binding3.MoreFragmentBinding
import app.more.main.*
import androidx.navigation.fragment.findNavController
import com.telrobex.android.library_base.extension.Language

class MoreFragment : HiltMoreFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so the same instance is kept
     * across configuration changes.
     */
    private val viewModel: MoreViewModel by viewModels()
    private lateinit var binding: MoreFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoreFragmentBinding.inflate(inflater)
        // Without a lifecycle owner, LiveData in the layout's binding expressions would not be
        // observed and the rows would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMoreViewModel(viewModel)
        binding.setUserViewModel(userViewModel)

        // Each row gets the event it stands for, and MoreViewModel.onEvent maps it to a
        // MoreEffect.
        binding.setFirstItemHandler(MoreEvent.Theme)
        binding.setSecondItemHandler(MoreEvent.Link)
        binding.setThirdItemHandler(MoreEvent.Settings)
        binding.setFourthItemHandler(MoreEvent.Profile)
        binding.setFifthItemHandler(MoreEvent.Logout)
        binding.setSixthItemHandler(MoreEvent.Name)
        binding.setSeventhItemHandler(MoreEvent.Account)
        binding.setEighthItemHandler(MoreEvent.Password)
        binding.setNinthItemHandler(MoreEvent.Language)
        binding.setTenthItemHandler(MoreEvent.Help)
        binding.setEleventhItemHandler(MoreEvent.About)
        binding.setTwelfthItemHandler(MoreEvent.Privacy)
        // The extra row gets Back, which onEvent turns into MoreEffect.NoAction.
        binding.setExtraItemHandler(MoreEvent.Back)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.messages.observe(viewLifecycleOwner, MoreMenuObserver(this))

        // The sign-out confirmation result arrives through the current back stack entry
        findNavController().currentBackStackEntry?.let { backStackEntry ->
            backStackEntry.savedStateHandle.getLiveData<Boolean>("sign_out_confirmation")
                .observe(viewLifecycleOwner, SignOutObserver(this))
        }

        val currentLanguage = activityKey
        // Only the two Language values are matched. For example, Language.EN.value gives
        // label_english and ic_flag_uk, while any other key gives R.string.empty and drawable 0,
        // which is never a valid resource id.
        val languageValue = when (currentLanguage) {
            Language.TH.value -> R.string.label_thai
            Language.EN.value -> R.string.label_english
            else -> R.string.empty
        }

        val drawableValue = when (currentLanguage) {
            Language.TH.value -> R.drawable.ic_flag_th
            Language.EN.value -> R.drawable.ic_flag_uk
            else -> 0
        }
        // Each time the view is created, this overwrites whatever state mutableResult held before.
        viewModel.mutableResult.value =
            Resource.Success(MoreViewState(languageValue, drawableValue))

        binding.themeRow.setOnClickListener(
            WalletClickListener(
                this@MoreFragment
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmField
        val defaultCode = DEFAULT_INDEX
    }

}
