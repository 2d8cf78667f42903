/*
 * Builds navigation directions that leave the e-verify fields screen, going either to the ID
 * screen or to the e-verify result screen. The two plain actions carry no arguments.
 * actionToEnrollmentIDFragmentWithForeign returns an EverifyFieldsToEnrollmentIDAction that holds
 * one boolean and copies it into a Bundle when its arguments are requested.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments;

import android.os.Bundle;

import com.dorvoria.mobilebanking.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class EnrollmentEverifyFieldsFragmentDirections {
  public static NavDirections actionToEnrollmentIDFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_enrollmentIDFragment);
  }

  public static NavDirections actionEnrollmentEverifyFieldsFragmentToEnrollmentEverifyResultFragment() {
    return new ActionOnlyNavDirections(R.id.action_enrollmentEverifyFieldsFragment_to_enrollmentEverifyResultFragment);
  }

  /**
   * Uses a different action id from actionToEnrollmentIDFragment, so the flagged and plain routes
   * to the ID screen are separate action resources.
   */
  public static EverifyFieldsToEnrollmentIDAction actionToEnrollmentIDFragmentWithForeign(
      boolean isForeign) {
    return new EverifyFieldsToEnrollmentIDAction(isForeign);
  }

  public static class EverifyFieldsToEnrollmentIDAction implements NavDirections {
    /**
     * Raw map holding the single isForeign argument; the private constructor always stores it, so
     * isForeign() never unboxes a missing entry.
     */
    private final HashMap arguments = new HashMap();

    private EverifyFieldsToEnrollmentIDAction(boolean isForeign) {
      arguments.put("isForeign", isForeign);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present for instances built here, so the Bundle always carries isForeign
      // as a boolean.
      if (arguments.containsKey("isForeign")) {
        boolean isForeign = (boolean) arguments.get("isForeign");
        __outBundle.putBoolean("isForeign", isForeign);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_everifyFieldsFragment_to_enrollmentIDFragment;
    }

    public boolean isForeign() {
      return (boolean) arguments.get("isForeign");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EverifyFieldsToEnrollmentIDAction that = (EverifyFieldsToEnrollmentIDAction) object;
      if (arguments.containsKey("isForeign") != that.arguments.containsKey("isForeign")) {
        return false;
      }
      if (isForeign() != that.isForeign()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the flag and the action id; e.g. isForeign true gives 31*1+1 = 32, then 31*32 +
      // actionId = 992 + actionId, while false gives 961 + actionId.
      result = 31 * result + (isForeign() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnrollmentEverifyFieldsFragmentToEnrollmentIDFragment("
          + "actionId=" + getActionId()
          + "){"
          + "isForeign=" + isForeign()
          + "}";
    }
  }
}
