/*
 * Opens and fills a one-view screen. start() puts the version string under extra_version_name and
 * launches the activity, and onCreate reads that key back into a TextView it builds in code and
 * uses as the whole layout.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the app's version, which the main screen's about entry passes on.
 */
class AboutActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, versionName: String) {
            val intent = Intent(context, AboutActivity::class.java)
            intent.putExtra("extra_version_name", versionName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val versionView = TextView(this)
        // If the extra is missing, getStringExtra returns null and the view shows no text.
        versionView.text = intent.getStringExtra("extra_version_name")
        setContentView(versionView)
    }
}
