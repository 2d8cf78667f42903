package com.dorvoria.mobilebanking.loans.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding.HeaderToolbarBinding
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity

/** Shows the loan application number once the application is submitted. */
class LoanApplicationSuccessActivity : AppCompatActivity() {
    companion object {
        /**
         * Opens the screen from the form's fragment and closes the form, so Back does not return
         * to a submitted application.
         */
        fun start(fragment: Fragment, context: Context, loanType: Int, applicationNumber: String?) {
            val intent = Intent(context, LoanApplicationSuccessActivity::class.java)
            intent.putExtra("loan_type", loanType)
            intent.putExtra("application_number", applicationNumber)
            fragment.startActivity(intent)
            fragment.requireActivity().finish()
        }
    }

    private lateinit var binding: HeaderToolbarBinding

    private fun goHome() {
        val intent = Intent(applicationContext, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HeaderToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goHome()
            }
        })

        binding.titleText.text = getString(R.string.loan_application_success_msg, intent.getStringExtra("application_number"))
        binding.backToHomeButton.setOnClickListener { goHome() }
    }
}
