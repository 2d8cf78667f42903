/*
 * Receives each boolean from the no-importance flow and passes it to updateImageView, together
 * with a fixed false flag and the no-importance image view.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal class NoImportanceEmitter(

    private val activity: UitfCsaQuestionnaireActivity

) : FlowCollector<Boolean>{


    override suspend fun emit(value: Boolean) {

       UitfCsaQuestionnaireActivity.updateImageView(
            activity,
            value,
            false,
            getBindingFrom(activity).imageViewNoImportance
        )

    }


}
