/*
 * Hosts the navigation graph, the bottom bar and the floating buttons. onCreate sets the layout
 * and makes the status bar transparent. It then calls Norrozo.init with an app id from resources,
 * observes the user view model and wires bottom navigation. That last step needs navController, so
 * it must come after setContentView. onNewIntent passes matching deep links to the same
 * controller, and setBottomBarVisible lets other code show or hide the bar and scan button
 * together.
 */
package com.telrobex.android

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.di.ActivityObserver
import app.di.BottomNavListener
import app.di.DestinationChangedListener
import app.di.InjectableActivity
import app.di.MiraFabClickListener
import app.di.VendorQrClickListener
import app.core.util.applySavedLanguage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telrobex.android.library_auth.viewmodel.UserViewModel
import com.telrobex.android.library_base.customview.MovableFloatingActionButton
import io.norrozo.Norrozo

class NavHostActivity : InjectableActivity() {
     /**
      * Lazy, so the lookup runs on first use after setContentView. Before that, findFragmentById
      * returns null and the !! throws.
      */
     val navController by lazy {
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
         host.findNavController()
    }

    /**
     * Scoped to this activity by viewModels, so it survives configuration changes.
     */
    val userViewModel: UserViewModel by viewModels()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.applySavedLanguage())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applySavedLanguage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_nav_host)

        // Transparent status bar with dark icons, content drawn behind it
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        val appId = getString(R.string.norrozo_app_id)
        Norrozo.init(this, appId)

        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed.
        userViewModel.messages2.observe(this, ActivityObserver(this@NavHostActivity))
        setupBottomNavigation()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // isVdo is null when the intent has no data string, and `== true` treats that as false.
        val isVdo = intent?.dataString?.startsWith("exampleapp://vdo")
        if (isVdo == true) {
            val session_id = intent?.data?.getQueryParameter("session_id")
            val token = intent?.data?.getQueryParameter("token")
            // Navigates only when both query parameters are present; a link with session_id but no
            // token is dropped. The whole URI goes to the graph, whose deep-link matching picks
            // the destination.
            if (session_id!=null && token!=null){
                navController.navigate(
                    NavDeepLinkRequest(
                        intent?.data!!, null, null
                    ), null
                )
            }
        }
    }

    fun setupBottomNavigation() {
        val bottomNavView: BottomNavigationView = findViewById(R.id.bottomNavigationView)
        // Keeps the selected tab in step with the current destination and navigates when a tab is
        // tapped.
        bottomNavView.setupWithNavController(navController)

        // Reselecting the current tab goes to BottomNavListener.instance. This finds the same view
        // as bottomNavView again.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).setOnNavigationItemReselectedListener(BottomNavListener.instance)
        findViewById<FloatingActionButton>(R.id.fabNavButton).apply {
            // Exact match on "vendor", for the icon here as for the click handler. The icon is
            // chosen once per setup.
            if (userViewModel.getUserRole()=="vendor") {
                setImageResource(R.drawable.ic_vendor_create_order_icon)
            } else {
                setImageResource(R.drawable.ic_nav_scan)
            }
            // The same listener class serves both roles.
            setOnClickListener(VendorQrClickListener(this@NavHostActivity))
        }

        findViewById<MovableFloatingActionButton>(R.id.fabMiraButton).apply {
            setOnClickListener(MiraFabClickListener(this@NavHostActivity) )
        }

        // Added last, once the bar and buttons are wired; it receives the activity itself.
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))
    }

    /**
     * Hides or shows bottomAppBar and fabNavButton together; fabMiraButton stays as it is. GONE
     * also frees the space they took up.
     */
    fun setBottomBarVisible(visible: Boolean) {
        findViewById<ConstraintLayout>(R.id.bottomAppBar).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<FloatingActionButton>(R.id.fabNavButton).visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        val TOP_LEVEL_DESTINATIONS = listOf(
            R.id.moreFragment,
            R.id.homeFragment,
            R.id.homeDeepLink,
            R.id.vendorHomeDeepLink,
            R.id.supportFragment,
            R.id.learningFragment
        )
    }

}
