package cb;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Minified name of Hilt's SavedStateHandleHolder as the activities see it: a is clear, b is
 * isInvalid, c is setExtras. It hands each call on to the holder of the activity's retained
 * component.
 */
public final class g_2 {
   final SavedStateHandleHolder holder;

   public g_2(SavedStateHandleHolder holder) {
      this.holder = holder;
   }

   public void a() {
      this.holder.clear();
   }

   public boolean b() {
      return this.holder.isInvalid();
   }

   public void c(CreationExtras extras) {
      this.holder.setExtras(extras);
   }
}
