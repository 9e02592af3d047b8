/*
 * Builds the navigation actions that lead away from the enter-address screen. Most actions carry
 * no arguments and wrap only a resource id in ActionOnlyNavDirections. The select-address action
 * carries a required Address, holds it in a map, and writes it into a Bundle when the navigation
 * component asks for arguments. The global exceptions action is taken from NavGraphTosDirections
 * rather than built here.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;
import com.melroria.framework.common.models.Address;

import java.io.Serializable;
import java.util.HashMap;

public class TosEnterAddressFragmentDirections {
  /**
   * Instances are never needed; callers use only the static methods.
   */
  private TosEnterAddressFragmentDirections() {
  }

  /**
   * The action's constructor throws IllegalArgumentException when suggestedAddress is null.
   */
  public static ActionTosEnterAddressToTosSelectAddress actionTosEnterAddressToTosSelectAddress(
      Address suggestedAddress) {
    return new ActionTosEnterAddressToTosSelectAddress(suggestedAddress);
  }

  /**
   * This action has no arguments, so the returned directions give an empty Bundle.
   */
  public static NavDirections actionTosEnterAddressToTosAddressFound() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_to_tos_address_found);
  }

  public static NavDirections actionTosEnterAddressToTosBusinessAddressError() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_to_tos_business_address_error);
  }

  public static NavDirections actionTosEnterAddressToTosOutOfServiceAreaFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_to_tosOutOfServiceAreaFragment);
  }

  public static NavDirections actionTosEnterAddressToTosAddressNotFound() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_to_tos_address_not_found);
  }

  public static NavDirections actionTosEnterAddressToTosPlanChangeRequiredFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_to_tosPlanChangeRequiredFragment);
  }

  /**
   * Returns whatever NavGraphTosDirections builds for the graph-level exceptions action.
   */
  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }

  /**
   * Holds the select-address arguments in a raw HashMap keyed by argument name. Once constructed,
   * the map holds a non-null suggestedAddress, because both the constructor and the setter reject
   * null and nothing removes the key.
   */
  public static class ActionTosEnterAddressToTosSelectAddress implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTosEnterAddressToTosSelectAddress(Address suggestedAddress) {
      // Rejecting null here keeps getSuggestedAddress and getArguments from ever seeing a missing
      // address.
      if (suggestedAddress == null) {
        throw new IllegalArgumentException("Argument \"suggestedAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("suggestedAddress", suggestedAddress);
    }

    /**
     * Replaces the stored address and returns this, so calls can be chained. It follows the same
     * non-null rule as the constructor.
     */
    public ActionTosEnterAddressToTosSelectAddress setSuggestedAddress(
        Address suggestedAddress) {
      if (suggestedAddress == null) {
        throw new IllegalArgumentException("Argument \"suggestedAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("suggestedAddress", suggestedAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to a returned Bundle do not reach this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("suggestedAddress")) {
        Address suggestedAddress = (Address) arguments.get("suggestedAddress");
        // Parcelable is tested first, and a null value also takes this branch. Serializable is the
        // fallback. If Address is neither, navigation fails here with
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Address.class) || suggestedAddress == null) {
          __result.putParcelable("suggestedAddress", (Parcelable) Parcelable.class.cast(suggestedAddress));
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
          __result.putSerializable("suggestedAddress", (Serializable) Serializable.class.cast(suggestedAddress));
        } else {
          throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_tos_enter_address_to_tos_select_address;
    }

    /**
     * Never returns null after construction, because both writers reject null.
     */
    @SuppressWarnings("unchecked")
    public Address getSuggestedAddress() {
      return (Address) arguments.get("suggestedAddress");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal when they have the same class, agree on whether the key is present,
      // have equal addresses and share the same action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTosEnterAddressToTosSelectAddress that = (ActionTosEnterAddressToTosSelectAddress) object;
      if (arguments.containsKey("suggestedAddress") != that.arguments.containsKey("suggestedAddress")) {
        return false;
      }
      // The comparison is null-safe: two null addresses count as equal.
      if (getSuggestedAddress() != null ? !getSuggestedAddress().equals(that.getSuggestedAddress()) : that.getSuggestedAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the multiply-by-31 scheme over the same fields equals compares. For example, an
      // address hashing to 5 gives (31*1+5)*31 + actionId = 1116 + actionId.
      int result = 1;
      result = 31 * result + (getSuggestedAddress() != null ? getSuggestedAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTosEnterAddressToTosSelectAddress(actionId=" + getActionId() + "){"
          + "suggestedAddress=" + getSuggestedAddress()
          + "}";
    }
  }
}
