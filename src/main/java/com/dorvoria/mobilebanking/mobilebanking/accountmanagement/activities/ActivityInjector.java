/*
 * Static setter that stores a SecretStrings instance in the package-private helper field of a
 * BaseAccountActivity.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities;

import app.auth.SecretStrings;

public abstract class ActivityInjector {
   public static void injectHelper(BaseAccountActivity activity, SecretStrings helper) {
       activity.helper = helper;
   }
}
