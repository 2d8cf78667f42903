/*
 * Shows a risk disclosure form with two acknowledgement checkboxes and hands the result back to
 * the caller. Submitting returns RESULT_OK, while back or up returns RESULT_CANCELED. The account
 * name shown comes from the "extra_acct_name" intent extra. Each checkbox listener recomputes the
 * submit button's state through updateSubmitButton. onCreate inflates the binding before setupUi,
 * because setupUi reads its views.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import app.binding.CheckboxFormBinding
import app.security.ViewInsets

class UitfRiskDisclosureActivity : BaseBankingActivity() {

    companion object;

    private lateinit var binding: CheckboxFormBinding

    // The button is enabled only once both acknowledgements are checked.
    private fun updateSubmitButton() {
        binding.button.isEnabled = binding.checkBox.isChecked && binding.secondCheckBox.isChecked
    }

    private fun setupUi() {
        enableEdgeToEdge()
        ViewInsets.setupInsets(this, binding.appBarLayout, binding.scrollView)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.run {
            title = getString(R.string.verya_risk_disclosure_statement)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_outline_arrow_back_ios_new_24)
        }
        onBackPressedDispatcher.addCallback { onSupportNavigateUp() }

        // When the extra is missing, "-" is shown instead of leaving an empty label.
        val acctName = intent.getStringExtra("extra_acct_name")
        if (acctName != null) binding.textView.text = acctName
        else binding.textView.text = "-"

        // Both listeners ignore their arguments and read both boxes again, so unchecking either
        // box disables the button.
        binding.checkBox.setOnCheckedChangeListener { _, _ -> updateSubmitButton() }
        binding.secondCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitButton() }

        binding.button.setOnClickListener {
            // RESULT_OK is set only here, so the caller sees success only after both boxes were
            // checked and the button was pressed.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back and up both arrive here, so leaving without submitting reports RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckboxFormBinding.inflate(layoutInflater)
        setupUi()
        setContentView(binding.root)
    }
}
