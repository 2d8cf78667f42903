/*
 * Supplies a ViewModelProvider.Factory on demand, reading the lazily resolved owner only when the
 * factory is first requested.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default [ViewModelProvider.Factory], falling back to the fragment's.
 */
 class FactoryGetter(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
     override fun invoke(): ViewModelProvider.Factory {
        // The as? cast gives null for an owner lacking HasDefaultViewModelProviderFactory, which
        // sends control to the fragment's factory below.
        val factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
