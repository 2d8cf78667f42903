/*
 * Hosts the remittance navigation graph in a NavHostFragment and routes both the toolbar and
 * system back through up-navigation. It also reflects RemittanceInquiryViewModel state in the UI.
 * onCreate calls setupViews before observeState because the collectors use finalNavController,
 * which is lateinit and assigned in setupViews. Loading flags show or hide a single non-cancelable
 * progress dialog. Errors become message dialogs, and each emitted transaction detail navigates to
 * the result fragment.
 */
package com.dorvoria.mobilebanking.remittance.activities

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.binding.FragmentContainerBinding2
import app.util2.DialogUtils
import app.remittance.args.RemittanceTransactionResultFragmentDirections
import app.security.ViewInsets
import kotlinx.coroutines.launch
import app.remittance.ui.RemittanceInquiryViewModel

class RemittanceActivity : RemittanceInjectingActivity() {

    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(app.remittance.R.string.loading_message))
            setCancelable(false)
        }
    }

    /**
     * Scoped to this activity, so its flows survive configuration changes.
     */
    private val viewModel: RemittanceInquiryViewModel by viewModels()

    private lateinit var binding: FragmentContainerBinding2

    private lateinit var finalNavController: NavController

    private fun setupViews() {
        binding = FragmentContainerBinding2.inflate(layoutInflater)

        enableEdgeToEdge()
        // Window insets are applied to the app bar after edge-to-edge drawing is enabled.
        ViewInsets.applyWindowInsets(this, binding.appBar)

        setContentView(binding.getRootView())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(getString(app.remittance.R.string.header_remittance))

        // System back goes through onSupportNavigateUp, the same path as the toolbar icon.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }

        // This must run after setContentView, since the host fragment comes from the inflated
        // layout. The cast throws if the container is not a NavHostFragment.
        val f = supportFragmentManager.findFragmentById(app.remittance.R.id.navHostContainer) as NavHostFragment

        finalNavController = f.navController
        // Destination labels may replace the title set above.
        setupActionBarWithNavController(f.navController)

        // On every destination change the toolbar gets the back icon, which navigates up
        finalNavController.addOnDestinationChangedListener { _, _, _ ->
            binding.toolbar.setNavigationIcon(2131231127)
            // The listener is reassigned on every destination change, so only one click handler is
            // ever active.
            binding.toolbar.setNavigationOnClickListener {
                onSupportNavigateUp()
            }
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collectors are cancelled when the activity stops and restarted at STARTED, so
            // dialogs and navigation only happen while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.run {
                    // Each flow needs its own child coroutine, because collect suspends and would
                    // block the flows after it.
                    launch {
                        loading.collect {
                            if (it) progressDialog.show() else progressDialog.dismiss()
                        }
                    }
                    launch {
                        errors.collect {
                            DialogUtils.showMessage(this@RemittanceActivity, it)
                        }
                    }
                    launch {
                        transactionDetails.collect {
                            // The Safe Args direction carries the emitted details as the result
                            // fragment's argument.
                            finalNavController.navigate(RemittanceTransactionResultFragmentDirections.actionToResultFragment(it))
                        }
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // On the result destination, the options menu is invalidated before the usual navigate-up handling.
        if (finalNavController.currentDestination?.id ==
            app.remittance.R.id.transactionResultFragment)
            supportInvalidateOptionsMenu()

        // super.onSupportNavigateUp() is only evaluated when navigateUp() returns false. The activity
        // finishes only when both return false.
        if (!finalNavController.navigateUp() && !super.onSupportNavigateUp())
            finish()

        // Always reports the up event as handled, even when the activity finishes.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        observeState()
    }

    override fun onDestroy() {
        // The dialog's window must not outlive the activity.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
