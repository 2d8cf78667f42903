/*
 * Shows a result screen with one action button that uses the fragment's nav controller to navigate
 * to the direction built by ThemeResourceProviderP.create(). The root view is padded by the bottom
 * system inset so the button stays clear of the navigation bar.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.hilt.ThemeResourceProviderP
import app.hilt.UitfBaseFragment
import app.binding.IconButtonBinding
import app.security.ViewInsets

class EnrollmentEverifyResultFragment : UitfBaseFragment() {

     private var binding: IconButtonBinding?=null
    /**
     * This throws if it is read while binding is null, so use it only between onCreateView and the
     * view's teardown.
     */
    private inline val bind
        get()= binding!!

    private fun setupListeners() {
        // A new direction object is built on each click rather than being cached.
        bind.actionButton.setOnClickListener {
            val action=ThemeResourceProviderP.create()
            NavHostFragment.findNavController(this).navigate(action)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=IconButtonBinding.inflate(inflater, container, false)

        ViewInsets.run{
            addSystemWindowInsetToPadding(bind.root, applyBottom = true)
        }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }
}
