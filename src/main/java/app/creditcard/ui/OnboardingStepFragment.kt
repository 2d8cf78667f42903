/*
 * Shows one onboarding step as a page built in code. newInstance stores the step in the fragment's
 * arguments, and onCreateView reads it back to fill a vertical, centred column. The column holds
 * the step's image, then its title, then its header text. Because the step travels in the
 * arguments bundle, it is still there when the system recreates the fragment.
 */
package app.creditcard.ui

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvoria.mobilebanking.model.OnboardingStep

/**
 * One onboarding page: the step's picture, title and text.
 */
class OnboardingStepFragment : Fragment() {

    companion object {
        /**
         * Use this instead of the constructor: onCreateView calls requireArguments(), which throws
         * when no arguments were set.
         */
        fun newInstance(step: OnboardingStep): OnboardingStepFragment {
            val fragment = OnboardingStepFragment()
            fragment.arguments = Bundle().apply { putParcelable("extra_onboarding_step", step) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // API 33 added the typed getParcelable overload and deprecated the untyped one, so the
        // version check picks one of them. If the key is missing, step is null and the page shows
        // no image and empty texts.
        val step = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable("extra_onboarding_step", OnboardingStep::class.java)
        } else requireArguments().getParcelable<OnboardingStep>("extra_onboarding_step")
        val page = LinearLayout(requireContext())
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER
        val image = ImageView(requireContext())
        step?.let { image.setImageResource(it.image) }
        val title = TextView(requireContext())
        title.text = step?.title
        val header = TextView(requireContext())
        header.text = step?.header
        page.addView(image)
        page.addView(title)
        page.addView(header)
        return page
    }
}
