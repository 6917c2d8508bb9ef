/*
 * Shows a video support screen and, once the network, camera and microphone permissions are held,
 * connects to a video session using the session id and token from the navigation arguments.
 * onViewCreated starts the permission check. A connection starts when all permissions are already
 * granted, or after the system returns a permission result. connectSession builds a new Session,
 * attaches an error-logging listener, checks the key and session id, then asks the native layer to
 * connect to the session's server URL. Failures are not thrown; they become error objects posted
 * through the session.
 */
package com.telrobex.android.feature_support.ui

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.navArgs
import support.binding.VideoBinding
import app.support.ui.BackClickListener
import app.support.ui.VideoSessionFragmentArgs
import app.support.ui.VideoSessionFragmentHiltBase
import com.telrobex.android.R
import com.opentok.android.Session
import com.opentok.otc.opentokJNI
import app.opentok.bridge.AudioDeviceHolder as c
import app.opentok.bridge.DefaultAudioDevice as d
import app.opentok.bridge.SessionListener as f
import app.opentok.bridge.SessionEventTask as h_2
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.helper.PermissionHelper

class VideoSessionFragment : VideoSessionFragmentHiltBase() {

    /**
     * Supplies the sessionId and token passed to connectSession, so the fragment must be opened
     * with these navigation arguments.
     */
    private val args: VideoSessionFragmentArgs by navArgs()


    private val tag: String = VideoSessionFragment::class.java.simpleName
    /**
     * Stays null until connectSession runs, so the calls in onPause and onResume are skipped
     * before then; each connectSession call replaces it with a new session.
     */
    private var session: Session? = null

    /**
     * Handles errors only by logging them; connectSession attaches it to every new session before
     * any error can be posted.
     */
    private val sessionListener: Session.b = object : Session.b {

        override fun a(session: Session, opentokError: f) {
            Log.e(tag, "Session error: " + opentokError.a_3)
        }
    }

    private lateinit var binding: VideoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = VideoBinding.inflate(inflater).apply {
            lifecycleOwner = this@VideoSessionFragment.viewLifecycleOwner
        }
        binding.closeButton.setOnClickListener(BackClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val publisherContainer: FrameLayout = view.findViewById(
            R.id.publisher_container
        )
        val subscriberContainer: FrameLayout = view.findViewById(
            R.id.subscriber_container
        )

        // Runs on every view creation, so recreating the view repeats the permission check and may
        // start another connection.
        requestPermissions()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        session?.a()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions route the result, which reruns the @AfterPermissionGranted(124)
        // method when all the requested permissions were granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

        connectSession(
            "YOUR_API_KEY",
            args.sessionId,
            args.token
        )
    }

    override fun onResume() {
        super.onResume()

        session?.b()

    }

    /**
     * 124 must match the request code used for the rationale and direct requests below, so the
     * library can rerun this method after the grant.
     */
    @AfterPermissionGranted(124)

    private fun requestPermissions() {
        val perms = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        // All three permissions must be held; if any one is missing, the else branch asks for the
        // whole set.
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            connectSession(
                "YOUR_API_KEY",
                args.sessionId,
                args.token
            )

        } else {
            val helper = PermissionHelper.newInstance(this)
            val positiveText = helper.context.getString(android.R.string.ok)
            val negativeText = helper.context.getString(android.R.string.cancel)
            if (!EasyPermissions.hasPermissions(helper.context, *perms)) {
                var showRationale = false
                for (perm in perms) {
                    // A single permission that needs a rationale is enough to show the explanation
                    // dialog for all of them.
                    if (helper.shouldShowRequestPermissionRationale(perm)) {
                        showRationale = true
                        break
                    }
                }
                if (showRationale) {
                    helper.showRequestPermissionRationale(
                        "This app needs access to your camera and mic to make video calls",
                        positiveText,
                        negativeText,
                        -1,
                        124,
                        *perms
                    )
                    return
                }
                helper.directRequestPermissions(124, *perms)
                return
            }
            // Everything is already granted: report every permission as granted
            val granted = IntArray(perms.size)
            EasyPermissions.onRequestPermissionsResult(124, perms, granted, helper.host)
        }

    }

    private fun connectSession(
        apiKey: String?,
        sessionId: String?,
        token: String?
    ) {
        Log.i(tag, "apiKey: $apiKey")
        Log.i(tag, "sessionId: $sessionId")

        val sessionBuilder = Session.a(
            requireContext(), apiKey, sessionId
        )
        session = Session(
            sessionBuilder.a_3, sessionBuilder.b, sessionBuilder.c_4, false, sessionBuilder.d_3,
            sessionBuilder.e, sessionBuilder.g, sessionBuilder.f, null, false, null
        )
        // Set before the checks below because each error post there happens only when a_3 is
        // non-null.
        session!!.a_3 = sessionListener

        val activeSession = session!!
        val errorDomain = f.a.SessionErrorDomain
        activeSession.i.b("Connect(...) called")
        val configuredApiKey = activeSession.b_3
        // A null or empty API key stops here with code 1004 before any native call; an empty
        // session id does the same with code 1005.
        if (configuredApiKey.isNullOrEmpty()) {
            val error = h.m.b.a(errorDomain, 1004)
            if (activeSession.a_3 != null) {
                activeSession.e.post(h_2(activeSession, error))
            }
            return
        }
        val configuredSessionId = activeSession.c_4
        if (configuredSessionId.isNullOrEmpty()) {
            val error = h.m.b.a(errorDomain, 1005)
            if (activeSession.a_3 != null) {
                activeSession.e.post(h_2(activeSession, error))
            }
            return
        }
        val serverUrl = activeSession.d_3
        val host = serverUrl.host
        val path = serverUrl.path
        // For an https URL with no explicit port, port is -1, so defaultPort is used and secure
        // becomes 1; any other protocol gives secure 0.
        val port = if (serverUrl.port == -1) serverUrl.defaultPort else serverUrl.port
        val secure = if (serverUrl.protocol == "https") 1 else 0
        val result = opentokJNI.otc_session_connect_to_host(
            h.m.c.a.a(activeSession.f), host, path, port, secure, token
        )
        // A result equal to this constant ends the call; any other value is used directly as the
        // error code below.
        if (result == h.m.c.e_2.b.a) {
            // Report to the native layer when a non-default audio device is in use
            if (c.getAudioDevice2() !is d) {
                val uses = h.m.c.f.f
                // Finds the entry whose a equals 1, checking index 1 first and then scanning the
                // rest; if no entry matches, it throws IllegalArgumentException.
                val deviceUse = if (1 < uses.size && uses[1].a == 1) {
                    uses[1]
                } else {
                    uses.firstOrNull { it.a == 1 }
                        ?: throw IllegalArgumentException("No enum ${h.m.c.f::class.java} with value 1")
                }
                opentokJNI.otc_session_log_external_device_use(h.m.c.a.a(activeSession.f), deviceUse.a)
            }
            return
        }
        val error = h.m.b.a(errorDomain, result)
        if (activeSession.a_3 != null) {
            activeSession.e.post(h_2(activeSession, error))
        }
    }
}
