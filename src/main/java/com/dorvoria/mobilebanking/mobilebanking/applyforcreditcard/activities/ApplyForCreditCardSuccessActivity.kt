/*
 * Shows the confirmation screen after a credit card application, with the application reference
 * number filled into a success message. start() passes the number as an intent extra under
 * "application_ref_no_key", and onCreate reads it back by the same key. The toolbar up arrow, the
 * system back gesture and the on-screen button all go through goHome, which opens HomeActivity
 * instead of returning to earlier screens.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvoria.mobilebanking.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import app.binding.HeaderToolbarBinding
import app.security.ViewInsets

/** Shows a success screen after a credit card application is submitted. */
class ApplyForCreditCardSuccessActivity : AppCompatActivity() {
  companion object {
    fun start(activity: Activity, appRefNo: String) {
      val intent = Intent(activity, ApplyForCreditCardSuccessActivity::class.java)
      // The key must match the one read in onCreate; if they differ, the reference arrives as
      // null.
      intent.putExtra("application_ref_no_key", appRefNo)
      activity.startActivity(intent)
    }
  }

  private lateinit var binding: HeaderToolbarBinding

  private fun goHome() {
    val intent = Intent(applicationContext, HomeActivity::class.java)
    // With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the activities
    // above it, this one included, are finished.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  override fun onSupportNavigateUp(): Boolean {
    goHome()
    return super.onSupportNavigateUp()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = HeaderToolbarBinding.inflate(layoutInflater)
    enableEdgeToEdge()
    ViewInsets.applyInsets(this, binding.appBar)
    setContentView(binding.root)

    // The callback is enabled from the start, so back never returns to the application form.
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            goHome()
          }
        })

    setSupportActionBar(binding.toolbar)
    // The !! calls depend on setSupportActionBar having run first.
    supportActionBar!!.setTitle(getString(R.string.apply_for_creditcard_title))
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)

    val appRefNo = intent.getStringExtra("application_ref_no_key")

    binding.titleText.text =
        getString(R.string.apply_for_credit_card_success_msg, appRefNo)
    val backToHomeButton = binding.backToHomeButton
    backToHomeButton.setOnClickListener { goHome() }
  }
}
