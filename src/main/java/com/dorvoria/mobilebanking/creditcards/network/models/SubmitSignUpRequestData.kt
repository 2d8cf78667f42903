/*
 * Immutable sign-up request fields. Each one is optional and defaults to null, and its adapter
 * leaves null fields out when writing.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpRequestData (
        public val wsUserName: String? = null,

        public val wsPassword: String? = null,

        public val systemId: String? = null,

        public val deviceId: String? = null,

        public val cardNoLastSixDigits: String? = null,

        public val emailAddress: String? = null,

        public val mobileNo: String? = null
)
