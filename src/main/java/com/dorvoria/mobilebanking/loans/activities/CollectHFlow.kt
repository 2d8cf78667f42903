/*
 * Loads each imageUrl emission into icon1, and collectLatest cancels the work for an older URL
 * once a newer one arrives.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectHFlow(activity: LoanClientAcceptanceActivity) {
    activity.viewModelOf().imageUrl().collectLatest { url ->
        LoadImageUrl(activity, url)
    }
}
