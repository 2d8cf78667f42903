package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.Xml

/**
 * The title list request carries no data of its own, so the body has no field.
 */
@Xml(name = "env:Body")
class GetTitleListBody
