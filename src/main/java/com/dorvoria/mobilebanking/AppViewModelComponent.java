/*
 * Member-less view-model component that also exposes the Hilt view-model factories entry point.
 */
package com.dorvoria.mobilebanking;

import com.dorvoria.mobilebanking.ViewModelComponent;

import internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class AppViewModelComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
