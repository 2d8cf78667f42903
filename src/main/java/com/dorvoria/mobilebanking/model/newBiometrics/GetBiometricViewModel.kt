/*
 * Thin ViewModel that forwards the load and save requests to the repository and hands out the
 * repository's LiveData, so results of both requests arrive on one shared stream.
 */
package com.dorvoria.mobilebanking.model.newBiometrics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvoria.mobilebanking.network.models.NewResponse

import app.security.OneShotHolder

class GetBiometricViewModel(private val repository: GetBiometricsRepository) : ViewModel() {

    fun getCredentials() {
        repository.getCredentials()
    }

    fun saveCredentials() {
        repository.saveCredentials()
    }

    fun getBiometricCredentials(): MutableLiveData<OneShotHolder<NewResponse>> {
        return repository.getBiometricCredentials()
    }
}
