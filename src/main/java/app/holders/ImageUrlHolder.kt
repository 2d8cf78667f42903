package app.holders

import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ImageUrlDetails

/**
 * Carries one image-list answer from the response to the cache or banner that takes it.
 */
class ImageUrlHolder {
    var imageUrlDetails: List<ImageUrlDetails> = emptyList()
}
