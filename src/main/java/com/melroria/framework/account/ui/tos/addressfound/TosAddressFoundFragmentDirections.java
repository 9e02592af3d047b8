/*
 * Supplies the navigation directions for leaving the address-found screen. One action carries two
 * arguments, a required CurrentlyEditing and an editExistingDates flag. These are held in a map
 * until getArguments copies them into a Bundle for navigation. The other action forwards to the
 * graph-wide exceptions action. The argument class defines value equality, hashing and a readable
 * string over its arguments and action id.
 */
package com.melroria.framework.account.ui.tos.addressfound;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;
import com.melroria.framework.account.model.tos.CurrentlyEditing;

import java.io.Serializable;
import java.util.HashMap;

public class TosAddressFoundFragmentDirections {
  private TosAddressFoundFragmentDirections() {
  }

  public static ActionTosAddressFoundToTosSelectDates actionTosAddressFoundToTosSelectDates(
      CurrentlyEditing currentlyEditing, boolean editExistingDates) {
    return new ActionTosAddressFoundToTosSelectDates(currentlyEditing, editExistingDates);
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }

  public static class ActionTosAddressFoundToTosSelectDates implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor fills both keys and nothing removes them, so
     * the containsKey checks below always pass for instances built here.
     */
    private final HashMap arguments = new HashMap();

    private ActionTosAddressFoundToTosSelectDates(CurrentlyEditing currentlyEditing,
        boolean editExistingDates) {
      // Null is rejected both here and in the setter, so the stored currentlyEditing is never
      // null.
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentlyEditing", currentlyEditing);
      // The boolean is stored boxed as a Boolean and unboxed again when read.
      this.arguments.put("editExistingDates", editExistingDates);
    }

    public ActionTosAddressFoundToTosSelectDates setCurrentlyEditing(
        CurrentlyEditing currentlyEditing) {
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentlyEditing", currentlyEditing);
      return this;
    }

    public ActionTosAddressFoundToTosSelectDates setEditExistingDates(boolean editExistingDates) {
      this.arguments.put("editExistingDates", editExistingDates);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so later setter calls leave Bundles already handed
      // out unchanged.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("currentlyEditing")) {
        CurrentlyEditing currentlyEditing = (CurrentlyEditing) arguments.get("currentlyEditing");
        // The test looks at the declared class, not the value, so the same branch is taken for
        // every instance. If CurrentlyEditing implements Parcelable, the value goes in as a
        // parcelable.
        if (Parcelable.class.isAssignableFrom(CurrentlyEditing.class) || currentlyEditing == null) {
          __outArguments.putParcelable("currentlyEditing", (Parcelable) Parcelable.class.cast(currentlyEditing));
        } else if (Serializable.class.isAssignableFrom(CurrentlyEditing.class)) {
          __outArguments.putSerializable("currentlyEditing", (Serializable) Serializable.class.cast(currentlyEditing));
        } else {
          // Reached only if the class implements neither interface, and then every getArguments
          // call throws.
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
      return R.id.action_tos_address_found_to_tos_select_dates;
    }

    @SuppressWarnings("unchecked")
    public CurrentlyEditing getCurrentlyEditing() {
      return (CurrentlyEditing) arguments.get("currentlyEditing");
    }

    @SuppressWarnings("unchecked")
    public boolean getEditExistingDates() {
      // Unboxing would throw NullPointerException if the key were absent, but the constructor
      // always sets it.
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
      ActionTosAddressFoundToTosSelectDates that = (ActionTosAddressFoundToTosSelectDates) object;
      // Key presence is compared before the values. This way an instance lacking an argument never
      // equals one that has it, even when both getters return null.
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
      // Combines the same fields that equals compares, so equal instances hash alike. For example,
      // with a currentlyEditing hash h and the flag true, the result is 31*(31*(31+h)+1)+actionId.
      // That equals 961*h + 29822 + actionId, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getCurrentlyEditing() != null ? getCurrentlyEditing().hashCode() : 0);
      result = 31 * result + (getEditExistingDates() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the values through the getters, so the text shows the current arguments after any
      // setter calls.
      return "ActionTosAddressFoundToTosSelectDates(actionId=" + getActionId() + "){"
          + "currentlyEditing=" + getCurrentlyEditing()
          + ", editExistingDates=" + getEditExistingDates()
          + "}";
    }
  }
}
