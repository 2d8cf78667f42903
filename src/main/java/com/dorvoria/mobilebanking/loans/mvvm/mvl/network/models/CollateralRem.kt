package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * default pojo class crated for CollateralRem
 */
data class CollateralRem(

		val barangay: String? = null,

		val blockUnitNo: String? = null,

		val city: String? = null,

		val developer: Developer? = null,

		val floorArea: String? = null,

		val location: String? = null,

		val lotArea: String? = null,

		val lotFloorNo: String? = null,

		val price: String? = null,

		val projectName: String? = null,

		val propertyType: String? = null,

		val province: String? = null,

		val registeredOwner: String? = null,

		val street: String? = null,

		val tctNo: String? = null
)
