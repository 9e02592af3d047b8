/*
 * Carries the one required PaymentMethod argument for the credit-card edit screen between a typed
 * getter and navigation's Bundle and SavedStateHandle forms. Values enter through fromBundle,
 * fromSavedStateHandle or the Builder, and each of these rejects an absent or null payment method.
 * The value is kept in one raw HashMap under the key "paymentMethod". toBundle and
 * toSavedStateHandle write that entry back under the same key, using Parcelable storage when
 * PaymentMethod implements Parcelable and Serializable storage otherwise.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public class EditCreditCardFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, keyed "paymentMethod"; every reader casts it back to PaymentMethod.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map themselves after their checks.
   */
  private EditCreditCardFragmentArgs() {
  }

  private EditCreditCardFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setPaymentMethod calls on the same Builder leave an already
    // built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EditCreditCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditCreditCardFragmentArgs __result = new EditCreditCardFragmentArgs();
    // Set before reading so the bundle can resolve the app's PaymentMethod class when it unparcels
    // the stored value.
    bundle.setClassLoader(EditCreditCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentMethod")) {
      // Checks the class, not the value, so a PaymentMethod that is neither Parcelable nor
      // Serializable makes every read throw, even when a value is present.
      if (!Parcelable.class.isAssignableFrom(PaymentMethod.class) && !Serializable.class.isAssignableFrom(PaymentMethod.class)) {
        throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PaymentMethod paymentMethod;
      // A value of some other type stored under this key fails this cast with a
      // ClassCastException.
      paymentMethod = (PaymentMethod) bundle.get("paymentMethod");
      // A key that is present but mapped to null is rejected, just like a missing key.
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static EditCreditCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditCreditCardFragmentArgs __result = new EditCreditCardFragmentArgs();
    // Unlike fromBundle, this does no class-loader or interface check and takes the stored object
    // as it is.
    if (savedStateHandle.contains("paymentMethod")) {
      PaymentMethod paymentMethod;
      paymentMethod = savedStateHandle.get("paymentMethod");
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public PaymentMethod getPaymentMethod() {
    // Every construction path in this class stores a non-null value, so this does not return null.
    return (PaymentMethod) arguments.get("paymentMethod");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentMethod")) {
      PaymentMethod paymentMethod = (PaymentMethod) arguments.get("paymentMethod");
      // Parcelable is tried first; a null is also sent here because Class.cast passes null through
      // without failing.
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
      // Makes the same Parcelable-first choice as toBundle, so both forms store the value the same
      // way.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditCreditCardFragmentArgs that = (EditCreditCardFragmentArgs) object;
    // Compares whether the key is present before comparing values, so two instances are equal when
    // their payment methods are equal by equals.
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
    // With a payment method whose hashCode is h, the result is 31 + h, and a null gives 31, which
    // stays consistent with equals.
    result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditCreditCardFragmentArgs{"
        + "paymentMethod=" + getPaymentMethod()
        + "}";
  }

  /**
   * Starts from a required payment method or from a copy of existing args, and build takes a
   * snapshot of its map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PaymentMethod paymentMethod) {
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethod", paymentMethod);
    }

    public Builder(@NonNull EditCreditCardFragmentArgs original) {
      // Copies the original's entries, so changes made through this builder don't reach the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EditCreditCardFragmentArgs build() {
      // Each call makes a new instance with its own copy, so one builder can produce several
      // independent args objects.
      EditCreditCardFragmentArgs result = new EditCreditCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPaymentMethod(@NonNull PaymentMethod paymentMethod) {
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethod", paymentMethod);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PaymentMethod getPaymentMethod() {
      return (PaymentMethod) arguments.get("paymentMethod");
    }
  }
}
