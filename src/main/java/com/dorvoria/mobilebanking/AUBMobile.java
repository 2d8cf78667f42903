package com.dorvoria.mobilebanking;

/**
 * The application class (android:name in the manifest). InjectingApplication builds the app
 * component and injects it through AppComponent.injectApplication; it has no injected fields.
 */
public class AUBMobile extends InjectingApplication {
}
