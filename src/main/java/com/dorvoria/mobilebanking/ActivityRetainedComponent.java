package com.dorvoria.mobilebanking;

/**
 * The app's name for Hilt's ActivityRetainedComponent.
 */
public interface ActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
