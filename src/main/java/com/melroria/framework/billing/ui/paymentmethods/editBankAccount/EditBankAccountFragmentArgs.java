/*
 * Carries the single required paymentMethod argument for the bank-account edit screen in a raw
 * HashMap under the key "paymentMethod". Instances come from fromBundle, fromSavedStateHandle or
 * Builder.build, and each of these paths rejects a missing or null value, so getPaymentMethod on a
 * built instance returns non-null. toBundle and toSavedStateHandle write the value back under the
 * same key, choosing Parcelable or Serializable storage from PaymentMethod's declared type, so
 * fromBundle and fromSavedStateHandle can read the output back.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public class EditBankAccountFragmentArgs implements NavArgs {
  /**
   * Every method reads and writes the same key string, so renaming it in one place makes
   * fromBundle throw or getPaymentMethod return null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle and fromSavedStateHandle, its only callers, each fill the key
   * or throw before returning.
   */
  @SuppressWarnings("unchecked")
  private EditBankAccountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditBankAccountFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's map, so later setPaymentMethod calls on that Builder do not change an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditBankAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditBankAccountFragmentArgs __result = new EditBankAccountFragmentArgs();
    // Set before reading so that unparcelling a PaymentMethod resolves classes through this app's
    // class loader rather than a default one.
    bundle.setClassLoader(EditBankAccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentMethod")) {
      // Tests the declared type, not the value, so the outcome is the same on every call; if
      // PaymentMethod were neither Parcelable nor Serializable, every call would throw even with
      // the key present.
      if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || Serializable.class.isAssignableFrom(PaymentMethod.class)) {
        PaymentMethod paymentMethod = (PaymentMethod) bundle.get("paymentMethod");
        // A key present with a null value is rejected just like a missing key.
        if (paymentMethod == null) {
          throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("paymentMethod", paymentMethod);
      } else {
        throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditBankAccountFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    EditBankAccountFragmentArgs __result = new EditBankAccountFragmentArgs();
    if (savedStateHandle.contains("paymentMethod")) {
      // Unlike fromBundle there is no type check; the generic get returns whatever is stored, and
      // a value of another type fails with ClassCastException at this assignment.
      PaymentMethod paymentMethod = savedStateHandle.get("paymentMethod");
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PaymentMethod getPaymentMethod() {
    return (PaymentMethod) arguments.get("paymentMethod");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentMethod")) {
      PaymentMethod paymentMethod = (PaymentMethod) arguments.get("paymentMethod");
      // Parcelable storage wins when PaymentMethod is Parcelable; the null test sends a null value
      // to putParcelable whatever the type, since Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || paymentMethod == null) {
        __result.putParcelable("paymentMethod", (Parcelable) Parcelable.class.cast(paymentMethod));
      } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
        __result.putSerializable("paymentMethod", (Serializable) Serializable.class.cast(paymentMethod));
      } else {
        throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("paymentMethod")) {
      PaymentMethod paymentMethod = (PaymentMethod) arguments.get("paymentMethod");
      // Same type choice as toBundle, written into a fresh SavedStateHandle that
      // fromSavedStateHandle can read back.
      if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || paymentMethod == null) {
        __result.set("paymentMethod", (Parcelable) Parcelable.class.cast(paymentMethod));
      } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
        __result.set("paymentMethod", (Serializable) Serializable.class.cast(paymentMethod));
      } else {
        throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    EditBankAccountFragmentArgs that = (EditBankAccountFragmentArgs) object;
    // Compares key presence, then the values with PaymentMethod.equals, so two instances wrapping
    // equal but distinct payment methods are equal.
    if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
      return false;
    }
    if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Agrees with equals: a value hashing to 5 gives 31 * 1 + 5 = 36, and a null value gives 31.
    result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "EditBankAccountFragmentArgs{"
        + "paymentMethod=" + getPaymentMethod()
        + "}";
  }

  /**
   * Each constructor sets the key to a non-null value, so build never yields an instance without a
   * payment method.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PaymentMethod paymentMethod) {
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethod", paymentMethod);
    }

    public Builder(@NonNull EditBankAccountFragmentArgs original) {
      // Copies the original's map, so changes made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditBankAccountFragmentArgs build() {
      EditBankAccountFragmentArgs result = new EditBankAccountFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPaymentMethod(@NonNull PaymentMethod paymentMethod) {
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethod", paymentMethod);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentMethod getPaymentMethod() {
      return (PaymentMethod) arguments.get("paymentMethod");
    }
  }
}
