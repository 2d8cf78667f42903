/*
 * An immutable promotion record whose four optional text fields all default to null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class Promos(

    val description: String? = null,

    val detailsUrl: String? = null,

    val imageUrl: String? = null,

    val name: String? = null
)
