package app.view.tags;

import java.util.ArrayList;

import collections.CollectionUtils;

/**
 * Per-view list of entries, kept on a view as a keyed tag by ViewTags.
 */
final class ViewTagHolder {
   private final ArrayList entries = new ArrayList();

   public final void release() {
      // Does nothing when lastIndex returns a negative index; otherwise acts only on the last
      // entry.
      int index = CollectionUtils.lastIndex(this.entries);
      if (-1 < index) {
         android.support.v4.media.session.b_2.a(this.entries.get(index));
         throw null;
      }
   }
}
