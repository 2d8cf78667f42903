/*
 * Pages through onboarding steps passed in the launch Intent. After the last step, it stores false
 * under "pref_is_first_app_launch" and opens MainActivity. setupPager wires the pager, a
 * page-change callback that relabels the button, and the button that either advances a page or
 * finishes. onCreate calls setupPager before setContentView, and onDestroy removes the callback
 * again.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.binding.PagerBinding
import app.security.ViewInsets
import app.ui.adapters.OnboardingPagerAdapter
import app.util2.PreferenceUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.model.OnboardingStep

class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: PagerBinding
    private lateinit var adapter: OnboardingPagerAdapter
    private val pageChangeListener: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three steps the positions run from 0 to 2, so only position 2 shows the
                // finish label.
                if (adapter.itemCount - 1 == position) binding.button.setText(R.string.button_label_finish_onboarding)
                else binding.button.setText(R.string.button_label_show_next_onboarding_step)
            }
        }
    }

    companion object OnboardingLauncher

    private fun setupPager() {
        enableEdgeToEdge()
        ViewInsets.applyButtonInsets(this, binding.button, binding.pager, true)
        val stepList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(
                "extra_onboarding_step_list",
                OnboardingStep::class.java
            )
        } else intent.getParcelableArrayListExtra<OnboardingStep>("extra_onboarding_step_list")
        // A missing step list leaves the pager without an adapter, so the first button tap goes
        // straight to finishing.
        stepList?.let {
            adapter = OnboardingPagerAdapter(this, it)
            binding.pager.adapter = adapter
            binding.pager.registerOnPageChangeCallback(pageChangeListener)
        }
        binding.button.setOnClickListener {
            val pagerAdapter = binding.pager.adapter
            // The button moves to the next page while one remains; on the last page it falls
            // through to the finishing steps.
            if (pagerAdapter != null && binding.pager.currentItem < pagerAdapter.itemCount - 1) {
                binding.pager.currentItem = binding.pager.currentItem + 1
                return@setOnClickListener
            }
            PreferenceUtils.putBooleanPref(
                this,
                "pref_is_first_app_launch",
                false
            )
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP closes activities above an existing MainActivity in the task instead of
            // stacking another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerBinding.inflate(layoutInflater)
        setupPager()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }
}
