/*
 * Loads a non-null URL into icon2 and hides subtitleText with GONE; a null URL changes neither
 * view.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.view.View

import image.ImageLoader

fun LoadImageUrlHideProgress(activity: LoanClientAcceptanceActivity, imageUrl: String?) {
    imageUrl?.let {
        ImageLoader.get(activity).load(it).into(activity.bindingOf().icon2)
        activity.bindingOf().subtitleText.visibility = View.GONE
    }
}
