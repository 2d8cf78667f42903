/*
 * Holds parsed <reference> entries; defaults to an empty, non-null list.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ReferenceList(val references: List<Reference> = emptyList())
