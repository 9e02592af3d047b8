/*
 * Builds navigation requests from the current payment methods screen. One request carries no
 * arguments and goes to the add-payment-method screen. The other two carry a PaymentMethod to the
 * credit card or bank account edit screen. Those two keep the method in a map under
 * "paymentMethod", reject null both when built and when set, and turn it into a Bundle only when
 * getArguments is called. Their equals and hashCode compare the method and the action id, so two
 * requests for the same method and destination are equal.
 */
package com.melroria.framework.billing.ui.paymentmethods.current;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public class CurrentPaymentMethodsFragmentDirections {
  private CurrentPaymentMethodsFragmentDirections() {
  }

  /**
   * Carries only the action id, so the add-payment-method screen gets no arguments from here.
   */
  public static NavDirections actionPaymentMethodsToAddPaymentMethodsFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentMethods_to_addPaymentMethodsFragment);
  }

  /**
   * Goes through the private constructor, which throws IllegalArgumentException if the method is
   * null.
   */
  public static ActionPaymentMethodsToEditCreditCard actionPaymentMethodsToEditCreditCard(
      PaymentMethod paymentMethod) {
    return new ActionPaymentMethodsToEditCreditCard(paymentMethod);
  }

  public static ActionPaymentMethodsToEditBankAccount actionPaymentMethodsToEditBankAccount(
      PaymentMethod paymentMethod) {
    return new ActionPaymentMethodsToEditBankAccount(paymentMethod);
  }

  public static class ActionPaymentMethodsToEditCreditCard implements NavDirections {
    /**
     * Raw map from argument name to value. Only "paymentMethod" is stored here, and it is not null
     * because both writers throw before storing null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentMethodsToEditCreditCard(PaymentMethod paymentMethod) {
      // Rejecting null here means getArguments never meets a missing or null method on this path.
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethod", paymentMethod);
    }

    /**
     * Replaces the stored method and returns this, so calls can be chained. The same null rule as
     * the constructor applies.
     */
    public ActionPaymentMethodsToEditCreditCard setPaymentMethod(
        PaymentMethod paymentMethod) {
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethod", paymentMethod);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always stores the key, so this branch always runs.
      if (arguments.containsKey("paymentMethod")) {
        PaymentMethod paymentMethod = (PaymentMethod) arguments.get("paymentMethod");
        // Parcelable is tried first, then Serializable. The null test would also send a null value
        // to putParcelable, but the writers keep the value from being null.
        if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || paymentMethod == null) {
          __outArguments.putParcelable("paymentMethod", (Parcelable) Parcelable.class.cast(paymentMethod));
        } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
          __outArguments.putSerializable("paymentMethod", (Serializable) Serializable.class.cast(paymentMethod));
        } else {
          // Reached only when PaymentMethod implements neither interface, in which case every call
          // ends here.
          throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The action id the navigation controller follows. It also takes part in equals and
      // hashCode.
      return R.id.action_paymentMethods_to_editCreditCard;
    }

    @SuppressWarnings("unchecked")
    public PaymentMethod getPaymentMethod() {
      return (PaymentMethod) arguments.get("paymentMethod");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentMethodsToEditCreditCard that = (ActionPaymentMethodsToEditCreditCard) object;
      // Checks in order whether each side holds the key, then the values, then the action ids. The
      // first mismatch returns false.
      if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
        return false;
      }
      if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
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
      // Combines with a multiplier of 31. With a method hash h and an action id a, the result is
      // 31*(31+h)+a. For example, h=0 and a=5 gives 961+5=966.
      result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text showing the action id and the method's own toString output.
      return "ActionPaymentMethodsToEditCreditCard(actionId=" + getActionId() + "){"
          + "paymentMethod=" + getPaymentMethod()
          + "}";
    }
  }

  /**
   * Handles its argument exactly like the credit card request, but it targets the bank account
   * edit action.
   */
  public static class ActionPaymentMethodsToEditBankAccount implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentMethodsToEditBankAccount(PaymentMethod paymentMethod) {
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethod", paymentMethod);
    }

    public ActionPaymentMethodsToEditBankAccount setPaymentMethod(
        PaymentMethod paymentMethod) {
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethod", paymentMethod);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("paymentMethod")) {
        PaymentMethod paymentMethod = (PaymentMethod) arguments.get("paymentMethod");
        // Makes the same Parcelable-then-Serializable choice as the credit card request.
        if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || paymentMethod == null) {
          __outArguments.putParcelable("paymentMethod", (Parcelable) Parcelable.class.cast(paymentMethod));
        } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
          __outArguments.putSerializable("paymentMethod", (Serializable) Serializable.class.cast(paymentMethod));
        } else {
          throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Apart from the class, this id is the only difference from the credit card request. equals
      // separates the two by class before it compares ids.
      return R.id.action_paymentMethods_to_editBankAccount;
    }

    @SuppressWarnings("unchecked")
    public PaymentMethod getPaymentMethod() {
      return (PaymentMethod) arguments.get("paymentMethod");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentMethodsToEditBankAccount that = (ActionPaymentMethodsToEditBankAccount) object;
      if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
        return false;
      }
      // Null-safe value comparison, so two requests holding equal methods compare equal even
      // though their maps are different objects.
      if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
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
      result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentMethodsToEditBankAccount(actionId=" + getActionId() + "){"
          + "paymentMethod=" + getPaymentMethod()
          + "}";
    }
  }
}
