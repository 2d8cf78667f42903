package auth;

import android.os.SystemClock;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activity chain. j0 is the minified name under which the injecting activities
 * call addOnContextAvailableListener; Q0 is the hook that BaseBankingActivity overrides.
 */
public abstract class AuthBaseActivity extends AppCompatActivity {
   /**
    * Asked before a request starts; a query without side effects, since one tap may ask it twice
    * (the credit-card login asks on the tap and again before sending). A closing screen sends
    * nothing.
    */
   public boolean isBusy() {
      return isFinishing();
   }

   public final void j0(OnContextAvailableListener listener) {
      this.addOnContextAvailableListener(listener);
   }

   protected void Q0(int layoutResID) {
   }

   private long lastActionTime;

   /**
    * Guards against double taps: true when an action was let through less than a second ago,
    * otherwise the action is let through and its time kept. The screens call it under several names.
    */
   public boolean isActionBlocked() {
      if (lastActionTime != 0 && SystemClock.elapsedRealtime() - lastActionTime < 1000) {
         return true;
      }
      lastActionTime = SystemClock.elapsedRealtime();
      return false;
   }

   public boolean isRequestBlocked() {
      return isActionBlocked();
   }

   public boolean shouldSkipRequest() {
      return isActionBlocked();
   }

   public boolean isBusy() {
      return isActionBlocked();
   }
}
