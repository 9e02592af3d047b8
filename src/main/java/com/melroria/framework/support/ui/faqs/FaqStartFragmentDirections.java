/*
 * Builds the navigation actions that leave the FAQ start screen: one to the category screen
 * carrying a FAQCategory, and one straight to the answer screen carrying a FAQItem. Each static
 * factory passes its argument to a NavDirections class whose private constructor rejects null. The
 * caller may swap the value through the setter before navigating, and navigation reads getActionId
 * for the destination and getArguments for the bundle. The category action writes under
 * "faqCategory", the key that FaqCategoryFragmentArgs.fromBundle requires, so the destination can
 * rebuild its arguments.
 */
package com.melroria.framework.support.ui.faqs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melroria.framework.support.R;
import com.melroria.framework.support.models.FAQCategory;
import com.melroria.framework.support.models.FAQItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class FaqStartFragmentDirections {
  private FaqStartFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException from the constructor if faqCategory is null.
   */
  public static ActionFaqStartFragmentToFaqCategoryFragment actionFaqStartFragmentToFaqCategoryFragment(
      FAQCategory faqCategory) {
    return new ActionFaqStartFragmentToFaqCategoryFragment(faqCategory);
  }

  /**
   * Throws IllegalArgumentException from the constructor if faqItem is null.
   */
  public static ActionFaqStartFragmentToFaqAnswerFragment actionFaqStartFragmentToFaqAnswerFragment(
      FAQItem faqItem) {
    return new ActionFaqStartFragmentToFaqAnswerFragment(faqItem);
  }

  public static class ActionFaqStartFragmentToFaqCategoryFragment implements NavDirections {
    /**
     * Keyed by argument name; "faqCategory" is the only key stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionFaqStartFragmentToFaqCategoryFragment(FAQCategory faqCategory) {
      if (faqCategory == null) {
        throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("faqCategory", faqCategory);
    }

    /**
     * Rejects null like the constructor does, so getArguments never writes a null category;
     * returns this for chaining.
     */
    public ActionFaqStartFragmentToFaqCategoryFragment setFaqCategory(
        FAQCategory faqCategory) {
      if (faqCategory == null) {
        throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("faqCategory", faqCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("faqCategory")) {
        FAQCategory faqCategory = (FAQCategory) arguments.get("faqCategory");
        // When FAQCategory implements both interfaces, Parcelable is chosen; otherwise
        // Serializable, and if it implements neither, every call throws.
        if (Parcelable.class.isAssignableFrom(FAQCategory.class) || faqCategory == null) {
          __result.putParcelable("faqCategory", Parcelable.class.cast(faqCategory));
        } else if (Serializable.class.isAssignableFrom(FAQCategory.class)) {
          __result.putSerializable("faqCategory", Serializable.class.cast(faqCategory));
        } else {
          throw new UnsupportedOperationException(FAQCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action to the category screen in the navigation graph.
      return R.id.action_faqStartFragment_to_faqCategoryFragment;
    }

    public FAQCategory getFaqCategory() {
      return (FAQCategory) arguments.get("faqCategory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFaqStartFragmentToFaqCategoryFragment that = (ActionFaqStartFragmentToFaqCategoryFragment) object;
      if (arguments.containsKey("faqCategory") != that.arguments.containsKey("faqCategory")) {
        return false;
      }
      // Categories are compared with equals, and two nulls count as equal.
      if (getFaqCategory() != null ? !getFaqCategory().equals(that.getFaqCategory()) : that.getFaqCategory() != null) {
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
      // A category hash h gives 31*(31+h)+actionId.
      result = 31 * result + (getFaqCategory() != null ? getFaqCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id in the text tells this action apart from the answer action in logs.
      return "ActionFaqStartFragmentToFaqCategoryFragment(actionId=" + getActionId() + "){"
          + "faqCategory=" + getFaqCategory()
          + "}";
    }
  }

  /**
   * Lets the start screen open an answer directly, without passing through the category screen.
   */
  public static class ActionFaqStartFragmentToFaqAnswerFragment implements NavDirections {
    /**
     * Keyed by argument name; "faqItem" is the only key stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionFaqStartFragmentToFaqAnswerFragment(FAQItem faqItem) {
      if (faqItem == null) {
        throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("faqItem", faqItem);
    }

    /**
     * Rejects null like the constructor does and returns this for chaining.
     */
    public ActionFaqStartFragmentToFaqAnswerFragment setFaqItem(FAQItem faqItem) {
      if (faqItem == null) {
        throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("faqItem", faqItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("faqItem")) {
        FAQItem faqItem = (FAQItem) arguments.get("faqItem");
        // Parcelable first, then Serializable; a FAQItem that implements neither makes every call
        // throw.
        if (Parcelable.class.isAssignableFrom(FAQItem.class) || faqItem == null) {
          __result.putParcelable("faqItem", Parcelable.class.cast(faqItem));
        } else if (Serializable.class.isAssignableFrom(FAQItem.class)) {
          __result.putSerializable("faqItem", Serializable.class.cast(faqItem));
        } else {
          throw new UnsupportedOperationException(FAQItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action to the answer screen in the navigation graph.
      return R.id.action_faqStartFragment_to_faqAnswerFragment;
    }

    public FAQItem getFaqItem() {
      return (FAQItem) arguments.get("faqItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFaqStartFragmentToFaqAnswerFragment that = (ActionFaqStartFragmentToFaqAnswerFragment) object;
      // Key presence is checked before the value, as in the other actions.
      if (arguments.containsKey("faqItem") != that.arguments.containsKey("faqItem")) {
        return false;
      }
      if (getFaqItem() != null ? !getFaqItem().equals(that.getFaqItem()) : that.getFaqItem() != null) {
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
      // An item hash h gives 31*(31+h)+actionId.
      result = 31 * result + (getFaqItem() != null ? getFaqItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id so log output shows which action this is.
      return "ActionFaqStartFragmentToFaqAnswerFragment(actionId=" + getActionId() + "){"
          + "faqItem=" + getFaqItem()
          + "}";
    }
  }
}
