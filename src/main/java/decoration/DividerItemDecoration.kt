package decoration

import android.content.Context
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * The material list divider under the name the eGift terms dialog uses; setDrawLastDivider is
 * the library's setLastItemDecorated.
 */
class DividerItemDecoration(context: Context, orientation: Int) : MaterialDividerItemDecoration(context, orientation) {
    fun setDrawLastDivider(drawLast: Boolean) {
        isLastItemDecorated = drawLast
    }
}
