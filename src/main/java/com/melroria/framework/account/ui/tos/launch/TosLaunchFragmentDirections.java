/*
 * Builds the navigation actions that lead away from the TOS launch screen. Destinations without
 * arguments get plain ActionOnlyNavDirections built from a resource id. The past-due and
 * move-out-pending actions get their own NavDirections classes, which keep arguments in a map and
 * turn them into a Bundle when getArguments is called. The global exceptions action is forwarded
 * to NavGraphTosDirections, so this class and TosExceptionsFragmentDirections return the same
 * action.
 */
package com.melroria.framework.account.ui.tos.launch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;
import com.melroria.framework.common.helpers.LocalDateNavArg;
import com.melroria.framework.common.models.Address;

import java.io.Serializable;
import java.util.HashMap;

public class TosLaunchFragmentDirections {
  private TosLaunchFragmentDirections() {
  }

  /**
   * The enter-address step carries no arguments, so only the action id is needed.
   */
  public static NavDirections actionTosLaunchToTosEnterAddress() {
    return new ActionOnlyNavDirections(R.id.action_tos_launch_to_tos_enter_address);
  }

  /**
   * Any float is accepted without checks, including zero, negative values and NaN.
   */
  public static ActionTosLaunchToTosPastDueError actionTosLaunchToTosPastDueError(
      float pastDueAmount) {
    return new ActionTosLaunchToTosPastDueError(pastDueAmount);
  }

  /**
   * Both arguments are required; the constructor throws IllegalArgumentException if either is
   * null, so no action object is returned.
   */
  public static ActionTosLaunchToTosMoveOutPending actionTosLaunchToTosMoveOutPending(
      Address address, LocalDateNavArg moveOutDate) {
    return new ActionTosLaunchToTosMoveOutPending(address, moveOutDate);
  }

  /**
   * This and the next three actions carry no arguments and differ only in their resource id.
   */
  public static NavDirections actionTosLaunchToTosAmbEnrolledErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_launch_to_tosAmbEnrolledErrorFragment);
  }

  public static NavDirections actionTosLaunchToTosRhsEnrolledErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_launch_to_tosRhsEnrolledErrorFragment);
  }

  public static NavDirections actionTosLaunchToTosPrepayErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_launch_to_tosPrepayErrorFragment);
  }

  public static NavDirections actionTosLaunchToTosAdditionalServiceFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_launch_to_tosAdditionalServiceFragment);
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }

  /**
   * Carries the past-due amount to the error screen; the setter returns this so calls can be
   * chained before navigating.
   */
  public static class ActionTosLaunchToTosPastDueError implements NavDirections {
    /**
     * Raw map keyed by argument name, holding boxed values that getArguments copies into a Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTosLaunchToTosPastDueError(float pastDueAmount) {
      this.arguments.put("pastDueAmount", pastDueAmount);
    }

    @SuppressWarnings("unchecked")
    public ActionTosLaunchToTosPastDueError setPastDueAmount(float pastDueAmount) {
      // Overwrites the constructor's value; the key stays present for the object's whole life.
      this.arguments.put("pastDueAmount", pastDueAmount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // The constructor always puts this key, so the Bundle always holds it; for example, 42.5f
      // becomes putFloat("pastDueAmount", 42.5f).
      if (arguments.containsKey("pastDueAmount")) {
        float pastDueAmount = (float) arguments.get("pastDueAmount");
        __outResult.putFloat("pastDueAmount", pastDueAmount);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_tos_launch_to_tos_past_due_error;
    }

    @SuppressWarnings("unchecked")
    public float getPastDueAmount() {
      // Unboxes the stored Float directly, relying on the key the constructor always sets.
      return (float) arguments.get("pastDueAmount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTosLaunchToTosPastDueError that = (ActionTosLaunchToTosPastDueError) object;
      if (arguments.containsKey("pastDueAmount") != that.arguments.containsKey("pastDueAmount")) {
        return false;
      }
      // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
      // the floatToIntBits values used by hashCode.
      if (Float.compare(that.getPastDueAmount(), getPastDueAmount()) != 0) {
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
      // Example: an amount of 10.0f contributes floatToIntBits 0x41200000 to the 31-based hash,
      // and then the action id is mixed in.
      result = 31 * result + Float.floatToIntBits(getPastDueAmount());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTosLaunchToTosPastDueError(actionId=" + getActionId() + "){"
          + "pastDueAmount=" + getPastDueAmount()
          + "}";
    }
  }

  /**
   * Carries the address and move-out date to the pending screen. Both values are non-null at all
   * times, because the constructor and both setters reject null.
   */
  public static class ActionTosLaunchToTosMoveOutPending implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTosLaunchToTosMoveOutPending(Address address,
        LocalDateNavArg moveOutDate) {
      // The checks run in parameter order, so a null address is reported even when the date is
      // null too.
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      if (moveOutDate == null) {
        throw new IllegalArgumentException("Argument \"moveOutDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveOutDate", moveOutDate);
    }

    @SuppressWarnings("unchecked")
    public ActionTosLaunchToTosMoveOutPending setAddress(Address address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionTosLaunchToTosMoveOutPending setMoveOutDate(
        LocalDateNavArg moveOutDate) {
      if (moveOutDate == null) {
        throw new IllegalArgumentException("Argument \"moveOutDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveOutDate", moveOutDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("address")) {
        Address address = (Address) arguments.get("address");
        // Picks the Bundle encoding from the declared type: Parcelable first, then Serializable,
        // and a type that is neither throws UnsupportedOperationException when the arguments are
        // read.
        if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
          __outResult.putParcelable("address", Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
          __outResult.putSerializable("address", Serializable.class.cast(address));
        } else {
          throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("moveOutDate")) {
        LocalDateNavArg moveOutDate = (LocalDateNavArg) arguments.get("moveOutDate");
        // Same choice for the date; because the address is handled first, an unsupported Address
        // type throws before the date is examined.
        if (Parcelable.class.isAssignableFrom(LocalDateNavArg.class) || moveOutDate == null) {
          __outResult.putParcelable("moveOutDate", Parcelable.class.cast(moveOutDate));
        } else if (Serializable.class.isAssignableFrom(LocalDateNavArg.class)) {
          __outResult.putSerializable("moveOutDate", Serializable.class.cast(moveOutDate));
        } else {
          throw new UnsupportedOperationException(LocalDateNavArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_tos_launch_to_tos_move_out_pending;
    }

    @SuppressWarnings("unchecked")
    public Address getAddress() {
      // Never null, because every write to this key rejects null.
      return (Address) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public LocalDateNavArg getMoveOutDate() {
      return (LocalDateNavArg) arguments.get("moveOutDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTosLaunchToTosMoveOutPending that = (ActionTosLaunchToTosMoveOutPending) object;
      // For each argument, key presence is compared first and then the values, using equals with a
      // null check.
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      if (arguments.containsKey("moveOutDate") != that.arguments.containsKey("moveOutDate")) {
        return false;
      }
      if (getMoveOutDate() != null ? !getMoveOutDate().equals(that.getMoveOutDate()) : that.getMoveOutDate() != null) {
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
      // Uses the same null-safe form as equals, so actions that are equal also share a hash code,
      // provided Address and LocalDateNavArg keep equals and hashCode consistent.
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (getMoveOutDate() != null ? getMoveOutDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The address and date text comes from the arguments' own toString.
      return "ActionTosLaunchToTosMoveOutPending(actionId=" + getActionId() + "){"
          + "address=" + getAddress()
          + ", moveOutDate=" + getMoveOutDate()
          + "}";
    }
  }
}
