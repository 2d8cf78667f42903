/*
 * Bundles the session with a McddDetailsObject into one submit-application request; both fields
 * stay mutable after construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models.McddDetailsObject
import com.dorvoria.mobilebanking.network.models.SessionJSONObject

data class McddSubmitApplicationRequest(
        var session:SessionJSONObject,
        var mcddDetails: McddDetailsObject,
)
