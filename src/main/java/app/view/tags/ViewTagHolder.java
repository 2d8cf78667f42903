/*
 * Keeps per-view pooling-container listeners; release calls onRelease on the last-index entry
 * only, and does nothing when empty.
 */
package app.view.tags;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

final class ViewTagHolder {
   private final ArrayList entries = new ArrayList();

   public final void release() {
      int index = CollectionsKt.getLastIndex(this.entries);
      if (-1 < index) {
         ((androidx.customview.poolingcontainer.PoolingContainerListener) this.entries.get(index)).onRelease();
      }
   }
}
