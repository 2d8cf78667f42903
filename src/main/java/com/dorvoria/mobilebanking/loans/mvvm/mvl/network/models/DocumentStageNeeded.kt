package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * The stageNeeded value of a Document. The Document adapter looks it up as a type converted from
 * the element's text, and no caller reads anything from it.
 */
class DocumentStageNeeded
