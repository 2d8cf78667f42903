package app.model

/**
 * A vehicle type on the partner-brands screen: its label and icon.
 */
data class MvTypeModel(val brandListStr: String, val brandListIcon: Int) {

    fun getLabel(): String = brandListStr

    fun getIconResId(): Int = brandListIcon
}
