/*
 * Hosts a navigation graph under a toolbar and routes all back actions through one method.
 * onCreate inflates the layout, applies insets to the app bar, sets the content and then wires
 * navigation. The lateinit nav controller is assigned there, so no back or up event may reach it
 * before onCreate runs. System back and the toolbar icon both call onSupportNavigateUp, as does
 * action-bar up. It pops the nav stack, then tries the superclass, then opens the home screen.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity
import app.binding.FragmentHostBinding
import app.security.ViewInsets.applyInsets

class McddActivity : InjectableMcddActivity() {

    private lateinit var binding: FragmentHostBinding
    private lateinit var finalNavController: NavController

    override fun onSupportNavigateUp(): Boolean {
        val canNavigate = finalNavController.popBackStack()
        // When neither the nav stack nor the superclass can go up, as on the graph's start
        // destination, the home activity is started with CLEAR_TOP, which finishes activities
        // above an existing home instance.
        if (!canNavigate && !super.onSupportNavigateUp()) {
            val newIntent = Intent(this, HomeActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(newIntent)
        }
        // Reports the event as handled even when home is launched.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHostBinding.inflate(layoutInflater)

        enableEdgeToEdge()

        applyInsets(this, binding.appBar)

        setContentView(binding.root)

        setupNavigation()
    }

    private fun setupNavigation() {
        // This callback takes over system back for the whole activity, so back no longer finishes
        // it by default.
        onBackPressedDispatcher.addCallback { onSupportNavigateUp() }

        setSupportActionBar(binding.toolbar)
        // The cast throws if the nav_host container is empty or holds another fragment type.
        finalNavController = supportFragmentManager.findFragmentById(
            com.dorvoria.mcdd.R.id.nav_host
        ).let {
            it as NavHostFragment
        }
            .navController

        setupActionBarWithNavController(finalNavController)

        // The icon and click handler are re-applied on every destination change, so toolbar back
        // always routes through onSupportNavigateUp.
        finalNavController.addOnDestinationChangedListener { controller, destination, arguments ->
            binding.styleToolbar(this, controller, destination, arguments)
        }
    }
}

private fun FragmentHostBinding.styleToolbar(
    activity: McddActivity,
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
) {
    // This listener is added after setupActionBarWithNavController's own, so it replaces that
    // helper's icon, including on the start destination.
    toolbar.setNavigationIcon(com.dorvoria.common.R.drawable.ic_back)
    toolbar.setNavigationOnClickListener { activity.onToolbarNavigationClick(it) }
}


private fun McddActivity.onToolbarNavigationClick(view: View) {
    onSupportNavigateUp()
}
