/*
 * Builds the navigation actions from the DPP submit screen: to the confirmation screen, to the
 * error screen, and back to the root of the DPP graph. Only the error action carries arguments, a
 * nullable title and a required message, passed on as Bundle strings. Its equality and hash depend
 * on both texts plus the action id.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.NavGraphDppDirections;
import com.melroria.framework.billing.R;

import java.util.HashMap;

public class DppSubmitFragmentDirections {
  private DppSubmitFragmentDirections() {
  }

  public static NavDirections actionDppPaymentSubmitFragmentToDppPaymentConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.action_dppPaymentSubmitFragment_to_dppPaymentConfirmationFragment);
  }

  /**
   * A null message makes the constructor throw IllegalArgumentException, so the failure surfaces
   * where the action is built.
   */
  public static ActionDppPaymentSubmitFragmentToDppErrorFragment actionDppPaymentSubmitFragmentToDppErrorFragment(
      String errorTitle, String errorMessage) {
    return new ActionDppPaymentSubmitFragmentToDppErrorFragment(errorTitle, errorMessage);
  }

  public static NavDirections actionBackToRootFromDppFlow() {
    return NavGraphDppDirections.actionBackToRootFromDppFlow();
  }

  /**
   * Stores arguments in a mutable map. The setters mutate this instance and return it, so calls
   * can be chained before navigating.
   */
  public static class ActionDppPaymentSubmitFragmentToDppErrorFragment implements NavDirections {
    /**
     * The constructor always puts both keys and nothing removes them, so presence checks on this
     * map are always true.
     */
    private final HashMap arguments = new HashMap();

    private ActionDppPaymentSubmitFragmentToDppErrorFragment(String errorTitle,
        String errorMessage) {
      // No null check on the title, so null is stored as a present key with a null value.
      this.arguments.put("errorTitle", errorTitle);
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
    }

    /**
     * Accepts null, like the constructor.
     */
    public ActionDppPaymentSubmitFragmentToDppErrorFragment setErrorTitle(String errorTitle) {
      this.arguments.put("errorTitle", errorTitle);
      return this;
    }

    /**
     * Applies the same null check as the constructor, which keeps the message non-null for the
     * lifetime of the action.
     */
    public ActionDppPaymentSubmitFragmentToDppErrorFragment setErrorMessage(
        String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Each call returns a fresh Bundle, so edits to it leave this action unchanged. A null title
      // is written as a null string entry.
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

    /**
     * Fixed for this class, and included in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_dppPaymentSubmitFragment_to_dppErrorFragment;
    }

    public String getErrorTitle() {
      return (String) arguments.get("errorTitle");
    }

    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }

    /**
     * Checks key presence and then value for each argument, treating two null titles as equal, and
     * finally compares action ids.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDppPaymentSubmitFragmentToDppErrorFragment that = (ActionDppPaymentSubmitFragmentToDppErrorFragment) object;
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
      // Accumulates with multiplier 31. For example, with title "a" (hash 97) and message "b"
      // (hash 98), the result is 31 × (31 + 97) + 98 = 4066, then 31 × 4066 + actionId = 126046 +
      // actionId.
      int result = 1;
      result = 31 * result + (getErrorTitle() != null ? getErrorTitle().hashCode() : 0);
      result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDppPaymentSubmitFragmentToDppErrorFragment(actionId=" + getActionId() + "){errorTitle=" + getErrorTitle() + ", errorMessage=" + getErrorMessage() + "}";
    }
  }
}
