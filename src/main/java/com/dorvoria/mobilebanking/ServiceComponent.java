package com.dorvoria.mobilebanking;

/**
 * The app's name for Hilt's ServiceComponent.
 */
public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
