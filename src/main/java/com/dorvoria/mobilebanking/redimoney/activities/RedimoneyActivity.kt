/*
 * Hosts either a RedimoneyFragment or a SpendHistoryFragment under a toolbar, picking one from the
 * title passed in the launching intent, and keeps the action bar title in step with the fragment
 * back stack. Each fragment is pushed with its title as the back-stack entry name, so a back press
 * can read the previous title from that name, or finish the activity when one entry is left. When
 * a RedimoneyFragment is first shown, an image dialog opens, and tapping its image relaunches this
 * activity with the spend-history title. The fragment callbacks open this screen again or
 * RedimoneyHmActivity.
 */
package com.dorvoria.mobilebanking.redimoney.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import com.dorvoria.mobilebanking.R
import app.binding.ImageOnlyBinding
import app.binding.ToolbarBinding
import fragments.RedimoneyFragment
import fragments.SpendHistoryFragment
import app.security.ViewInsets
import app.util2.TextFormatter

class RedimoneyActivity: RedimoneyInjectingActivity(), RedimoneyFragment.Listener, SpendHistoryFragment.Listener {
    companion object {
        /**
         * Starts a new instance with the given title; onCreate compares it against the
         * Spend_History string to choose SpendHistoryFragment.
         */
        private fun startWithTitle(context: Context, title: String) {
            val intent = Intent(context, RedimoneyActivity::class.java)
            intent.putExtra("extra_fragment_title", title)
            context.startActivity(intent)
        }

        /**
         * The Redimoney title makes onCreate choose RedimoneyFragment, and the review flag makes
         * it call launchReviewGuide. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
         * existing instance in the task.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, RedimoneyActivity::class.java)
            intent.putExtra("extra_fragment_title", activity.getString(R.string.Redimoney))
            intent.putExtra("extra_in_app_review", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }

    }

    private lateinit var binding: ToolbarBinding

    /**
     * The title doubles as the back-stack entry name, which onBackPressed reads back to restore
     * the toolbar title.
     */
    private fun showFragment(fragment: Fragment, title: String?) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.nav_default_enter_anim,
                R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim,
                R.anim.nav_default_pop_exit_anim
            )
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(title).commit()
        // Needs setSupportActionBar to have run first, which onCreate does before it calls this.
        supportActionBar!!.setTitle(title)
    }

    private fun showConfirmDialog() {
        val binding = ImageOnlyBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(this).run {
            this.setView(binding.root)
            this.setPositiveButton(getText(R.string.ok), this@RedimoneyActivity::dismissDialog)
            this.create()
        }.also { it.show() }

        // The listener is attached after create() so that it can capture the built dialog and
        // dismiss it before navigating.
        binding.imageView.setOnClickListener { onConfirmClicked(dialog, this, it) }
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun onConfirmClicked(dialog: Dialog, activity: RedimoneyActivity, view: View) {
        dialog.dismiss()
        startWithTitle(activity, activity.getString(R.string.Spend_History))
    }

    override fun openRedimoney() {
        startWithTitle(this, getString(R.string.Spend_History))

    }

    override fun openHistory() {
        RedimoneyHmActivity.start(this, false)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * With a count of 1 the only entry is the fragment added in onCreate, so the activity finishes
     * rather than leaving an empty container.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val count = fragmentManager.backStackEntryCount
        if (count == 1) {
            finish()
        } else {
            fragmentManager.popBackStack()
            // popBackStack is asynchronous, so the stack still holds count entries here and index
            // count - 2 is the entry that becomes the top. For example, a count of 3 reads the
            // title of index 1.
            val backEntry = supportFragmentManager.getBackStackEntryAt(count - 2)
            val title = backEntry.name
            supportActionBar!!.setTitle(title)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyInsets(this, binding.appBar)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayUseLogoEnabled(false)
        }

        // A missing or blank title falls back to RedimoneyFragment with the Redimoney title. Any
        // other non-blank title that is not Spend_History (case-insensitive) also gives
        // RedimoneyFragment but keeps its own title.
        var title: String? = intent.getStringExtra("extra_fragment_title")
        val fragment: Fragment
        if (!TextFormatter.isBlank(title)) {
            fragment = if (title.equals(getString(R.string.Spend_History), ignoreCase = true)) {
                SpendHistoryFragment()
            } else {
                RedimoneyFragment()
            }
        } else {
            fragment = RedimoneyFragment()
            title = getString(R.string.Redimoney)
        }

        // On recreation the fragment manager restores the saved fragments itself, so the freshly
        // built fragment goes unused, only the title is reapplied, and the dialog is not shown
        // again.
        if (savedInstanceState == null) {
            showFragment(fragment, title)
            if (fragment is RedimoneyFragment) {
                showConfirmDialog()
            }
        } else {
            supportActionBar!!.setTitle(title)
        }

        // Only start() sets this extra; startWithTitle never does.
        if (intent.getBooleanExtra("extra_in_app_review", false)) {
            launchReviewGuide()
        }
    }

    override fun openNewUserHistory() {
        RedimoneyHmActivity.start(this, true)

    }
}
