package com.dorvoria.mobilebanking.activity;

/**
 * The capture screen that the loan and card forms start with the extra_filename of the photo to take.
 */
public class CameraXActivity extends InjectedBaseActivity {
}
