/*
 * Builds the navigation actions that leave the FAQ answer screen: one opens another answer with a
 * new FAQItem, and one goes to a category with a FAQCategory. Each action object keeps its
 * argument in a private map and rejects null on entry. On demand it turns the argument into a
 * Bundle under the same key name the receiving screen reads. Equality and hashing combine the
 * argument with the action's resource id, so two actions are equal only when both match.
 */
package com.melroria.framework.support.ui.faqs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melroria.framework.support.R;
import com.melroria.framework.support.models.FAQCategory;
import com.melroria.framework.support.models.FAQItem;

import java.io.Serializable;
import java.util.HashMap;

public class FaqAnswerFragmentDirections {
    /**
     * The constructor is private so the class serves only as a holder of static factories.
     */
    private FaqAnswerFragmentDirections() {
    }

    /**
     * This is the factory for the self action. A null item throws IllegalArgumentException from
     * the constructor before any object escapes.
     */
    @NonNull
    public static ActionFaqAnswerFragmentSelf actionFaqAnswerFragmentSelf(
            @NonNull FAQItem faqItem) {
        return new ActionFaqAnswerFragmentSelf(faqItem);
    }

    /**
     * This is the factory for the move to the category screen, and it rejects a null category the
     * same way.
     */
    @NonNull
    public static ActionFaqAnswerFragmentToFaqCategoryFragment actionFaqAnswerFragmentToFaqCategoryFragment(
            @NonNull FAQCategory faqCategory) {
        return new ActionFaqAnswerFragmentToFaqCategoryFragment(faqCategory);
    }

    /**
     * This action reopens the answer destination with a different item, keyed as "faqItem" to
     * match what FaqAnswerFragmentArgs reads.
     */
    public static class ActionFaqAnswerFragmentSelf implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFaqAnswerFragmentSelf(@NonNull FAQItem faqItem) {
            if (faqItem == null) {
                throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
            }
            arguments.put("faqItem", faqItem);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionFaqAnswerFragmentSelf setFaqItem(@NonNull FAQItem faqItem) {
            if (faqItem == null) {
                throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("faqItem", faqItem);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("faqItem")) {
                FAQItem faqItem = (FAQItem) arguments.get("faqItem");
                // The storage kind is chosen from FAQItem's class: Parcelable wins, Serializable
                // is the fallback, and a null value goes through putParcelable.
                if (Parcelable.class.isAssignableFrom(FAQItem.class) || faqItem == null) {
                    __outBundle.putParcelable("faqItem", (Parcelable) Parcelable.class.cast(faqItem));
                } else if (Serializable.class.isAssignableFrom(FAQItem.class)) {
                    __outBundle.putSerializable("faqItem", (Serializable) Serializable.class.cast(faqItem));
                } else {
                    throw new UnsupportedOperationException(FAQItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // This is the resource id of the nav-graph action this object represents, and it takes
            // part in equals and hashCode.
            return R.id.action_faqAnswerFragment_self;
        }

        @SuppressWarnings("unchecked")
        @NonNull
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
            ActionFaqAnswerFragmentSelf that = (ActionFaqAnswerFragmentSelf) object;
            if (arguments.containsKey("faqItem") != that.arguments.containsKey("faqItem")) {
                return false;
            }
            // Argument equality is checked before the action id, and both must hold for a true
            // result.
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
            result = 31 * result + (getFaqItem() != null ? getFaqItem().hashCode() : 0);
            // The action id is folded in after the item. With an item hash of 10 and an id of 5,
            // the result is 31 * (31 + 10) + 5 = 1276.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFaqAnswerFragmentSelf(actionId=" + getActionId() + "){"
                    + "faqItem=" + getFaqItem()
                    + "}";
        }
    }

    /**
     * This action goes to the category screen and carries one required FAQCategory under the key
     * "faqCategory". It is built the same way as the self action.
     */
    public static class ActionFaqAnswerFragmentToFaqCategoryFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFaqAnswerFragmentToFaqCategoryFragment(
                @NonNull FAQCategory faqCategory) {
            // Null is rejected before storing, so every instance starts with a category in its
            // map.
            if (faqCategory == null) {
                throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
            }
            arguments.put("faqCategory", faqCategory);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionFaqAnswerFragmentToFaqCategoryFragment setFaqCategory(
                @NonNull FAQCategory faqCategory) {
            if (faqCategory == null) {
                throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("faqCategory", faqCategory);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("faqCategory")) {
                FAQCategory faqCategory = (FAQCategory) arguments.get("faqCategory");
                // The storage choice is the same as for the item action and is decided by
                // FAQCategory's declared interfaces, not by the runtime value.
                if (Parcelable.class.isAssignableFrom(FAQCategory.class) || faqCategory == null) {
                    __outBundle.putParcelable("faqCategory", (Parcelable) Parcelable.class.cast(faqCategory));
                } else if (Serializable.class.isAssignableFrom(FAQCategory.class)) {
                    __outBundle.putSerializable("faqCategory", (Serializable) Serializable.class.cast(faqCategory));
                } else {
                    throw new UnsupportedOperationException(FAQCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // This is the resource id for the move to the category screen; hashCode combines it
            // after the category hash.
            return R.id.action_faqAnswerFragment_to_faqCategoryFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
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
            ActionFaqAnswerFragmentToFaqCategoryFragment that = (ActionFaqAnswerFragmentToFaqCategoryFragment) object;
            // Key presence is compared first, then the category with null handling, then the
            // action id.
            if (arguments.containsKey("faqCategory") != that.arguments.containsKey("faqCategory")) {
                return false;
            }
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
            result = 31 * result + (getFaqCategory() != null ? getFaqCategory().hashCode() : 0);
            // A null category contributes 0, so the result reduces to 31 * 31 + actionId, which is
            // 961 plus the id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFaqAnswerFragmentToFaqCategoryFragment(actionId=" + getActionId() + "){"
                    + "faqCategory=" + getFaqCategory()
                    + "}";
        }
    }
}
