/*
 * Builds the navigation actions from the quick-pay dialog: to the confirmation screen, to the
 * error screen, and back to the root of the DPP graph. The error action is the only one with
 * arguments. Its title may be null, its message may not, and both travel to the destination as
 * strings in a Bundle. Equality and hashing depend on the two strings and the action id, so two
 * actions built with the same texts compare equal.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.NavGraphDppDirections;
import com.melroria.framework.billing.R;

import java.util.HashMap;

public class DppQuickPayDialogFragmentDirections {
  private DppQuickPayDialogFragmentDirections() {
  }

  public static NavDirections actionDppQuickPayDialogFragmentToDppPaymentConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.action_dppQuickPayDialogFragment_to_dppPaymentConfirmationFragment);
  }

  /**
   * The message is checked in the constructor, so a null message throws IllegalArgumentException
   * here rather than at navigation time.
   */
  public static ActionDppQuickPayDialogFragmentToDppErrorFragment actionDppQuickPayDialogFragmentToDppErrorFragment(
      String errorTitle, String errorMessage) {
    return new ActionDppQuickPayDialogFragmentToDppErrorFragment(errorTitle, errorMessage);
  }

  public static NavDirections actionBackToRootFromDppFlow() {
    return NavGraphDppDirections.actionBackToRootFromDppFlow();
  }

  /**
   * Keeps its arguments in a mutable map, so the setters change this instance in place and return
   * it for chaining.
   */
  public static class ActionDppQuickPayDialogFragmentToDppErrorFragment implements NavDirections {
    /**
     * Both keys are put by the constructor and no code removes them, so every containsKey check
     * below is true.
     */
    private final HashMap arguments = new HashMap();

    private ActionDppQuickPayDialogFragmentToDppErrorFragment(String errorTitle,
        String errorMessage) {
      // The title is stored without a null check, so a null title is kept as a present key with a
      // null value.
      this.arguments.put("errorTitle", errorTitle);
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
    }

    /**
     * Accepts null, matching the constructor's treatment of the title.
     */
    public ActionDppQuickPayDialogFragmentToDppErrorFragment setErrorTitle(String errorTitle) {
      this.arguments.put("errorTitle", errorTitle);
      return this;
    }

    /**
     * Repeats the constructor's null check so the message can never become null after
     * construction.
     */
    public ActionDppQuickPayDialogFragmentToDppErrorFragment setErrorMessage(
        String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it do not flow back into this
      // action. A null title is still written with putString, and the receiver reads it as null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("errorTitle")) {
        String errorTitle = (String) arguments.get("errorTitle");
        __result.putString("errorTitle", errorTitle);
      }
      if (arguments.containsKey("errorMessage")) {
        String errorMessage = (String) arguments.get("errorMessage");
        __result.putString("errorMessage", errorMessage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dppQuickPayDialogFragment_to_dppErrorFragment;
    }

    public String getErrorTitle() {
      return (String) arguments.get("errorTitle");
    }

    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }

    /**
     * Compares key presence before values so a missing key and a null value are not confused. With
     * both keys always present, the presence checks never decide the result.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDppQuickPayDialogFragmentToDppErrorFragment that = (ActionDppQuickPayDialogFragmentToDppErrorFragment) object;
      if (arguments.containsKey("errorTitle") != that.arguments.containsKey("errorTitle")) {
        return false;
      }
      if (getErrorTitle() != null ? !getErrorTitle().equals(that.getErrorTitle()) : that.getErrorTitle() != null) {
        return false;
      }
      if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
        return false;
      }
      if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the title, message and id with multiplier 31. For example, with a null title and
      // message "x" (hash 120), the result is 31 × (31 × 1 + 0) + 120 = 1081, then 31 × 1081 +
      // actionId = 33511 + actionId.
      int result = 1;
      result = 31 * result + (getErrorTitle() != null ? getErrorTitle().hashCode() : 0);
      result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDppQuickPayDialogFragmentToDppErrorFragment(actionId=" + getActionId() + "){errorTitle=" + getErrorTitle() + ", errorMessage=" + getErrorMessage() + "}";
    }
  }
}
