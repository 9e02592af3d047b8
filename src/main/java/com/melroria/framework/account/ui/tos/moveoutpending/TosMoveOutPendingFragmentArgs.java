/*
 * Holds the two required arguments of the move out pending page, an Address and a LocalDateNavArg
 * move-out date, in a map keyed "address" and "moveOutDate". Instances come from reading a Bundle
 * or a SavedStateHandle, which rejects a missing or null value, or from the Builder, whose
 * constructor demands both values. Each instance made through these routes therefore carries both
 * keys. toBundle and toSavedStateHandle write the values back under the same keys the readers
 * expect. equals and hashCode depend only on the two values.
 */
package com.melroria.framework.account.ui.tos.moveoutpending;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.framework.common.helpers.LocalDateNavArg;
import com.melroria.framework.common.models.Address;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Describes arguments needed by the move out pending page
 */
public class TosMoveOutPendingFragmentArgs
  implements NavArgs {
  /**
   * Raw map from argument name to value; every read casts the value back to its type, so a value
   * of another type stored under a key fails with ClassCastException when it is read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for fromBundle and fromSavedStateHandle, which fill the map themselves after
   * checking each key.
   */
  private TosMoveOutPendingFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setter calls on the
   * builder do not change arguments already built; the value objects themselves are shared, not
   * copied.
   */
  private TosMoveOutPendingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull

  @SuppressWarnings("unchecked")

  public static TosMoveOutPendingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TosMoveOutPendingFragmentArgs __result = new TosMoveOutPendingFragmentArgs();
    // The class loader must be set before get so the Bundle can recreate the app's own Address and
    // LocalDateNavArg classes when it unparcels them.
    bundle.setClassLoader(TosMoveOutPendingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("address")) {
      // Checks the declared class, not the value: it passes whenever Address is Parcelable or
      // Serializable, and otherwise fails with UnsupportedOperationException before any read.
      if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
      } else {
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must "
            + "be an Enum.");
      }
      // A key that exists but maps to null, such as a Bundle holding "address" mapped to null,
      // reaches the null check below and is rejected like an absent key, only with a different
      // message.
      Address address = (Address) bundle.get("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but "
            + "was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does "
          + "not have an android:defaultValue");
    }
    // Same checks as for address, in order: presence, type support, then non-null; address is
    // checked first, so a Bundle missing both keys reports only the missing address.
    if (bundle.containsKey("moveOutDate")) {
      if (Parcelable.class.isAssignableFrom(LocalDateNavArg.class) || Serializable.class.isAssignableFrom(LocalDateNavArg.class)) {
      } else {
        throw new UnsupportedOperationException(LocalDateNavArg.class.getName() + " must implement Parcelable or Serializable or must "
            + "be an Enum.");
      }
      LocalDateNavArg moveOutDate = (LocalDateNavArg) bundle.get("moveOutDate");
      if (moveOutDate == null) {
        throw new IllegalArgumentException("Argument \"moveOutDate\" is marked as non-null but "
            + "was passed a null value.");
      }
      __result.arguments.put("moveOutDate", moveOutDate);
    } else {
      throw new IllegalArgumentException("Required argument \"moveOutDate\" is missing and "
          + "does not have an android:defaultValue");
    }
    // Reaching here means both keys were present and non-null.
    return __result;
  }

  @NonNull

  @SuppressWarnings("unchecked")
  public static TosMoveOutPendingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, no Parcelable or Serializable check runs here; only presence and non-null
    // are enforced, address first.
    TosMoveOutPendingFragmentArgs __result = new TosMoveOutPendingFragmentArgs();
    if (savedStateHandle.contains("address")) {
      Address address;
      address = (Address) savedStateHandle.get("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but "
            + "was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does "
          + "not have an android:defaultValue");
    }
    if (savedStateHandle.contains("moveOutDate")) {
      LocalDateNavArg moveOutDate;
      moveOutDate = (LocalDateNavArg) savedStateHandle.get("moveOutDate");
      if (moveOutDate == null) {
        throw new IllegalArgumentException("Argument \"moveOutDate\" is marked as non-null but "
            + "was passed a null value.");
      }
      __result.arguments.put("moveOutDate", moveOutDate);
    } else {
      throw new IllegalArgumentException("Required argument \"moveOutDate\" is missing and "
          + "does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only if the key is absent, which the public creation paths shown do not allow.
   */
  @SuppressWarnings("unchecked")

  public Address getAddress() {
    return (Address) arguments.get("address");
  }

  @SuppressWarnings("unchecked")

  public LocalDateNavArg getMoveOutDate() {
    return (LocalDateNavArg) arguments.get("moveOutDate");
  }

  @SuppressWarnings("unchecked")

  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, so a Bundle made here from a complete instance
    // passes the required-key checks of fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("address")) {
      Address address = (Address) arguments.get("address");
      // A Parcelable type is stored with putParcelable; a null value also takes this branch, since
      // Parcelable.class.cast(null) returns null. Serializable is the fallback, and a type that is
      // neither throws.
      if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
        __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(Address.class)) {
        __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must "
            + "be an Enum.");
      }
    }
    if (arguments.containsKey("moveOutDate")) {
      LocalDateNavArg moveOutDate = (LocalDateNavArg) arguments.get("moveOutDate");
      if (Parcelable.class.isAssignableFrom(LocalDateNavArg.class) || moveOutDate == null) {
        __result.putParcelable("moveOutDate", (Parcelable) Parcelable.class.cast(moveOutDate));
      } else if (Serializable.class.isAssignableFrom(LocalDateNavArg.class)) {
        __result.putSerializable("moveOutDate", (Serializable) Serializable.class.cast(moveOutDate));
      } else {
        throw new UnsupportedOperationException(LocalDateNavArg.class.getName() + " must implement Parcelable or Serializable or must "
            + "be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the same keys and trying Parcelable before Serializable, so the
    // result can be read by fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("address")) {
      Address address = (Address) arguments.get("address");
      if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
        __result.set("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(Address.class)) {
        __result.set("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must "
            + "be an Enum.");
      }
    }
    if (arguments.containsKey("moveOutDate")) {
      LocalDateNavArg moveOutDate = (LocalDateNavArg) arguments.get("moveOutDate");
      if (Parcelable.class.isAssignableFrom(LocalDateNavArg.class) || moveOutDate == null) {
        __result.set("moveOutDate", (Parcelable) Parcelable.class.cast(moveOutDate));
      } else if (Serializable.class.isAssignableFrom(LocalDateNavArg.class)) {
        __result.set("moveOutDate", (Serializable) Serializable.class.cast(moveOutDate));
      } else {
        throw new UnsupportedOperationException(LocalDateNavArg.class.getName() + " must implement Parcelable or Serializable or must "
            + "be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals this
    // one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TosMoveOutPendingFragmentArgs that = (TosMoveOutPendingFragmentArgs) object;
    // Key presence is compared before values, so a map holding a key mapped to null differs from
    // one lacking the key, even though both getters return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the two hashes as 31 * (31 * 1 + addressHash) + dateHash; with both values null this
    // gives 961. Key presence is ignored here, but equal objects have equal values and so still
    // hash alike.
    int result = 1;
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (getMoveOutDate() != null ? getMoveOutDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TosMoveOutPendingFragmentArgs{"
        + "address=" + getAddress()
        + ", moveOutDate=" + getMoveOutDate()
        + "}";
  }

  /**
   * Mutable builder for the arguments; either constructor leaves both keys set and each setter
   * rejects null, so build cannot produce an instance missing a value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")

    public Builder(@NonNull Address address, @NonNull LocalDateNavArg moveOutDate) {

      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("address", address);

      if (moveOutDate == null) {
        throw new IllegalArgumentException("Argument \"moveOutDate\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("moveOutDate", moveOutDate);
    }

    /**
     * Copies the entries of an existing instance so single values can be swapped with the setters;
     * the value objects themselves are shared.
     */
    public Builder(@NonNull TosMoveOutPendingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TosMoveOutPendingFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused to build
      // further, independent instances.
      TosMoveOutPendingFragmentArgs result = new TosMoveOutPendingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAddress(@NonNull Address address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("address", address);
      // Returns this so setter calls can be chained.
      return this;
    }

    @NonNull
    public Builder setMoveOutDate(@NonNull LocalDateNavArg moveOutDate) {
      if (moveOutDate == null) {
        throw new IllegalArgumentException("Argument \"moveOutDate\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("moveOutDate", moveOutDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Address getAddress() {
      return (Address) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDateNavArg getMoveOutDate() {
      return (LocalDateNavArg) arguments.get("moveOutDate");
    }
  }
}
