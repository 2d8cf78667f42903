package com.dorvoria.mobilebanking.model

import java.util.TreeMap

open class CheckbookRequisitions : AccountNumberAndDetails() {
    @JvmField
    var printedName1: String? = null
    @JvmField
    var printedName2: String? = null

    companion object {
        /**
         *
         * @param acctNo
         * @param accountNumberAndDetailsList
         * @return Null if no item is found in list
         */
        fun getAliasFromString(
            acctNo: String?,
            accountNumberAndDetailsList: TreeMap<String, CheckbookRequisitions>
        ): String? {
            // Returns acctNo itself when the key exists, not an alias as the parent lookup does. A
            // null acctNo throws under TreeMap natural ordering.
            return if (accountNumberAndDetailsList[acctNo] == null) {
                null
            } else acctNo
        }
    }
}
