/*
 * Holds a currency string, its symbol and an integer flag identifier as immutable values.
 */
package com.dorvoria.mobilebanking.model

class ForexCurrencyItem(
        val currency: String,
        val symbol: String,
        val flagID: Int
) {
}
