/*
 * Immutable payload for saving client info. Every field is nullable and defaults to null, and the
 * adapter leaves null fields out when it writes XML.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SaveAppClientInfoRequestData(val lastName: String? = null,
                                        val firstName: String? = null,
                                        val email: String? = null,
                                        val mobile: String? = null,
                                        val type: String? = null,
                                        val name: String? = null,
                                        val urlLink: String? = null)
