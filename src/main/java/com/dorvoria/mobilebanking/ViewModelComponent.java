package com.dorvoria.mobilebanking;

/**
 * The app's name for Hilt's ViewModelComponent.
 */
public interface ViewModelComponent extends dagger.hilt.android.components.ViewModelComponent {
}
