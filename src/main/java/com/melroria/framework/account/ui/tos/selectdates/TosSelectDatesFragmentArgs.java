/*
 * Carries the two navigation arguments of the select-dates screen, a non-null CurrentlyEditing and
 * a boolean editExistingDates, in a raw HashMap keyed by the argument names. Instances come from a
 * Bundle, a SavedStateHandle or the Builder, and each of these routes either stores both keys or
 * throws IllegalArgumentException, so the getters can cast and unbox without a missing-key check.
 * toBundle and toSavedStateHandle write the same keys back, choosing Parcelable or Serializable
 * storage for CurrentlyEditing by its declared type.
 */
package com.melroria.framework.account.ui.tos.selectdates;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.framework.account.model.tos.CurrentlyEditing;

import java.io.Serializable;
import java.util.HashMap;

public class TosSelectDatesFragmentArgs implements NavArgs {
  /**
   * Raw map read by every accessor; its keys "currentlyEditing" and "editExistingDates" must match
   * the strings used in the from and to methods, or lookups return null and the boolean getter
   * throws NullPointerException while unboxing.
   */
  private final HashMap arguments = new HashMap();

  private TosSelectDatesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TosSelectDatesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TosSelectDatesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TosSelectDatesFragmentArgs __result = new TosSelectDatesFragmentArgs();
    // Sets the bundle's class loader to this class's loader before reading, so that bundle.get can
    // rebuild a parcelled CurrentlyEditing from the app's classes.
    bundle.setClassLoader(TosSelectDatesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("currentlyEditing")) {
      // Fails with UnsupportedOperationException when CurrentlyEditing is neither Parcelable nor
      // Serializable, since a Bundle could hold it in neither form.
      if (!Parcelable.class.isAssignableFrom(CurrentlyEditing.class) && !Serializable.class.isAssignableFrom(CurrentlyEditing.class)) {
        throw new UnsupportedOperationException(CurrentlyEditing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CurrentlyEditing currentlyEditing;
      currentlyEditing = (CurrentlyEditing)bundle.get("currentlyEditing");
      // An explicit null under the key counts as an error, not as an absent argument.
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentlyEditing", currentlyEditing);
    } else {
      throw new IllegalArgumentException("Required argument \"currentlyEditing\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("editExistingDates")) {
      boolean editExistingDates;
      // For a primitive, presence of the key is the only check made; there is no null case to
      // reject.
      editExistingDates = bundle.getBoolean("editExistingDates");
      __result.arguments.put("editExistingDates", editExistingDates);
    } else {
      throw new IllegalArgumentException("Required argument \"editExistingDates\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TosSelectDatesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TosSelectDatesFragmentArgs __result = new TosSelectDatesFragmentArgs();
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is made;
    // the stored object is cast directly.
    if (savedStateHandle.contains("currentlyEditing")) {
      CurrentlyEditing currentlyEditing;
      currentlyEditing = (CurrentlyEditing)savedStateHandle.get("currentlyEditing");
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentlyEditing", currentlyEditing);
    } else {
      throw new IllegalArgumentException("Required argument \"currentlyEditing\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("editExistingDates")) {
      boolean editExistingDates;
      // The cast unboxes, so a key stored with a null value throws NullPointerException rather
      // than IllegalArgumentException.
      editExistingDates = (Boolean) savedStateHandle.get("editExistingDates");
      __result.arguments.put("editExistingDates", editExistingDates);
    } else {
      throw new IllegalArgumentException("Required argument \"editExistingDates\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CurrentlyEditing getCurrentlyEditing() {
    // Not null for an instance built by the public paths, since each of them rejects a null
    // CurrentlyEditing.
    return (CurrentlyEditing) arguments.get("currentlyEditing");
  }

  @SuppressWarnings("unchecked")
  public boolean getEditExistingDates() {
    // Unboxes the stored Boolean, which every construction path puts in the map.
    return (boolean) arguments.get("editExistingDates");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentlyEditing")) {
      CurrentlyEditing currentlyEditing = (CurrentlyEditing) arguments.get("currentlyEditing");
      // The branch is picked by the declared type of CurrentlyEditing; a null value also takes the
      // Parcelable branch, where casting null succeeds and null is stored.
      if (Parcelable.class.isAssignableFrom(CurrentlyEditing.class) || currentlyEditing == null) {
        __result.putParcelable("currentlyEditing", (Parcelable) Parcelable.class.cast(currentlyEditing));
      } else if (Serializable.class.isAssignableFrom(CurrentlyEditing.class)) {
        __result.putSerializable("currentlyEditing", (Serializable) Serializable.class.cast(currentlyEditing));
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, storing into a new SavedStateHandle with set and using the same type-based
    // branch.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("currentlyEditing")) {
      CurrentlyEditing currentlyEditing = (CurrentlyEditing) arguments.get("currentlyEditing");
      if (Parcelable.class.isAssignableFrom(CurrentlyEditing.class) || currentlyEditing == null) {
        __result.set("currentlyEditing", (Parcelable) Parcelable.class.cast(currentlyEditing));
      } else if (Serializable.class.isAssignableFrom(CurrentlyEditing.class)) {
        __result.set("currentlyEditing", (Serializable) Serializable.class.cast(currentlyEditing));
      } else {
        throw new UnsupportedOperationException(CurrentlyEditing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("editExistingDates")) {
      boolean editExistingDates = (boolean) arguments.get("editExistingDates");
      __result.set("editExistingDates", editExistingDates);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TosSelectDatesFragmentArgs that = (TosSelectDatesFragmentArgs) object;
    // Presence is compared before values; two instances whose CurrentlyEditing values are equal by
    // equals and whose flags match are equal even as different objects.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: if currentlyEditing hashes to 5 and editExistingDates is true, result
    // becomes 31*1+5=36, then 31*36+1=1117.
    result = 31 * result + (getCurrentlyEditing() != null ? getCurrentlyEditing().hashCode() : 0);
    result = 31 * result + (getEditExistingDates() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TosSelectDatesFragmentArgs{"
        + "currentlyEditing=" + getCurrentlyEditing()
        + ", editExistingDates=" + getEditExistingDates()
        + "}";
  }

  /**
   * Both constructors leave the map holding both keys, so build never yields an instance missing
   * one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * A null currentlyEditing throws IllegalArgumentException here rather than at build time.
     */
    public Builder(@NonNull CurrentlyEditing currentlyEditing, boolean editExistingDates) {
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentlyEditing", currentlyEditing);
      this.arguments.put("editExistingDates", editExistingDates);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TosSelectDatesFragmentArgs original) {
      // Copies the original's entries into this builder's own map, so setters on the builder leave
      // the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TosSelectDatesFragmentArgs build() {
      // The private constructor copies the map again, so setter calls after build do not alter the
      // returned instance and build can be called more than once.
      TosSelectDatesFragmentArgs result = new TosSelectDatesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrentlyEditing(@NonNull CurrentlyEditing currentlyEditing) {
      if (currentlyEditing == null) {
        throw new IllegalArgumentException("Argument \"currentlyEditing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentlyEditing", currentlyEditing);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEditExistingDates(boolean editExistingDates) {
      this.arguments.put("editExistingDates", editExistingDates);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CurrentlyEditing getCurrentlyEditing() {
      return (CurrentlyEditing) arguments.get("currentlyEditing");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getEditExistingDates() {
      return (boolean) arguments.get("editExistingDates");
    }
  }
}
