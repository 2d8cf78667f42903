/*
 * Exposes the activity's default view model factory as a no-argument function; each call reads the
 * property again instead of caching it.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
