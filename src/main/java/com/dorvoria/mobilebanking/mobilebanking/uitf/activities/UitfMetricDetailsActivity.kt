/*
 * Shows a UITF performance metric screen made of an app bar over a scrolling body, with no input
 * or data of its own. start opens it from any Context without extras. onCreate inflates the
 * binding, runs setupUi and then sets the content view. The toolbar arrow and the system back
 * button both end in onSupportNavigateUp, which simply finishes the activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import app.binding.AppBarScrollBinding
import app.security.ViewInsets

class UitfMetricDetailsActivity : BaseBankingActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UitfMetricDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: AppBarScrollBinding

    private fun setupUi() {
        enableEdgeToEdge()
        ViewInsets.setupInsets(this, binding.appBar, binding.scrollView)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.run {
            title = getString(R.string.title_uitf_performance_metric)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_outline_arrow_back_ios_new_24)
        }
        // Back presses are sent through onSupportNavigateUp, so back and the toolbar arrow close
        // the screen in the same way.
        onBackPressedDispatcher.addCallback { onSupportNavigateUp() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setupUi, which reads views from binding; reading the lateinit
        // binding earlier would throw.
        binding = AppBarScrollBinding.inflate(layoutInflater)
        setupUi()
        setContentView(binding.root)
    }
}
