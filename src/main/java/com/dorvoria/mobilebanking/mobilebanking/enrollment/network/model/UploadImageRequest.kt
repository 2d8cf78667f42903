package com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Data class for the request body for uploading documents for enrollment
 *
 */
data class UploadImageRequest(
    val imageFilePart: File?,
    val refNoPart: String,
    val documentTypePart: String,
    val imageTypePart: String,
) {
    companion object {
        /**
         * Parsed once on first access; a malformed type string throws IllegalArgumentException.
         */
        val MEDIA_TYPE: MediaType = "image/jpeg".toMediaType()
        /**
         * Declares US-ASCII, so text sent with this type should stay within ASCII.
         */
        val MEDIA_TYPE_PLAIN: MediaType = "text/plain; charset=us-ascii".toMediaType()
    }
}
