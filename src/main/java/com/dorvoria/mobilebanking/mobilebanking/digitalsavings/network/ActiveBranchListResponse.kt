/*
 * Response carrying the branch list, which Gson reads from the activeBranches key.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network

import com.dorvoria.mobilebanking.network.models.JSONResponse
import com.google.gson.annotations.SerializedName

open class ActiveBranchListResponse(
    @SerializedName("activeBranches")
    val activeBranchList: List<ActiveBranch>
): JSONResponse()
