/*
 * Shows a blocking security warning and ends the app once the user responds. start launches the
 * screen in a fresh task, carrying a message and a one-button flag, and onCreate reads both extras
 * to fill the text and wire the buttons. Every button handler ends in finishApp, so the process
 * exits whichever button is pressed. The settings button first opens the system settings screen.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.binding.ButtonPairBinding2
import app.security.ViewInsets
import com.dorvoria.mobilebanking.R
import kotlin.system.exitProcess

class SecurityRiskActivity : AppCompatActivity() {

    private lateinit var binding: ButtonPairBinding2

    companion object {
        private const val EXTRA_MESSAGE = "extra_message"
        private const val EXTRA_ONE_BUTTON = "extra_one_button_only"

        /**
         * The flags clear the existing task so this screen becomes its only activity and Back
         * cannot return to earlier screens; NEW_TASK also lets a non-activity context start it.
         */
        fun start(context: Context, message: String, oneButtonOnly: Boolean = false) {
            val intent = Intent(context, SecurityRiskActivity::class.java).apply {
                putExtra(EXTRA_MESSAGE, message)
                putExtra(EXTRA_ONE_BUTTON, oneButtonOnly)
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonPairBinding2.inflate(layoutInflater)

        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, useDarkIcons = true)

        // A missing or blank message leaves whatever text the layout already defines.
        intent.getStringExtra(EXTRA_MESSAGE)?.let { message ->
            if (message.isNotBlank()) {
                binding.messageView.text = message
            }
        }

        val oneButtonOnly = intent.getBooleanExtra(EXTRA_ONE_BUTTON, false)
        // In one-button mode the left button carries the OK label and the right one is gone;
        // otherwise the right button is OK and the left one opens settings.
        if (oneButtonOnly) {
            binding.rightButton.visibility = View.GONE
            binding.leftButton.text = getString(R.string.lbl_ok)
            binding.leftButton.setOnClickListener { view: View ->
                onOkClicked(
                    view
                )
            }
        } else {
            binding.rightButton.text = getString(R.string.lbl_ok)
            binding.rightButton.setOnClickListener { view: View ->
                onCloseClicked(
                    view
                )
            }

            binding.leftButton.text = getString(R.string.lbl_go_to_settings)
            binding.leftButton.setOnClickListener { view: View ->
                onSettingsClicked(
                    view
                )
            }
        }

        setContentView(binding.root)
    }

    /**
     * finishAndRemoveTask drops the task from recents before exitProcess ends the process, so
     * nothing is left to resume.
     */
    private fun finishApp() {
        finishAndRemoveTask()
        exitProcess(0)
    }

    private fun onOkClicked(view: View) {
        finishApp()
    }

    private fun onCloseClicked(view: View) {
        finishApp()
    }

    private fun onSettingsClicked(view: View) {
        startActivity(Intent(Settings.ACTION_SETTINGS))
        finishApp()
    }
}
