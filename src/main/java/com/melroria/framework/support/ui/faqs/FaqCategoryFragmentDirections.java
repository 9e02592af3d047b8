/*
 * Builds the navigation actions that leave the FAQ category screen: one to the answer screen
 * carrying a FAQItem, and one back to the category screen itself carrying a FAQCategory. Each
 * static factory wraps its argument in a NavDirections object whose constructor rejects null. The
 * caller may replace the value through the setter, then passes the object to navigation, which
 * takes the destination from getActionId and the arguments from getArguments. equals and hashCode
 * cover both the argument and the action id.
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
public class FaqCategoryFragmentDirections {
  private FaqCategoryFragmentDirections() {
  }

  public static ActionFaqCategoryFragmentToFaqAnswerFragment actionFaqCategoryFragmentToFaqAnswerFragment(
      FAQItem faqItem) {
    return new ActionFaqCategoryFragmentToFaqAnswerFragment(faqItem);
  }

  public static ActionFaqCategoryFragmentSelf actionFaqCategoryFragmentSelf(
      FAQCategory faqCategory) {
    return new ActionFaqCategoryFragmentSelf(faqCategory);
  }

  /**
   * Its constructor is private, so only the outer factory method can create it.
   */
  public static class ActionFaqCategoryFragmentToFaqAnswerFragment implements NavDirections {
    /**
     * Keyed by argument name; "faqItem" is the only key stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionFaqCategoryFragmentToFaqAnswerFragment(FAQItem faqItem) {
      if (faqItem == null) {
        throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("faqItem", faqItem);
    }

    /**
     * Rejects null the same way the constructor does, so the key never holds null, and returns
     * this for chaining.
     */
    public ActionFaqCategoryFragmentToFaqAnswerFragment setFaqItem(FAQItem faqItem) {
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
        // Parcelable wins when FAQItem implements both interfaces; a null value would also take
        // this branch, though the constructor and setter never store one.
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
      // Resource id of this action in the navigation graph; navigation uses it to pick the
      // destination.
      return R.id.action_faqCategoryFragment_to_faqAnswerFragment;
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
      ActionFaqCategoryFragmentToFaqAnswerFragment that = (ActionFaqCategoryFragmentToFaqAnswerFragment) object;
      if (arguments.containsKey("faqItem") != that.arguments.containsKey("faqItem")) {
        return false;
      }
      // Compares items with equals and treats two nulls as equal.
      if (getFaqItem() != null ? !getFaqItem().equals(that.getFaqItem()) : that.getFaqItem() != null) {
        return false;
      }
      // Different action classes already fail the getClass check, so this only separates instances
      // of the same class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFaqItem() != null ? getFaqItem().hashCode() : 0);
      // The action id is folded in last: an item hash h gives 31*(31+h)+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Putting the action id in the text lets log output tell the actions apart.
      return "ActionFaqCategoryFragmentToFaqAnswerFragment(actionId=" + getActionId() + "){"
          + "faqItem=" + getFaqItem()
          + "}";
    }
  }

  /**
   * Action whose destination is the category screen itself; it writes the category under
   * "faqCategory", the same key that FaqCategoryFragmentArgs.fromBundle requires.
   */
  public static class ActionFaqCategoryFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here because the receiving fromBundle would throw on a null category.
     */
    private ActionFaqCategoryFragmentSelf(FAQCategory faqCategory) {
      if (faqCategory == null) {
        throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("faqCategory", faqCategory);
    }

    public ActionFaqCategoryFragmentSelf setFaqCategory(FAQCategory faqCategory) {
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
        // Follows the same branch order as the answer action: Parcelable first, then Serializable,
        // otherwise throw.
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
      // Resource id of the self action in the navigation graph.
      return R.id.action_faqCategoryFragment_self;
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
      ActionFaqCategoryFragmentSelf that = (ActionFaqCategoryFragmentSelf) object;
      if (arguments.containsKey("faqCategory") != that.arguments.containsKey("faqCategory")) {
        return false;
      }
      // Category equality decides the result; the action id check after it only matters for
      // instances of the same class.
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
      // A category hash h gives 31*(31+h)+actionId, the same fold the answer action uses.
      result = 31 * result + (getFaqCategory() != null ? getFaqCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFaqCategoryFragmentSelf(actionId=" + getActionId() + "){"
          + "faqCategory=" + getFaqCategory()
          + "}";
    }
  }
}
