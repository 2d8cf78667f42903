/*
 * Shows spend history as a three-page ViewPager whose pages are RedimoneyPageFragment instances,
 * each built from its page index and the new-user flag read from the intent. Both up navigation
 * and the back press just finish the activity.
 */
package com.dorvoria.mobilebanking.redimoney.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorvoria.mobilebanking.R
import app.binding.RedimoneyHmBinding
import fragments.RedimoneyPageFragment
import app.security.ViewInsets

class RedimoneyHmActivity : AppCompatActivity() {

    private lateinit var binding: RedimoneyHmBinding
    /**
     * Defaults to true when the intent has no such extra.
     */
    private val isUserNew by lazy { intent.getBooleanExtra("extra_is_user_new", true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedimoneyHmBinding.inflate(layoutInflater)
        setupUi()
        setContentView(binding.root)
    }

    private fun setupUi() {
        enableEdgeToEdge()
        ViewInsets.applyInsets(this, binding.appBar, binding.contentLayout)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(R.string.Spend_History))
        }
        // The binding is inflated in onCreate before this runs, and the content view is set
        // afterwards.
        binding.viewPager.adapter = PagerAdapter(fm = supportFragmentManager, newUser = isUserNew)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    // Behavior 1: only the current page's fragment is resumed
    private class PagerAdapter(fm: FragmentManager, private val newUser: Boolean) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * A fixed count, so getItem only ever receives positions 0, 1 and 2.
         */
        override fun getCount() = 3
        /**
         * FragmentStatePagerAdapter may destroy off-screen pages and call this again for the same
         * position, so every call builds a fresh fragment from the same arguments.
         */
        override fun getItem(position: Int) = RedimoneyPageFragment.newInstance(newUser, position)
    }

    companion object {
        /**
         * isUserNew is stored as the extra that the lazy isUserNew property reads, and it is
         * passed on to every page.
         */
        fun start(context: Context, isUserNew: Boolean) {
            val intent = Intent(context, RedimoneyHmActivity::class.java).apply {
                putExtra("extra_is_user_new", isUserNew)
            }
            context.startActivity(intent)
        }

    }
}
