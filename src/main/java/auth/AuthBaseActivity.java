package auth;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activity chain. Q0 is the hook that BaseBankingActivity overrides.
 */
public abstract class AuthBaseActivity extends AppCompatActivity {
   protected void Q0(int layoutResID) {
   }

   /**
    * Asked before a request starts, under several names: true once the screen is finishing or
    * destroyed, so a closing screen starts no request and shows no dialog. It has no side effects,
    * since one tap may ask it twice (the card login asks on the tap and again before sending).
    */
   public boolean isActionBlocked() {
      return isFinishing() || isDestroyed();
   }

   public boolean isBusy() {
      return isActionBlocked();
   }

   public boolean isSessionInvalid() {
      return isActionBlocked();
   }

   public boolean isRequestBlocked() {
      return isActionBlocked();
   }

   public boolean isSessionExpired() {
      return isActionBlocked();
   }

   public boolean shouldSkipRequest() {
      return isActionBlocked();
   }

   public boolean isRequestInProgress() {
      return isActionBlocked();
   }

   public boolean isRequestPending() {
      return isActionBlocked();
   }

   public boolean shouldBlockNavigation() {
      return isActionBlocked();
   }
}
