/*
 * Holds the single required navigation argument of the address-select screen, a non-null Address
 * under the key suggestedAddress. Instances come from a Bundle, a SavedStateHandle or the Builder,
 * and each of these paths rejects a missing or null address. toBundle and toSavedStateHandle write
 * the address back under the same key, while equals, hashCode and toString look only at that
 * value.
 */
package com.melroria.framework.account.ui.tos.addressselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.framework.common.models.Address;

import java.io.Serializable;
import java.util.HashMap;

public class TosAddressSelectFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It is filled only by the factory methods and the Builder, so
   * its one key never holds null.
   */
  private final HashMap arguments = new HashMap();

  private TosAddressSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TosAddressSelectFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so a Builder changed after build does not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TosAddressSelectFragmentArgs fromBundle(Bundle bundle) {
    TosAddressSelectFragmentArgs __result = new TosAddressSelectFragmentArgs();
    // Sets the class loader before reading, so the Bundle can rebuild an Address stored as a
    // Parcelable or Serializable of this app's classes.
    bundle.setClassLoader(TosAddressSelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("suggestedAddress")) {
      Address suggestedAddress;
      // Both types are fixed at compile time, so this test gives the same answer on every call;
      // the throw is reached only if Address is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
        suggestedAddress = (Address) bundle.get("suggestedAddress");
      } else {
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing key, with an
      // IllegalArgumentException.
      if (suggestedAddress == null) {
        throw new IllegalArgumentException("Argument \"suggestedAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("suggestedAddress", suggestedAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"suggestedAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TosAddressSelectFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TosAddressSelectFragmentArgs __result = new TosAddressSelectFragmentArgs();
    if (savedStateHandle.contains("suggestedAddress")) {
      Address suggestedAddress;
      // Reads through the handle's generic get with no class loader or type test; a stored value
      // of another type fails with a ClassCastException at this assignment.
      suggestedAddress = savedStateHandle.get("suggestedAddress");
      if (suggestedAddress == null) {
        throw new IllegalArgumentException("Argument \"suggestedAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("suggestedAddress", suggestedAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"suggestedAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public Address getSuggestedAddress() {
    return (Address) arguments.get("suggestedAddress");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("suggestedAddress")) {
      Address suggestedAddress = (Address) arguments.get("suggestedAddress");
      // Uses putParcelable when Address is Parcelable or the value is null, and otherwise
      // putSerializable, under the same key that fromBundle reads.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("suggestedAddress")) {
      Address suggestedAddress = (Address) arguments.get("suggestedAddress");
      if (Parcelable.class.isAssignableFrom(Address.class) || suggestedAddress == null) {
        __result.set("suggestedAddress", (Parcelable) Parcelable.class.cast(suggestedAddress));
      } else if (Serializable.class.isAssignableFrom(Address.class)) {
        __result.set("suggestedAddress", (Serializable) Serializable.class.cast(suggestedAddress));
      } else {
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TosAddressSelectFragmentArgs that = (TosAddressSelectFragmentArgs) object;
    // Compares key presence first, then the addresses with Address.equals, and treats two null
    // values as equal.
    if (arguments.containsKey("suggestedAddress") != that.arguments.containsKey("suggestedAddress")) {
      return false;
    }
    if (getSuggestedAddress() != null ? !getSuggestedAddress().equals(that.getSuggestedAddress()) : that.getSuggestedAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the address hash into a start of 1: an address hashing to 7 gives 31 * 1 + 7 = 38, and
    // a null address gives 31.
    result = 31 * result + (getSuggestedAddress() != null ? getSuggestedAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TosAddressSelectFragmentArgs{"
        + "suggestedAddress=" + getSuggestedAddress()
        + "}";
  }

  /**
   * Builds arguments either from a required Address or as a copy of existing arguments for
   * editing.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TosAddressSelectFragmentArgs original) {
      // Copies the original's map, so setters here never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Address suggestedAddress) {
      if (suggestedAddress == null) {
        throw new IllegalArgumentException("Argument \"suggestedAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("suggestedAddress", suggestedAddress);
    }

    public TosAddressSelectFragmentArgs build() {
      // The private constructor copies the map, so this Builder can be changed and built again
      // without affecting earlier results.
      TosAddressSelectFragmentArgs result = new TosAddressSelectFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSuggestedAddress(Address suggestedAddress) {
      // Rejects null just as the constructor does, so everything this Builder builds holds an
      // address.
      if (suggestedAddress == null) {
        throw new IllegalArgumentException("Argument \"suggestedAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("suggestedAddress", suggestedAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Address getSuggestedAddress() {
      return (Address) arguments.get("suggestedAddress");
    }
  }
}
