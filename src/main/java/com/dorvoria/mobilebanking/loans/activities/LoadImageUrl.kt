/*
 * Loads imageUrl into icon1; an empty or whitespace-only URL leaves icon1 as it was.
 */
package com.dorvoria.mobilebanking.loans.activities

import image.ImageLoader

fun LoadImageUrl(activity: LoanClientAcceptanceActivity, imageUrl: String) {
    if (imageUrl.isNotBlank()) {
        ImageLoader.get(activity).load(imageUrl).into(activity.bindingOf().icon1)
    }
}
