package app.navigation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.FloatingWindow
import androidx.navigation.ui.AppBarConfiguration
import java.lang.ref.WeakReference

/**
 * A [NavController.OnDestinationChangedListener] which sets title and
 * animates a drawable between hamburger icon and back arrow
 * depending on the destination.
 */
abstract class DrawerArrowDestinationListener(
    private val context: Context,
    private val configuration: AppBarConfiguration
) : NavController.OnDestinationChangedListener {
    /**
     * Held weakly so this listener does not keep the drawer layout alive. Null when the
     * configuration has no drawer layout.
     */
    private val drawerLayoutRef = configuration.drawerLayout?.let(::WeakReference)
    private var arrowDrawable: DrawerArrowDrawable? = null
    private var animator: ValueAnimator? = null

    private fun animateArrow(isOpen: Boolean) {
        // Only an already shown drawable is animated; a new one jumps to the end value.
        var visibleOrFalse = arrowDrawable?.let {
            it to true
        }
        if (visibleOrFalse == null) {
            DrawerArrowDrawable(context).also {
                arrowDrawable = it
            }.let {
                visibleOrFalse = it to false
            }
        }
        val (logo, visible) = visibleOrFalse!!
        setNavigationIcon(logo, if (isOpen) ContentDescriptions.openDrawer else ContentDescriptions.navigateUp)
        // Progress 0 draws the hamburger icon and 1 draws the back arrow.
        val endValue = if (isOpen) {
            0f
        } else {
            1f
        }
        if (visible) {
            // Starting from the current progress lets an interrupted animation reverse without a
            // jump.
            val startValue = logo.progress
            // Cancelled first so two animators never drive the same progress at once.
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(logo, "progress", startValue, endValue)
            animator?.start()
        } else {
            logo.progress = endValue
        }
    }

    /**
     * Set an icon at navigation container with an animation of
     * [DrawerArrowDrawable]
     */
    protected abstract fun setNavigationIcon(navigationLogo: Drawable?, contentDescription: Int)

    /**
     * Set title at navigation
     */
    protected abstract fun setTitle(title: CharSequence)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Destinations of this kind keep the current title and icon.
        if (destination is FloatingWindow) {
            return
        }

        val drawerLayout = drawerLayoutRef?.get()

        // A null reference means no drawer was configured. A cleared one means the layout is gone.
        if (drawerLayoutRef != null && drawerLayout == null) {
            // The layout is no longer referenced. We should unsubscribe.
            controller.removeOnDestinationChangedListener(this)
            return
        }

        // Null when the destination has no label, so the previous title stays.
        val title = destination.fillInLabel(context, arguments)
        if (title != null) {
            setTitle(title)
        }
        val isTopLevel = configuration.isTopLevelDestination(destination)
        when {
            // Without a drawer, top-level destinations show no icon. The hamburger appears only
            // for a top-level destination with a drawer.
            drawerLayout == null && isTopLevel -> {
                setNavigationIcon(null, 0)
            }
            else -> {
                animateArrow(drawerLayout != null && isTopLevel)
            }
        }
    }
}
