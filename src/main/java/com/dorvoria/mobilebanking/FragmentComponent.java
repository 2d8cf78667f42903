package com.dorvoria.mobilebanking;

/**
 * The app's name for Hilt's FragmentComponent.
 */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
