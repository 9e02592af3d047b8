/*
 * Carries the one required navigation argument, a FAQItem under the key "faqItem", for the FAQ
 * answer screen. An instance can be read from a Bundle or a SavedStateHandle, written back to
 * either, or assembled through the nested Builder. Every path that creates an instance stores a
 * non-null item, so the map always holds exactly that key. Reading fails fast with
 * IllegalArgumentException when the key is absent or null, and writing picks Parcelable or
 * Serializable storage from the FAQItem class itself.
 */
package com.melroria.framework.support.ui.faqs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.framework.support.models.FAQItem;

import java.io.Serializable;
import java.util.HashMap;

public class FaqAnswerFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FaqAnswerFragmentArgs() {
    }

    private FaqAnswerFragmentArgs(HashMap argumentsMap) {
        // This is a shallow copy: the FAQItem object is shared, but later puts into the source
        // map, such as from a Builder that is reused after build, do not reach this instance.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FaqAnswerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FaqAnswerFragmentArgs __result = new FaqAnswerFragmentArgs();
        // The class loader is set before any read so the Bundle can unparcel the app's FAQItem
        // type.
        bundle.setClassLoader(FaqAnswerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("faqItem")) {
            // This is a type-level guard that runs only when the key exists; it depends on the
            // interfaces FAQItem declares, not on the stored value.
            if (!Parcelable.class.isAssignableFrom(FAQItem.class) &&
                    !Serializable.class.isAssignableFrom(FAQItem.class)) {
                throw new UnsupportedOperationException(FAQItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FAQItem faqItem;
            faqItem = (FAQItem)bundle.get("faqItem");
            // A key that is present but mapped to null is rejected separately from a missing key,
            // and each case gets its own message.
            if (faqItem == null) {
                throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("faqItem", faqItem);
        } else {
            throw new IllegalArgumentException("Required argument \"faqItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FaqAnswerFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        FaqAnswerFragmentArgs __result = new FaqAnswerFragmentArgs();
        if (savedStateHandle.contains("faqItem")) {
            FAQItem faqItem;
            // There is no class-loader or interface check here. The generic get is cast to FAQItem
            // at this assignment, so a value of another type throws ClassCastException.
            faqItem = savedStateHandle.get("faqItem");
            if (faqItem == null) {
                throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("faqItem", faqItem);
        } else {
            throw new IllegalArgumentException("Required argument \"faqItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FAQItem getFaqItem() {
        return (FAQItem) arguments.get("faqItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("faqItem")) {
            FAQItem faqItem = (FAQItem) arguments.get("faqItem");
            // A null item also takes the Parcelable branch, because casting null succeeds;
            // Serializable is used only when FAQItem is not Parcelable.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("faqItem")) {
            FAQItem faqItem = (FAQItem) arguments.get("faqItem");
            // The branch order matches toBundle, so both containers store the item under the same
            // key and the same storage kind.
            if (Parcelable.class.isAssignableFrom(FAQItem.class) || faqItem == null) {
                __outSavedStateHandle.set("faqItem", (Parcelable) Parcelable.class.cast(faqItem));
            } else if (Serializable.class.isAssignableFrom(FAQItem.class)) {
                __outSavedStateHandle.set("faqItem", (Serializable) Serializable.class.cast(faqItem));
            } else {
                throw new UnsupportedOperationException(FAQItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outSavedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FaqAnswerFragmentArgs that = (FaqAnswerFragmentArgs) object;
        // Key presence is compared first, so an instance holding the key with a null value differs
        // from one lacking the key, even though getFaqItem returns null for both.
        if (arguments.containsKey("faqItem") != that.arguments.containsKey("faqItem")) {
            return false;
        }
        return getFaqItem() != null ? getFaqItem().equals(that.getFaqItem()) : that.getFaqItem() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash starts from 1 and folds in one field. For example, an item with hash 10 gives
        // 31 * 1 + 10 = 41, and a null item gives 31.
        result = 31 * result + (getFaqItem() != null ? getFaqItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FaqAnswerFragmentArgs{"
                + "faqItem=" + getFaqItem()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull FAQItem faqItem) {
            if (faqItem == null) {
                throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
            }
            arguments.put("faqItem", faqItem);
        }

        public Builder(@NonNull FaqAnswerFragmentArgs original) {
            // The original's entries are copied, so edits to the builder leave the original
            // instance unchanged.
            arguments.putAll(original.arguments);
        }

        @NonNull
        public FaqAnswerFragmentArgs build() {
            // The private copying constructor takes a snapshot, so the builder can keep changing
            // and building again without affecting earlier results.
            FaqAnswerFragmentArgs result = new FaqAnswerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFaqItem(@NonNull FAQItem faqItem) {
            if (faqItem == null) {
                throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
            }
            arguments.put("faqItem", faqItem);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FAQItem getFaqItem() {
            return (FAQItem) arguments.get("faqItem");
        }
    }
}
