/*
 * Supplies the navigation actions that leave the address-select screen. One is a typed action to
 * the date-select screen that carries a non-null CurrentlyEditing and a boolean editExistingDates.
 * The other passes through to NavGraphTosDirections for the global exceptions action. The typed
 * action keeps its arguments in a map, lets callers change them with chained setters, and turns
 * them into a fresh Bundle whenever getArguments is called.
 */
package com.melroria.framework.account.ui.tos.addressselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;
import com.melroria.framework.account.model.tos.CurrentlyEditing;

import java.io.Serializable;
import java.util.HashMap;

public class TosAddressSelectFragmentDirections {
  private TosAddressSelectFragmentDirections() {
  }

  public static ActionTosSelectAddressToTosSelectDates actionTosSelectAddressToTosSelectDates(
      CurrentlyEditing currentlyEditing, boolean editExistingDates) {
    // Both arguments are required, so the action starts with both keys present; a null
    // currentlyEditing throws IllegalArgumentException.
    return new ActionTosSelectAddressToTosSelectDates(currentlyEditing, editExistingDates);
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }

  public static class ActionTosSelectAddressToTosSelectDates implements NavDirections {
    /**
     * Raw map keyed by argument name; editExistingDates is stored boxed as a Boolean and unboxed
     * by its getter.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTosSelectAddressToTosSelectDates(CurrentlyEditing currentlyEditing,
        boolean editExistingDates) {
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentlyEditing", currentlyEditing);
      // Both keys are set here, and setters only replace them, so getEditExistingDates never
      // unboxes a missing value.
      this.arguments.put("editExistingDates", editExistingDates);
    }

    @SuppressWarnings("unchecked")
    public ActionTosSelectAddressToTosSelectDates setCurrentlyEditing(
        CurrentlyEditing currentlyEditing) {
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentlyEditing", currentlyEditing);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionTosSelectAddressToTosSelectDates setEditExistingDates(boolean editExistingDates) {
      this.arguments.put("editExistingDates", editExistingDates);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so setter changes made after one call appear in the
      // next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentlyEditing")) {
        CurrentlyEditing currentlyEditing = (CurrentlyEditing) arguments.get("currentlyEditing");
        // Uses putParcelable when CurrentlyEditing is Parcelable or the value is null, and
        // otherwise putSerializable; for a non-null value the branch is fixed by the class type.
        if (Parcelable.class.isAssignableFrom(CurrentlyEditing.class) || currentlyEditing == null) {
          __result.putParcelable("currentlyEditing", Parcelable.class.cast(currentlyEditing));
        } else if (Serializable.class.isAssignableFrom(CurrentlyEditing.class)) {
          __result.putSerializable("currentlyEditing", Serializable.class.cast(currentlyEditing));
        } else {
          throw new UnsupportedOperationException(CurrentlyEditing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editExistingDates")) {
        boolean editExistingDates = (boolean) arguments.get("editExistingDates");
        __result.putBoolean("editExistingDates", editExistingDates);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action to the date-select screen, which equals and hashCode also
      // include.
      return R.id.action_tos_select_address_to_tos_select_dates;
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
      ActionTosSelectAddressToTosSelectDates that = (ActionTosSelectAddressToTosSelectDates) object;
      // Checks key presence, then each value, then the action id; both keys are always present and
      // the id is fixed, so equality comes down to the two values.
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
      // Folds in currentlyEditing's hash, the boolean as 1 or 0, then the action id: hash 2, true
      // and id 10 give ((31 + 2) * 31 + 1) * 31 + 10 = 31754.
      result = 31 * result + (getCurrentlyEditing() != null ? getCurrentlyEditing().hashCode() : 0);
      result = 31 * result + (getEditExistingDates() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTosSelectAddressToTosSelectDates(actionId=" + getActionId() + "){"
          + "currentlyEditing=" + getCurrentlyEditing()
          + ", editExistingDates=" + getEditExistingDates()
          + "}";
    }
  }
}
