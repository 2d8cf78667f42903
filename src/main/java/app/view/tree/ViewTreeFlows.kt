/*
 * Lazily yields a view, then all its descendants when it is a ViewGroup.
 */
package app.view.tree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

object ViewTreeFlows {
    fun viewTreeFlow(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
