package loan

import com.tickaroo.tikxml.annotation.Xml

/**
 * One empTitle entry of GetTitleListResponseData. No caller reads anything from it.
 */
@Xml(name = "empTitle")
class CustomFormView
