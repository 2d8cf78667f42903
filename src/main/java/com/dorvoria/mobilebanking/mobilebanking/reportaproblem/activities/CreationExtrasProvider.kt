/*
 * Supplies CreationExtras as a no-argument function for building view models. It returns the
 * producer's extras, or the activity's defaults when the producer is absent or yields null.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("DEPRECATION")
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
