/*
 * Feeds each imageUrlHideProgress emission to LoadImageUrlHideProgress, which loads it into icon2
 * and hides subtitleText.
 */
package com.dorvoria.mobilebanking.loans.activities

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectLFlow(activity: LoanClientAcceptanceActivity) {
    activity.viewModelOf().imageUrlHideProgress().collectLatest { url ->
        LoadImageUrlHideProgress(activity, url)
    }
}
