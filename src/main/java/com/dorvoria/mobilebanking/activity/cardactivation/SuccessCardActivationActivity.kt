/*
 * Shows a confirmation message that includes the card digits passed in the intent. On a button tap
 * or back, it either returns RESULT_OK to its caller or finishes and opens the credit card home on
 * the activate-card tab. onCreate calls initViews before reading the extras because
 * textViewMessage is assigned there. requestCodeFlag, read from the intent in onCreate, decides
 * which exit path both handlers take.
 */
package com.dorvoria.mobilebanking.activity.cardactivation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity
import app.creditcard.ui.CreditCardHomeFragment
import app.binding.ButtonLabelBinding
import app.security.ViewInsets
import androidx.activity.enableEdgeToEdge

class SuccessCardActivationActivity : AppCompatActivity() {
    private lateinit var binding: ButtonLabelBinding

    private lateinit var context: Context
    private lateinit var textViewMessage: TextView
    // -1 unless a request code was passed in the intent
    private var requestCodeFlag = -1

    private fun finishWithResult() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }



    private fun initViews() {
        binding = ButtonLabelBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyRootInsets(this, binding.root, binding.root, true)
        setContentView(binding.root)
        textViewMessage = binding.textViewActivationMessage
        binding.button.setOnClickListener {
            onButtonClicked()
        }
    }

    private fun onButtonClicked() {
        // -1 means no request code came in, so instead of returning a result this screen closes
        // itself and opens the credit card home on the activate-card tab.
        if (requestCodeFlag!=-1) {
            finishWithResult()
        }else{
            finish()
            CreditCardHomeActivity.start(context,true, CreditCardHomeFragment.Tab.ACTIVATE_CARD)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (requestCodeFlag!=-1){
            finishWithResult()
        }else {
            finish()
            CreditCardHomeActivity.start(context,true, CreditCardHomeFragment.Tab.ACTIVATE_CARD)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initViews()
        if (intent != null) {
            val cardNoLastSixDigits: String? = intent.getStringExtra(
                "card_activation_no_flag_key"
            )

            // The card digits extra is inserted into the message string resource; if the extra is
            // absent, null is passed as the format argument.
            textViewMessage.text = getString(R.string.card_activation_main_message_text, cardNoLastSixDigits)

            requestCodeFlag = intent.getIntExtra("request_code_flag_key", -1)
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance in the task. Only
         * the card extra is put here, so a screen started this way keeps requestCodeFlag at -1 and
         * exits to the credit card home.
         */
        fun start(context: Context, cardNoLastSixDigits: String) {
            val intent = Intent(context, SuccessCardActivationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("card_activation_no_flag_key", cardNoLastSixDigits)
            context.startActivity(intent)
        }
    }


}
