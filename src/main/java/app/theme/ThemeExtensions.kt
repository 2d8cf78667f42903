/*
 * Lets any ComponentActivity apply the app theme through ThemeHelper as a method call.
 */
package app.theme

import androidx.activity.ComponentActivity
import theme.ThemeHelper

fun ComponentActivity.applyTheme() = ThemeHelper.applyTheme(this)
