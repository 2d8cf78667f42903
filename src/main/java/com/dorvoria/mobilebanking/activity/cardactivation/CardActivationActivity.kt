package com.dorvoria.mobilebanking.activity.cardactivation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep2Activity
import com.google.android.material.textfield.TextInputLayout
import databinding.FormScreenBinding
import app.security.ViewInsets
import theme.ThemeHelper
import app.util2.TextFormatter

class CardActivationActivity : AppCompatActivity() {
    private lateinit var binding: FormScreenBinding

    private lateinit var context: Context
    private lateinit var textInputLayoutEmail: TextInputLayout
    private lateinit var textInputLayoutMobileNo: TextInputLayout
    private lateinit var textInputLayoutCardNo: TextInputLayout
    private lateinit var editTextEmail: EditText
    private lateinit var editTextMobileNo: EditText
    private lateinit var editTextCardNo: EditText
    private lateinit var toolbar: Toolbar
    private lateinit var submitButton: Button
    private lateinit var progressBar: ProgressBar
    /**
     * Passed unchanged to the next step; nothing in this class ever changes it.
     */
    private var activationAttempts = 3


    /**
     * Theme and insets are applied to the inflated binding before it becomes the content view.
     * Every lateinit view field is assigned here, so onCreate must call this before touching the
     * toolbar.
     */
    private fun initViews() {
        binding = FormScreenBinding.inflate(layoutInflater)

        ThemeHelper.enable(this)
        ViewInsets.applyBarInsets(this, binding.appBar, binding.scrollView)

        setContentView(binding.root)
        textInputLayoutEmail = binding.textInputLayoutEmail
        textInputLayoutMobileNo = binding.textInputLayoutMobileNo
        textInputLayoutCardNo = binding.textInputLayoutCardNo
        editTextEmail = binding.editTextEmail
        editTextMobileNo = binding.editTextMobileNo
        editTextCardNo = binding.editTextCardNo
        toolbar = binding.toolbar
        submitButton = binding.buttonSubmit
        progressBar = binding.progressBar

        editTextMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

            // Flags the field as soon as the untrimmed text is shorter than 11 characters, even
            // while the user is still typing.
            override fun afterTextChanged(editable: Editable) {
                if (editTextMobileNo.text.length < 11) {
                    editTextMobileNo.error = "Please enter valid Mobile No."
                }
            }
        })

        editTextCardNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (editTextCardNo.text.length < 6) {
                    editTextCardNo.error = "Please enter valid Card No."
                }
            }
        })

        submitButton.setOnClickListener {

            onSubmitClicked()
        }
    }

    private fun onSubmitClicked() {
        if (validateInputs()) {
            // Values are trimmed and passed in the order mobile, email, card, attempts.
            CreditCardForgotUserIDStep2Activity.launcher.start(context,editTextMobileNo.text.toString().trim(),editTextEmail.text.toString().trim(),editTextCardNo.text.toString().trim(),activationAttempts)
        }
    }

    /**
     * All three checks run without stopping early, so every bad field shows its error at once.
     * Email is only checked for being non-empty. Mobile needs at least 11 characters after
     * trimming, and card at least 6. For example, " 0917123456 " trims to 10 characters and gets
     * the "valid Mobile No." message.
     */
    private fun validateInputs(): Boolean {
        val email = editTextEmail.text.toString().trim()
        val mobileNo = editTextMobileNo.text.toString().trim()
        val cardNo = editTextCardNo.text.toString().trim()
        var isValid = true


        if (TextFormatter.isStringEmptyOrNull(email)) {
            editTextEmail.error = "Please enter Email"
            isValid = false
        }

        if (mobileNo.length < 11) {
            if (TextFormatter.isStringEmptyOrNull(mobileNo)) {
                editTextMobileNo.error = "Please enter Mobile No."
            } else {
                editTextMobileNo.error = "Please enter valid Mobile No."
            }
            isValid = false
        }

        if (cardNo.length < 6) {
            if (TextFormatter.isStringEmptyOrNull(cardNo)) {
                editTextCardNo.error = "Please enter Card No."
            } else {
                editTextCardNo.error = "Please enter valid Card No."
            }
            isValid = false
        }
        return isValid
    }


    /**
     * The toolbar's home item also routes here, so both back paths end this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initViews, because the submit handler reads it.
        context=this
        initViews()
        toolbar.setNavigationIcon(R.drawable.bt_ic_arrow_back)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(R.string.card_activation)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
