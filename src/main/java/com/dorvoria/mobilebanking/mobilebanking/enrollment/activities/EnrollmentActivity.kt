/*
 * Hosts the enrollment navigation graph under a toolbar and sends every back request, from the
 * system back gesture, the toolbar icon or the action bar, through onSupportNavigateUp. That
 * method either asks before leaving a sensitive step or pops one screen. It reads the nav
 * controller that initNavigation stores.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.dorvoria.mobilebanking.R
import app.binding.FragmentScreenBinding
import app.security.ViewInsets
import app.util2.DialogUtils
import app.enrollment.viewmodel.EnrollmentViewModel

class EnrollmentActivity : InjectableEnrollmentActivity() {
    /**
     * Set only in initNavigation, so onSupportNavigateUp works only after onCreate has finished.
     */
    private lateinit var finalNavController: NavController
    private lateinit var binding: FragmentScreenBinding
    private val viewModel: EnrollmentViewModel by viewModels()

    private fun initNavigation() {
        val b=binding

        // This is an enabled callback, so it takes over the default system back behaviour.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }

        setSupportActionBar(b.toolbar)

        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        finalNavController = navHostFragment.navController

        setupActionBarWithNavController(finalNavController)

        // Every destination shows the close icon, which runs the same back handling
        finalNavController.addOnDestinationChangedListener { c, dest, args ->
            b.toolbar.run {
                // This runs on every destination change, so it replaces whichever up icon and
                // click handler were set before it.
                setNavigationIcon(R.drawable.ic_nav_check_close)
                setNavigationOnClickListener { onSupportNavigateUp() }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {


        val dest=finalNavController.currentDestination?.id
        // On these three steps, leaving needs confirmation, and confirming finishes the whole
        // activity rather than going back one screen.
        if (dest==R.id.addAccountFragment || dest==R.id.verifyIdFragment || dest==R.id.captureFaceFragment) {
            DialogUtils.showConfirm(
                this,
                getString(R.string.account_exit_title),
                getString(R.string.account_exit_confirm),
                true,
                getString(R.string.cancel),
                getString(R.string.exit),
                object : DialogUtils.ConfirmListener {
                    override fun onNegativeClick() {}

                    override fun onPositiveClick() {
                        finish()
                    }
                })
        }
        else  if (!finalNavController.popBackStack())finish()
        // This always reports the event as handled, even while the dialog is still open.
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.run{
            applyStatusBarAppearance(binding.appBar)
        }
        setTitle(R.string.enrollment_header)
        // The layout must be set before initNavigation, which looks up the navigation host
        // fragment by id.
        setContentView(binding.root)
        initNavigation()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EnrollmentActivity::class.java)
            context.startActivity(intent)
        }
    }
}
