/*
 * Builds the navigation actions that leave the terms verification screen: a plain action to the
 * enrollment-complete destination, a global action delegated to the graph-wide directions, and an
 * action to the date selection screen that carries arguments. That action keeps its values in a
 * map keyed by argument name and checks the non-null one when it is set. It turns the map into a
 * Bundle only when getArguments is called. Its constructor is private, so callers get instances
 * from the static factory and may then chain the setters before navigating.
 */
package com.melroria.framework.account.ui.tos.verification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;
import com.melroria.framework.account.model.tos.CurrentlyEditing;

import java.io.Serializable;
import java.util.HashMap;

public class TosVerificationFragmentDirections {
  private TosVerificationFragmentDirections() {
  }

  public static NavDirections actionTosVerificationToTosEnrollmentComplete() {
    return new ActionOnlyNavDirections(R.id.action_tos_verification_to_tos_enrollment_complete);
  }

  /**
   * Both arguments are required; a null currentlyEditing makes the constructor throw
   * IllegalArgumentException before any navigation starts.
   */
  public static ActionTosVerificationToTosSelectDates actionTosVerificationToTosSelectDates(
      CurrentlyEditing currentlyEditing, boolean editExistingDates) {
    return new ActionTosVerificationToTosSelectDates(currentlyEditing, editExistingDates);
  }

  public static NavDirections actionGlobalTosExceptions() {
    // Delegates to the graph-wide directions, so this screen uses the same global action id as the
    // rest of the graph.
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }

  public static class ActionTosVerificationToTosSelectDates implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the constructor always fills both keys and the
     * setters only replace them, so both keys are present on every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionTosVerificationToTosSelectDates(CurrentlyEditing currentlyEditing,
        boolean editExistingDates) {
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentlyEditing", currentlyEditing);
      // The boolean is autoboxed into the map, and getEditExistingDates unboxes it again.
      this.arguments.put("editExistingDates", editExistingDates);
    }

    public ActionTosVerificationToTosSelectDates setCurrentlyEditing(
        CurrentlyEditing currentlyEditing) {
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentlyEditing", currentlyEditing);
      return this;
    }

    public ActionTosVerificationToTosSelectDates setEditExistingDates(boolean editExistingDates) {
      this.arguments.put("editExistingDates", editExistingDates);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Only keys present in the map are copied, so the Bundle keys are exactly the argument
      // names.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("currentlyEditing")) {
        CurrentlyEditing currentlyEditing = (CurrentlyEditing) arguments.get("currentlyEditing");
        // The Bundle slot is chosen from the declared type, not the runtime object: Parcelable is
        // tried first, then Serializable, and any other type throws; a null value also takes the
        // Parcelable path.
        if (Parcelable.class.isAssignableFrom(CurrentlyEditing.class) || currentlyEditing == null) {
          __outArguments.putParcelable("currentlyEditing", (Parcelable) Parcelable.class.cast(currentlyEditing));
        } else if (Serializable.class.isAssignableFrom(CurrentlyEditing.class)) {
          __outArguments.putSerializable("currentlyEditing", (Serializable) Serializable.class.cast(currentlyEditing));
        } else {
          throw new UnsupportedOperationException(CurrentlyEditing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editExistingDates")) {
        boolean editExistingDates = (boolean) arguments.get("editExistingDates");
        __outArguments.putBoolean("editExistingDates", editExistingDates);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_tos_verification_to_tos_select_dates;
    }

    @SuppressWarnings("unchecked")
    public CurrentlyEditing getCurrentlyEditing() {
      return (CurrentlyEditing) arguments.get("currentlyEditing");
    }

    @SuppressWarnings("unchecked")
    public boolean getEditExistingDates() {
      return (boolean) arguments.get("editExistingDates");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTosVerificationToTosSelectDates that = (ActionTosVerificationToTosSelectDates) object;
      // Two actions are equal only with the same keys, equal currentlyEditing by its own equals,
      // the same flag and the same action id.
      if (arguments.containsKey("currentlyEditing") != that.arguments.containsKey("currentlyEditing")) {
        return false;
      }
      if (getCurrentlyEditing() != null ? !getCurrentlyEditing().equals(that.getCurrentlyEditing()) : that.getCurrentlyEditing() != null) {
        return false;
      }
      if (arguments.containsKey("editExistingDates") != that.arguments.containsKey("editExistingDates")) {
        return false;
      }
      if (getEditExistingDates() != that.getEditExistingDates()) {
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
      // Fields are folded in order with multiplier 31: for a currentlyEditing hash of 5 and a true
      // flag, 31*1+5=36, then 31*36+1=1117, then 31*1117 gives 34627, plus the action id.
      result = 31 * result + (getCurrentlyEditing() != null ? getCurrentlyEditing().hashCode() : 0);
      result = 31 * result + (getEditExistingDates() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and both arguments, using currentlyEditing's own toString.
      return "ActionTosVerificationToTosSelectDates(actionId=" + getActionId() + "){"
          + "currentlyEditing=" + getCurrentlyEditing()
          + ", editExistingDates=" + getEditExistingDates()
          + "}";
    }
  }
}
