/*
 * Lets ViewModelProvider build GetBiometricViewModel with a given repository, which a no-argument
 * constructor cannot provide; any other requested class throws IllegalArgumentException.
 */
package com.dorvoria.mobilebanking.model.newBiometrics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GetBiometricsViewModelFactory(private val repository: GetBiometricsRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of GetBiometricViewModel, such
        // as ViewModel itself.
        if (modelClass.isAssignableFrom(GetBiometricViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GetBiometricViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
