/*
 * Returns the activity's ViewModelStore whenever invoked, reading it at call time instead of
 * capturing it at construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : (() -> ViewModelStore){

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
