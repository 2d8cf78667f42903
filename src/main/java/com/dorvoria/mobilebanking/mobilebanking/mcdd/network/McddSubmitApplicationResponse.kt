/*
 * Submit result whose code, message and refNo each default to null.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

data class McddSubmitApplicationResponse(
      val code:Int? =null,
      val message:String? =null,
      val refNo:String? =null
)
