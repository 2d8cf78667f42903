/*
 * Supplies the activity's default ViewModel factory as a function object, reading it on every call
 * instead of capturing it at construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory){

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
