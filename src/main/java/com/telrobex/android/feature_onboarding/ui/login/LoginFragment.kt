/*
 * Hosts the login screen and links it to neighbouring navigation entries through their
 * SavedStateHandles. onCreateView binds the view model and four LoginEvent values to the layout.
 * onViewCreated first clears LOGIN_SUCCESSFUL on the previous entry, then observes the view
 * model's messages. It also watches two Boolean keys on the current entry: MULA_LOGIN_STATUS and
 * the sign-up terms key. Every observer uses viewLifecycleOwner, so each one ends when the view is
 * destroyed.
 */
package com.telrobex.android.feature_onboarding.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.onboarding.binding.LoginBinding
import app.onboarding.login.LoginFragmentBase
import app.onboarding.login.LoginEvent
import app.onboarding.login.LoginStateObserver
import app.onboarding.login.LoginSuccessObserver
import app.onboarding.login.LoginTermsObserver
import com.telrobex.android.library_base.constants.TermAction

class LoginFragment : LoginFragmentBase() {

    private lateinit var binding: LoginBinding

    private val viewModelProvider: LoginViewModel by viewModels()

    /**
     * Holds the previous entry's handle, or null when there is no previous entry. The local
     * savedStateHandle values below shadow it.
     */
    private var savedStateHandle: SavedStateHandle? = null

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoginBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModelProvider
        binding.passwordHandler = LoginEvent.AccountLogin
        binding.registerHandler = LoginEvent.LineLogin
        binding.forgotHandler = LoginEvent.SignUp
        binding.submitHandler = LoginEvent.ReturnToSplash
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is rewritten to false each time the view is created. When login is the first
        // destination, previousBackStackEntry is null, so nothing is written and the field stays
        // null.
        savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle?.also { it["LOGIN_SUCCESSFUL"] = false }
        viewModelProvider.messages.observe(viewLifecycleOwner, LoginStateObserver(this))
        with(navController.currentBackStackEntry) {
            val savedStateHandle = this?.savedStateHandle
            if (this != null && savedStateHandle != null) {
                // Read from the current entry, unlike LOGIN_SUCCESSFUL, which is written to the
                // previous one. The view is the owner, so the observer follows the view's
                // lifecycle rather than the entry's.
                savedStateHandle.getLiveData<Boolean>("MULA_LOGIN_STATUS").observe(viewLifecycleOwner, LoginSuccessObserver(this@LoginFragment))
            }
        }

        with(navController.currentBackStackEntry) {
            val savedStateHandle = this?.savedStateHandle
            if (this != null && savedStateHandle != null) {
                // The key is the enum constant's name, so renaming NAVIGATE_FROM_SIGN_UP changes
                // the stored key. The observer receives this entry's handle as well as the
                // fragment.
                savedStateHandle.getLiveData<Boolean>(TermAction.NAVIGATE_FROM_SIGN_UP.name)
                    .observe(viewLifecycleOwner, LoginTermsObserver(this@LoginFragment, savedStateHandle))
            }
        }
    }

    /**
     * Empties the map; onDestroyView calls it after super.onDestroyView().
     */
    override fun clearViewCache() {
        viewCache.clear()
    }
}
