/*
 * Supplies ViewModel creation extras as a function object: the caller's producer result when a
 * producer was given, otherwise the activity's default extras.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras){


    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
