package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.loan.photos.LoanPhotosFragment
import app.loan.photos.TermsFragment
import app.loan.photos.VeteranFormFragment

/**
 * Pages of the PVAO application: the applicant's and veteran's details, the ID photos, then the
 * terms. The activity turns the pages itself as the steps advance (page = step - 1).
 */
class PvaoPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> VeteranFormFragment.newInstance()
        1 -> LoanPhotosFragment.newInstance()
        else -> TermsFragment.newInstance()
    }
}
