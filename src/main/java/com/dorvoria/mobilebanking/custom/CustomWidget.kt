package com.dorvoria.mobilebanking.custom

/** A custom form widget the loan form keeps a reference to. */
class CustomWidget
