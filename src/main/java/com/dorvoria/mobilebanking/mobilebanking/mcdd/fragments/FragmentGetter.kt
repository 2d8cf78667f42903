package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import androidx.fragment.app.Fragment

/**
 * Returns the fragment that owns the view model store.
 */
class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    /**
     * Hands back the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
