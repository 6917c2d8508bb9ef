/*
 * Starts a LINE login as soon as its view is created and passes the outcome on to observers.
 * onCreateView inflates the layout, binds the view model and copies device details from the
 * context into it. onViewCreated subscribes to the view model's result and messages, sets the
 * login hub's status flag to false and launches the login intent. The activity result goes to
 * LineLoginResultCallback, and the request's nonce is the view model's state string.
 */
package com.telrobex.android.feature_onboarding.ui.login.line

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import app.core.prefs.getAndroidId
import app.core.prefs.getAppVersionName
import app.core.prefs.getDeviceName
import app.onboarding.binding.LineLoginBinding
import app.login.line.HiltLoginWithLineFragment
import app.login.line.LineLoginResultCallback
import app.login.line.LoginWithLineResultObserver
import app.login.line.LoginWithLineStateObserver
import dagger.hilt.android.AndroidEntryPoint
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.Scope

@AndroidEntryPoint
class LoginWithLineFragment : HiltLoginWithLineFragment() {
    val viewModel by viewModels<LoginWithLineViewModel>()

    private lateinit var binding: LineLoginBinding

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires; registering later in the lifecycle throws.
     */
    private val signInLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LineLoginResultCallback(this)
        )

    @JvmField var savedStateHandle: SavedStateHandle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding layout
        binding = LineLoginBinding.inflate(inflater, container, false)

        // binding viewmodel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // These values are read from the context on every view creation and overwrite what the
        // view model already holds.
        viewModel.androidId = getAndroidId(requireContext())
        viewModel.deviceName = getDeviceName(requireContext())
        viewModel.packageName = requireContext().packageName
        viewModel.appVersion = getAppVersionName(requireContext())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so both observers are dropped when the view is destroyed
        // and added again when it is recreated.
        viewModel.result.observe(viewLifecycleOwner, LoginWithLineResultObserver(this))

        viewModel.messages.observe(viewLifecycleOwner, LoginWithLineStateObserver(this))

        // The previous entry is the login hub, which listens for the status. Null when there is none, and the status write below is then
        // skipped.
        savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
        savedStateHandle?.set("MULA_LOGIN_STATUS", false)

        // Built and launched on every view creation, so coming back to this fragment starts a new
        // login, while the nonce stays the same for the life of the view model.
        val signInIntent = LineLoginApi.getLoginIntent(
            requireContext(),
            LineAuthenticationConfig.Builder("YOUR_LINE_CHANNEL_ID").build(),
            LineAuthenticationParams.Builder()
                .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT))
                .nonce(viewModel.state)
                .build(),
        )
        signInLauncher.launch(signInIntent)
    }

    companion object {
        const val LOGIN_REQUEST_CODE = 0
    }
}
