package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the creation extras from the producer, else the owner's defaults, else empty extras.
 */
 class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
     override fun invoke(): CreationExtras {
        // A supplied producer takes precedence, and the owner lazy is then never read.
        val factoryExtras =
            extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras

        // Owners without default extras end up with empty extras rather than null.
        return factoryExtras ?: CreationExtras.Empty
    }
}
