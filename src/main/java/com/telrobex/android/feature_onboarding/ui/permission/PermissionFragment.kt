/*
 * Builds the onboarding permission screen by inflating a data-binding layout tied to
 * PermissionViewModel and requesting a storage, Bluetooth and Wi-Fi permission list as the view is
 * created. Whatever the user answers, it goes on to home. onCreateView assigns the lateinit
 * binding before onViewCreated uses it to observe the view model's messages and to make the
 * description labels' links tappable.
 */
package com.telrobex.android.feature_onboarding.ui.permission

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.onboarding.binding.PermissionBinding
import h.l.a.w.c.state.HiltPermissionFragmentBase
import h.l.a.w.c.state.PermissionEventObserver
import h.l.a.w.c.state.ScreenState

class PermissionFragment : HiltPermissionFragmentBase() {

    private val viewModel: PermissionViewModel by viewModels()

    /**
     * The list is mutable so that the apply block below can append a permission depending on the
     * running API level.
     */
    private val requiredPermissions = mutableListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_WIFI_STATE
    ).apply {

        // SDK_INT above P means API 29 or later, where the write permission is not added. On API
        // 28 the list has four entries, and on API 30 it has three.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            return@apply
        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    lateinit var binding: PermissionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PermissionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The layout receives the three ScreenState objects as variables, and the view model's
        // handleIntent maps each one to a result.
        binding.firstItem = ScreenState.LoadingScreen
        binding.secondItem = ScreenState.EmptyScreen
        binding.thirdItem = ScreenState.FailedScreen

        // The request starts from onCreateView, before the view is returned, and both callbacks
        // navigate home, so a denial does not hold the user on this screen.
        requestPermissions(
            permissionList = requiredPermissions,
            "",
            onPermissionGranted = {
                navigateToHome()
            },
            onPermissionNotGranted = {
                navigateToHome()
            }
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messages.observe(viewLifecycleOwner, PermissionEventObserver(this))

        // Without LinkMovementMethod, clickable spans in these labels would render but not react
        // to taps.
        binding.labelCalendarDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.labelContactsDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.labelPhotosDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val defaultIndex = 0
    }
}
