/*
 * Injects the credit card login activity once, as soon as it has a context, and exposes the base
 * banking activity's font, network and error helpers under shorter names.
 */
package com.dorvoria.mobilebanking.creditcards.login.activities;

import android.content.Context;
import android.graphics.Typeface;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import login.CreditCardLoginInjector;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class LoginActivityBase extends BaseBankingActivity {
   /**
    * Guards inject() so the component's inject call runs once per instance, even if the context
    * listener and another caller both invoke it.
    */
   private boolean injected = false;

   /**
    * Registering in the constructor means the listener is in place before the activity is created,
    * so fields are injected once a context exists.
    */
   LoginActivityBase() {
      this.registerInjector();
   }

   private void registerInjector() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            LoginActivityBase.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CreditCardLoginInjector)((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreditCardLoginActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   public Typeface getFont(String fontName) {
      return getRobotoTypeface(fontName);
   }

   public boolean isNetworkConnected() {
      return isNetworkAvailable();
   }

   public void showAlert(String message) {
      showErrorMessage(message);
   }
}
