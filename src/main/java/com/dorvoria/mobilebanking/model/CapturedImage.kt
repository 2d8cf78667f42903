/*
 * Describes one captured image by document type, file name and URI, all defaulting to empty
 * strings, with companion constants naming the document types and their JPEG file names.
 */
package com.dorvoria.mobilebanking.model

data class CapturedImage (
    val documentType:String = "",
    val fileName:String ="",
    val imageUri:String = ""
) {
    companion object {
        const val ID_TYPE_FRONT = "ID_FRONT"
        const val ID_TYPE_BACK = "ID_BACK"
        const val ID_TYPE_SUPP = "IDSupp"
        const val SELFIE = "SELFIE"

        const val ID_TYPE_FRONT_NAME = "${ID_TYPE_FRONT}.jpg"
        const val ID_TYPE_BACK_NAME = "${ID_TYPE_BACK}.jpg"
        const val ID_TYPE_SUPP_NAME = "ID_SUPP.jpg"
        const val SELFIE_NAME = "SELFIE.jpg"
    }
}
