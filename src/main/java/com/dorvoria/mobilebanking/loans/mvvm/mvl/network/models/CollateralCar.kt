/*
 * Holds a loan collateral vehicle's details as nullable, immutable properties that all default to
 * null. Every field except brand is a plain string, including price, discount and year.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class CollateralCar (
     val brand : Brand? = null,
     val chasisNo : String? = null,
     val colorOfVehicle : String? = null,
     val dealer : String? = null,
     val discount : String? = null,
     val model : String? = null,
     val motorNo : String? = null,
     val plateNo : String? = null,
     val price : String? = null,
     val purpose : String? = null,
     val typeOfAcquisition : String? = null,
     val variant : String? = null,
     val year : String? = null
)
