/*
 * Carries one required string argument, evCarModel, for the registration screen, and stores it in
 * a raw HashMap keyed by the argument name. fromBundle and fromSavedStateHandle read the value
 * from the two Android containers and throw IllegalArgumentException if the key is missing or the
 * value is null. toBundle and toSavedStateHandle write it back under the same key. Builder either
 * seeds a map or copies an existing one, and build passes that map to the private constructor.
 * Instances made either way compare by the stored value through equals and hashCode.
 */
package com.melroria.framework.electricvehicle.ui.ev.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EvRegistrationFragmentArgs implements NavArgs {
  /**
   * Every read and write in the class uses the literal key "evCarModel", so renaming the key means
   * changing every site.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the static readers use this constructor, and they either fill the
   * map or throw before returning.
   */
  private EvRegistrationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EvRegistrationFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setEvCarModel calls on the builder do not change an
    // instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static com.melroria.framework.electricvehicle.ui.ev.registration.EvRegistrationFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    EvRegistrationFragmentArgs __result = new EvRegistrationFragmentArgs();
    // The class loader is set before reading because Bundle uses it when unparcelling stored
    // values.
    bundle.setClassLoader(EvRegistrationFragmentArgs.class.getClassLoader());
    // A missing key and a present key with a null value both end in IllegalArgumentException, so a
    // returned instance always holds a non-null model.
    if (bundle.containsKey("evCarModel")) {
      String evCarModel;
      evCarModel = bundle.getString("evCarModel");
      if (evCarModel == null) {
        throw new IllegalArgumentException("Argument \"evCarModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("evCarModel", evCarModel);
    }
    else {
      throw new IllegalArgumentException("Required argument \"evCarModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static com.melroria.framework.electricvehicle.ui.ev.registration.EvRegistrationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EvRegistrationFragmentArgs __result = new EvRegistrationFragmentArgs();
    if (savedStateHandle.contains("evCarModel")) {
      String evCarModel;
      // SavedStateHandle.get is generic, so assigning to String casts here, and a non-string
      // stored under this key fails with ClassCastException.
      evCarModel = savedStateHandle.get("evCarModel");
      if (evCarModel == null) {
        throw new IllegalArgumentException("Argument \"evCarModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("evCarModel", evCarModel);
    }
    else {
      throw new IllegalArgumentException("Required argument \"evCarModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEvCarModel() {
    // The map can lack the key only through paths that the readers and the Builder block, so this
    // returns the non-null value they stored.
    return (String) arguments.get("evCarModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because of the containsKey guard, an instance without the key gives an empty Bundle rather
    // than one holding a null string.
    if (arguments.containsKey("evCarModel")) {
      String evCarModel = (String) arguments.get("evCarModel");
      __result.putString("evCarModel", evCarModel);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("evCarModel")) {
      String evCarModel = (String) arguments.get("evCarModel");
      __result.set("evCarModel", evCarModel);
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
    EvRegistrationFragmentArgs that = (EvRegistrationFragmentArgs) object;
    // Checks key presence first so that an absent key and a stored null are told apart, then
    // compares the values with a null-safe equals.
    if (arguments.containsKey("evCarModel") != that.arguments.containsKey("evCarModel")) {
      return false;
    }
    if (getEvCarModel() != null ? !getEvCarModel().equals(that.getEvCarModel()) : that.getEvCarModel() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the result is 31 plus the model's hash, for example 31 when the model is
    // null; it agrees with equals because both use only evCarModel.
    result = 31 * result + (getEvCarModel() != null ? getEvCarModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EvRegistrationFragmentArgs{"
        + "evCarModel=" + getEvCarModel()
        + "}";
  }

  /**
   * The builder is mutable; the copy constructor duplicates the original's map, so edits here
   * never reach the source instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull com.melroria.framework.electricvehicle.ui.ev.registration.EvRegistrationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String evCarModel) {
      // This runtime check backs up @NonNull, because the annotation alone does not stop a caller
      // from passing null.
      if (evCarModel == null) {
        throw new IllegalArgumentException("Argument \"evCarModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("evCarModel", evCarModel);
    }

    @NonNull
    public com.melroria.framework.electricvehicle.ui.ev.registration.EvRegistrationFragmentArgs build(
        ) {
      EvRegistrationFragmentArgs result = new EvRegistrationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEvCarModel(@NonNull String evCarModel) {
      if (evCarModel == null) {
        throw new IllegalArgumentException("Argument \"evCarModel\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value and returns this so calls can be chained.
      this.arguments.put("evCarModel", evCarModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEvCarModel() {
      return (String) arguments.get("evCarModel");
    }
  }
}
