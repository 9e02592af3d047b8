/*
 * Builds the navigation action from RegisterNewEVFragment to the EV registration screen, carrying
 * one required string, evCarModel. The static factory returns an action object that keeps the
 * argument in a map. getArguments copies it into the Bundle handed to the destination, and
 * getActionId names the action resource. equals and hashCode use the model and the action id, so
 * two actions built with the same model compare equal.
 */
package com.melroria.framework.electricvehicle.ui.ev.register;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melroria.framework.electricvehicle.R;

import java.util.HashMap;

public class RegisterNewEVFragmentDirections {
  private RegisterNewEVFragmentDirections() {
  }

  public static ActionRegisterNewEVFragmentToEvRegistrationFragment actionRegisterNewEVFragmentToEvRegistrationFragment(
      String evCarModel) {
    return new ActionRegisterNewEVFragmentToEvRegistrationFragment(evCarModel);
  }

  public static class ActionRegisterNewEVFragmentToEvRegistrationFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the evCarModel key is always present after construction
     * because the constructor and the setter both reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegisterNewEVFragmentToEvRegistrationFragment(String evCarModel) {
      // Rejecting null here means getArguments never stores a null string; passing null throws
      // IllegalArgumentException before anything is put in the map.
      if (evCarModel == null) {
        throw new IllegalArgumentException("Argument \"evCarModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("evCarModel", evCarModel);
    }

    public ActionRegisterNewEVFragmentToEvRegistrationFragment setEvCarModel(
        String evCarModel) {
      if (evCarModel == null) {
        throw new IllegalArgumentException("Argument \"evCarModel\" is marked as non-null but was passed a null value.");
      }
      // Returns this so the setter can be chained before the action is used.
      this.arguments.put("evCarModel", evCarModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey check would leave the Bundle empty if the key were absent, though
      // construction always puts it.
      if (arguments.containsKey("evCarModel")) {
        String evCarModel = (String) arguments.get("evCarModel");
        __result.putString("evCarModel", evCarModel);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_registerNewEVFragment_to_evRegistrationFragment;
    }

    @SuppressWarnings("unchecked")
    public String getEvCarModel() {
      return (String) arguments.get("evCarModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterNewEVFragmentToEvRegistrationFragment that = (ActionRegisterNewEVFragmentToEvRegistrationFragment) object;
      // Compares whether the key is present on both sides first, then the values with a
      // null-tolerant check, then the action ids.
      if (arguments.containsKey("evCarModel") != that.arguments.containsKey("evCarModel")) {
        return false;
      }
      if (getEvCarModel() != null ? !getEvCarModel().equals(that.getEvCarModel()) : that.getEvCarModel() != null) {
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
      // For a model whose hashCode is h, the result is 31*(31+h)+actionId. This uses the same two
      // fields as equals, so equal actions hash alike.
      result = 31 * result + (getEvCarModel() != null ? getEvCarModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterNewEVFragmentToEvRegistrationFragment(actionId=" + getActionId() + "){"
          + "evCarModel=" + getEvCarModel()
          + "}";
    }
  }
}
