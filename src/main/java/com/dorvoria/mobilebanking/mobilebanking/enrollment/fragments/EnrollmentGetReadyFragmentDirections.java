/*
 * Builds navigation directions that leave the get-ready screen, going to the ID screen or to the
 * e-verify fields screen. The plain actions carry no arguments.
 * getReadyActionToEnrollmentIDFragmentWithForeign wraps a boolean in a
 * GetReadyToEnrollmentIDAction, whose getArguments copies it into a Bundle and whose equals and
 * hashCode compare the flag and the action id.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments;

import android.os.Bundle;

import com.dorvoria.mobilebanking.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class EnrollmentGetReadyFragmentDirections {
  public static NavDirections getReadyActionToEnrollmentIDFragment() {
    return new ActionOnlyNavDirections(R.id.get_ready_action_to_enrollmentIDFragment);
  }

  public static NavDirections getReadyActionToEverifyFieldsFragment() {
    return new ActionOnlyNavDirections(R.id.get_ready_action_to_everifyFieldsFragment);
  }

  /**
   * Targets action_enrollmentGetReadyFragment_to_enrollmentIDFragment rather than the id used by
   * getReadyActionToEnrollmentIDFragment, so the flagged and unflagged routes are distinct
   * actions.
   */
  public static GetReadyToEnrollmentIDAction getReadyActionToEnrollmentIDFragmentWithForeign(
      boolean isForeign) {
    return new GetReadyToEnrollmentIDAction(isForeign);
  }

  public static class GetReadyToEnrollmentIDAction implements NavDirections {
    /**
     * Only the private constructor writes to this map, so it always holds exactly one isForeign
     * entry.
     */
    private final HashMap arguments = new HashMap();

    private GetReadyToEnrollmentIDAction(boolean isForeign) {
      arguments.put("isForeign", isForeign);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isForeign")) {
        boolean isForeign = (boolean) arguments.get("isForeign");
        __outBundle.putBoolean("isForeign", isForeign);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_enrollmentGetReadyFragment_to_enrollmentIDFragment;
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
      GetReadyToEnrollmentIDAction that = (GetReadyToEnrollmentIDAction) object;
      // Both sides always hold the key, so this check passes and equality rests on the flag and
      // the action id.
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
      // With isForeign false: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId; true yields 992
      // + actionId.
      result = 31 * result + (isForeign() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnrollmentGetReadyFragmentToEnrollmentIDFragment("
          + "actionId=" + getActionId()
          + "){"
          + "isForeign=" + isForeign()
          + "}";
    }
  }
}
