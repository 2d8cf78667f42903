package Be

typealias j_2 = soap.SoapRequest
