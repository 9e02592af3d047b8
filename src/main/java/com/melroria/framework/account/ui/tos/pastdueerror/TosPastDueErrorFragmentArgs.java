/*
 * Carries the past-due screen's one required argument, a float pastDueAmount, in a private map
 * keyed by argument name. fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when the key is absent. toBundle and toSavedStateHandle write it back
 * out. The Builder creates new instances or copies existing ones. Equality, hashing and the string
 * form all read the amount through getPastDueAmount.
 */
package com.melroria.framework.account.ui.tos.pastdueerror;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TosPastDueErrorFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; only the pastDueAmount key is ever stored.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TosPastDueErrorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TosPastDueErrorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TosPastDueErrorFragmentArgs fromBundle(Bundle bundle) {
    TosPastDueErrorFragmentArgs __result = new TosPastDueErrorFragmentArgs();
    // Sets the loader before any read, so values the bundle has to unparcel can resolve this
    // module's classes.
    bundle.setClassLoader(TosPastDueErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pastDueAmount")) {
      float pastDueAmount;
      // getFloat returns 0 for a missing key, so the containsKey check above is what makes the
      // argument required.
      pastDueAmount = bundle.getFloat("pastDueAmount");
      __result.arguments.put("pastDueAmount", pastDueAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"pastDueAmount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TosPastDueErrorFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TosPastDueErrorFragmentArgs __result = new TosPastDueErrorFragmentArgs();
    if (savedStateHandle.contains("pastDueAmount")) {
      float pastDueAmount;
      // Unboxes the stored value: a non-Float value throws ClassCastException, and a null under
      // the key throws NullPointerException.
      pastDueAmount = savedStateHandle.get("pastDueAmount");
      __result.arguments.put("pastDueAmount", pastDueAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"pastDueAmount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public float getPastDueAmount() {
    // Casts the stored Object to Float and unboxes it. Every construction path shown stores the
    // key, so it is present here.
    return (float) arguments.get("pastDueAmount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because of this guard, a missing amount is left out of the bundle instead of being written
    // as 0.
    if (arguments.containsKey("pastDueAmount")) {
      float pastDueAmount = (float) arguments.get("pastDueAmount");
      __result.putFloat("pastDueAmount", pastDueAmount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pastDueAmount")) {
      float pastDueAmount = (float) arguments.get("pastDueAmount");
      __result.set("pastDueAmount", pastDueAmount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TosPastDueErrorFragmentArgs that = (TosPastDueErrorFragmentArgs) object;
    // Compares key presence first, so an instance with the key and one without it are unequal
    // before any amount is read.
    if (arguments.containsKey("pastDueAmount") != that.arguments.containsKey("pastDueAmount")) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This keeps equals
    // consistent with floatToIntBits in hashCode.
    if (Float.compare(that.getPastDueAmount(), getPastDueAmount()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: 12.5f has bits 0x41480000 = 1095237632, so the hash is 31 + 1095237632 =
    // 1095237663.
    result = 31 * result + Float.floatToIntBits(getPastDueAmount());
    return result;
  }

  @Override
  public String toString() {
    return "TosPastDueErrorFragmentArgs{"
        + "pastDueAmount=" + getPastDueAmount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TosPastDueErrorFragmentArgs original) {
      // Copies the entries into the Builder's own map, so later setters leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(float pastDueAmount) {
      this.arguments.put("pastDueAmount", pastDueAmount);
    }

    public TosPastDueErrorFragmentArgs build() {
      // The constructor copies the map again, so using the Builder after build does not change
      // instances it already built.
      TosPastDueErrorFragmentArgs result = new TosPastDueErrorFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPastDueAmount(float pastDueAmount) {
      this.arguments.put("pastDueAmount", pastDueAmount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public float getPastDueAmount() {
      return (float) arguments.get("pastDueAmount");
    }
  }
}
