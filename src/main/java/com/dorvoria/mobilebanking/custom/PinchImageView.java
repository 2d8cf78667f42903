package com.dorvoria.mobilebanking.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the image viewer and check screens; the screens set its bitmap.
 */
public class PinchImageView extends AppCompatImageView {
    public PinchImageView(Context context) {
        super(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
