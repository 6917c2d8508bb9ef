/*
 * Shows the user id sign-in form and forwards its events and results to observers. onCreateView
 * copies device details into the view model, inflates and binds the layout, hands the binding four
 * SignInEvent instances and attaches a LoginFocusListener to the user id field. onViewCreated sets
 * the login hub's status flag to false and subscribes to the view model's messages and result.
 */
package com.telrobex.android.feature_onboarding.ui.login.mula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import app.core.prefs.getAndroidId
import app.core.prefs.getAppVersionName
import app.core.prefs.getDeviceName
import app.onboarding.binding.AccountLoginBinding as SignInBinding
import h.l.a.w.c.b.signin.HiltLoginFragmentBase
import h.l.a.w.c.b.signin.LoginErrorObserver
import h.l.a.w.c.b.signin.LoginEventObserver
import h.l.a.w.c.b.signin.LoginFocusListener
import h.l.a.w.c.b.signin.SignInEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginWithMulaFragment : HiltLoginFragmentBase() {
    val viewModel by viewModels<LoginWithMulaViewModel>()

    private lateinit var binding: SignInBinding

    @JvmField var loginStatusStore: SavedStateHandle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DEVICE INFO
        viewModel.deviceName = getDeviceName(requireContext())
        viewModel.deviceId = getAndroidId(requireContext())
        // clientId receives the app version name; it and deviceName are lateinit in the view
        // model, so reading either before this runs throws.
        viewModel.clientId = getAppVersionName(requireContext())
        viewModel.packageName = requireContext().packageName

        // binding layout
        binding = SignInBinding.inflate(inflater, container, false)

        // binding viewmodel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The uid is the Android ID read at this point, so the sign-in event bound to the layout
        // carries a fixed uid for this view.
        binding.setItemD(SignInEvent.OnSignInEvent(getAndroidId(requireContext())))
        binding.setItemB(SignInEvent.SignInFailed)
        binding.setItemC(SignInEvent.SignInCleared)
        binding.setItemA(SignInEvent.SignInStarted)

        val updateValidator = LoginFocusListener(this)

        // listen to focus changes on the user id field
        binding.usernameLayout.editText?.onFocusChangeListener = updateValidator

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the login status false on the login hub's (previous) entry on every view creation; with no such entry
        // the write is skipped.
        loginStatusStore = navController.previousBackStackEntry?.savedStateHandle
        loginStatusStore?.set("MULA_LOGIN_STATUS", false)

        // Both observers follow the view lifecycle and are registered again each time the view is
        // recreated.
        viewModel.messages.observe(viewLifecycleOwner, LoginEventObserver(this))

        viewModel.result.observe(viewLifecycleOwner, LoginErrorObserver(this))
    }

    companion object {
        const val ENTRY_REQUEST_CODE = 0
    }
}
