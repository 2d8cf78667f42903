/*
 * Attaches a ViewTagHolder to views under a tag key and releases it across either a view tree or a
 * group's direct children. Both clear methods go through getOrCreateHolder, so each visited view
 * without a holder gets a new, empty one stored on it. setFlag stores a boolean under the second
 * key.
 */
package app.view.tags;

import androidx.core.view.ViewGroupKt;
import app.view.tree.ViewTreeFlows;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public abstract class ViewTags {
   private static final int holderTagKey;
   private static final int flagTagKey;

   static {
      // The holder is stored under TagKeys.flagTagId and the flag under TagKeys.holderTagId.
      holderTagKey = TagKeys.flagTagId;
      flagTagKey = TagKeys.holderTagId;
   }

   public static final void clearDescendantTags(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Iterator iterator = ViewTreeFlows.INSTANCE.viewTreeFlow(view).iterator();

      while(iterator.hasNext()) {
         View it = (View)iterator.next();
         getOrCreateHolder(it).release();
      }

   }

   public static final void clearChildTags(ViewGroup group) {
      Intrinsics.checkNotNullParameter(group, "<this>");
      // Direct children only; deeper descendants are not visited.
      Iterator iterator = ViewGroupKt.getChildren(group).iterator();

      while(iterator.hasNext()) {
         View it = (View)iterator.next();
         getOrCreateHolder(it).release();
      }

   }

   private static final ViewTagHolder getOrCreateHolder(View view) {
      int key = holderTagKey;
      ViewTagHolder holder = (ViewTagHolder)view.getTag(key);
      if (holder == null) {
         holder = new ViewTagHolder();
         view.setTag(key, holder);
      }

      return holder;
   }

   public static final void setFlag(View view, boolean flag) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setTag(flagTagKey, flag);
   }
}
