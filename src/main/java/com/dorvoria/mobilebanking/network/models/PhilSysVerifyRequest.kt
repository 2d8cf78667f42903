/*
 * With no SerializedName, the property name verifyRequestDto is its JSON key.
 */
package com.dorvoria.mobilebanking.network.models

data class PhilSysVerifyRequest(

    var verifyRequestDto: VerifyRequestDTO

)
