/*
 * Collects the loan details passed in by the launching screen, shows a stipulations or
 * requirements panel that depends on the loan type, and forwards the user to the next application
 * screen on submit. The loan-type extra drives both the panel shown in setupViews and the submit
 * target. Type 2 goes to PvaoApplicationActivity, and every other type goes to
 * LoanApplicationActivity with the received extras relayed. This screen finishes itself after
 * forwarding.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.CheckableFormBinding
import app.security.ViewInsets
import app.theme.applyTheme
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity
import com.dorvoria.mobilebanking.pvao.activities.PvaoApplicationActivity

class LoanApplicationOnboardingActivity : AppCompatActivity() {
    /**
     * Defaults to 0 when the extra is absent. Lazy delegates read the intent on first access,
     * which happens in setupViews after onCreate has started.
     */
    private val loanType by lazy { intent.getIntExtra("loan_type", 0) }
    private val isAubClient by lazy { intent.getBooleanExtra("is_aub_client", false) }
    private val isLoaded by lazy { intent.getBooleanExtra("is_loaded", false) }
    /**
     * These nullable extras are relayed only when present (see the submit listener), so the next
     * screen sees them missing rather than null.
     */
    private val companyCode by lazy { intent.getStringExtra("company_code") }
    private val depositorAccountNo by lazy { intent.getStringExtra("depositor_account_no") }
    private val depositorEmail by lazy { intent.getStringExtra("depositor_email") }
    private val pensionType by lazy { intent.getStringExtra("pension_type") }

    /**
     * Assigned in onCreate before setupViews runs. Any earlier access throws.
     */
    private lateinit var binding: CheckableFormBinding

    private fun setupViews() {
        binding.run {
            setSupportActionBar(toolbar)
            // The toolbar was installed on the previous line, so the action bar is non-null here.
            supportActionBar!!.run {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }

            // There is no else branch: loan types outside 0 to 3 keep the label and visibility
            // from the layout.
            when (loanType) {
                0, 1 -> {
                    optionLabel.text = getString(R.string.stipulations)
                    optionsContainer.visibility = View.VISIBLE
                }
                2 -> {
                    optionsContainer.visibility = View.GONE
                }
                3 -> {
                    optionLabel.text = getString(R.string.requirements)
                    optionsContainer.visibility = View.VISIBLE
                }
            }

            agreeCheckBox.visibility = View.GONE

            // finish() runs on both paths, so pressing back from the next screen does not return
            // here.
            submitButton.setOnClickListener {
                if (loanType != 2) {
                    val intent = Intent(this@LoanApplicationOnboardingActivity, LoanApplicationActivity::class.java).apply {
                        putExtra("loan_type", loanType)
                        putExtra("is_aub_client", isAubClient)
                        putExtra("is_loaded", isLoaded)
                        companyCode?.let { putExtra("company_code", it) }
                        depositorAccountNo?.let { putExtra("depositor_account_no", it) }
                        depositorEmail?.let { putExtra("depositor_email", it) }
                        pensionType?.let { putExtra("pension_type", it) }
                        putExtra("is_prefilled", agreeCheckBox.isChecked)
                    }

                    startActivity(intent)
                }
                else PvaoApplicationActivity.start(this@LoanApplicationOnboardingActivity, isLoaded)

                finish()
            }
        }
    }

    /**
     * Makes the toolbar's Up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckableFormBinding.inflate(layoutInflater)
        applyTheme()
        ViewInsets.applyOptimisedInsets(this, binding.appBar, binding.submitButton)

        setupViews()

        setContentView(binding.root)
    }
}
