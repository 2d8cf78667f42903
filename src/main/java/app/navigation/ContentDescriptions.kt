package app.navigation

import androidx.navigation.ui.R

/** String ids read out for the navigation icon of [DrawerArrowDestinationListener]. */
internal object ContentDescriptions {
    val openDrawer = R.string.nav_app_bar_open_drawer_description
    val navigateUp = R.string.nav_app_bar_navigate_up_description
}
