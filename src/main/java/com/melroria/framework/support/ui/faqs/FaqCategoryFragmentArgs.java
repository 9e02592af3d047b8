/*
 * Holds the single required "faqCategory" navigation argument for the FAQ category screen, kept
 * under that key in a private HashMap. Instances come from fromBundle or fromSavedStateHandle,
 * which both reject a missing or null value, or from the Builder, whose constructor and setter
 * also reject null. toBundle and toSavedStateHandle write the value back out under the same key,
 * so a result can be read again by the matching factory. equals, hashCode and toString look only
 * at that one entry, so two instances holding equal categories compare equal.
 */
package com.melroria.framework.support.ui.faqs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.framework.support.models.FAQCategory;

import java.io.Serializable;
import java.util.HashMap;

public class FaqCategoryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "faqCategory" is the only key this class ever writes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves before returning.
   */
  private FaqCategoryFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later setter calls on the Builder leave an instance that was
   * already built unchanged.
   */
  private FaqCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static FaqCategoryFragmentArgs fromBundle(Bundle bundle) {
    FaqCategoryFragmentArgs __result = new FaqCategoryFragmentArgs();
    // Setting the class loader first lets the bundle unparcel FAQCategory with this app's class
    // loader when get is called below.
    bundle.setClassLoader(FaqCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("faqCategory")) {
      // The check depends only on FAQCategory's declared type, so it gives the same answer for
      // every bundle; when it fails, every bundle that has the key throws.
      if (Parcelable.class.isAssignableFrom(FAQCategory.class) || Serializable.class.isAssignableFrom(FAQCategory.class)) {
        FAQCategory faqCategory = (FAQCategory) bundle.get("faqCategory");
        if (faqCategory == null) {
          throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("faqCategory", faqCategory);
      } else {
        throw new UnsupportedOperationException(FAQCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is an error here, not a default; FaqStartFragmentArgs instead records an
      // absent faqId as null.
      throw new IllegalArgumentException("Required argument \"faqCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static FaqCategoryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FaqCategoryFragmentArgs __result = new FaqCategoryFragmentArgs();
    // Same rules as fromBundle, but the handle returns the stored object directly, so no class
    // loader or type check is used.
    if (savedStateHandle.contains("faqCategory")) {
      FAQCategory faqCategory = savedStateHandle.get("faqCategory");
      if (faqCategory == null) {
        throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("faqCategory", faqCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"faqCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every factory and Builder path stores a non-null category, so an instance built through them
   * never returns null here.
   */
  public FAQCategory getFaqCategory() {
    return (FAQCategory) arguments.get("faqCategory");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("faqCategory")) {
      FAQCategory faqCategory = (FAQCategory) arguments.get("faqCategory");
      // When FAQCategory implements both interfaces, Parcelable wins; a null value would also take
      // this branch and be stored as a null parcelable.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("faqCategory")) {
      FAQCategory faqCategory = (FAQCategory) arguments.get("faqCategory");
      // Uses the same branch order as toBundle, so the handle can be read back by
      // fromSavedStateHandle.
      if (Parcelable.class.isAssignableFrom(FAQCategory.class) || faqCategory == null) {
        __result.set("faqCategory", Parcelable.class.cast(faqCategory));
      } else if (Serializable.class.isAssignableFrom(FAQCategory.class)) {
        __result.set("faqCategory", Serializable.class.cast(faqCategory));
      } else {
        throw new UnsupportedOperationException(FAQCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    FaqCategoryFragmentArgs that = (FaqCategoryFragmentArgs) object;
    // Key presence is compared first because an instance with the key mapped to null and one
    // without the key both return null from getFaqCategory.
    if (arguments.containsKey("faqCategory") != that.arguments.containsKey("faqCategory")) {
      return false;
    }
    if (getFaqCategory() != null ? !getFaqCategory().equals(that.getFaqCategory()) : that.getFaqCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in with 31; a category whose hashCode is 5 gives 31*1+5 = 36, and a
    // null category gives 31.
    result = 31 * result + (getFaqCategory() != null ? getFaqCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FaqCategoryFragmentArgs{"
        + "faqCategory=" + getFaqCategory()
        + "}";
  }

  /**
   * Mutable holder for building a new instance; it needs a category up front unless it copies an
   * existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FaqCategoryFragmentArgs original) {
      // Copies the entries, so edits made through this Builder do not reach the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(FAQCategory faqCategory) {
      if (faqCategory == null) {
        throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("faqCategory", faqCategory);
    }

    public FaqCategoryFragmentArgs build() {
      FaqCategoryFragmentArgs result = new FaqCategoryFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null like the constructor does, and returns this so calls can chain before build.
     */
    public Builder setFaqCategory(FAQCategory faqCategory) {
      if (faqCategory == null) {
        throw new IllegalArgumentException("Argument \"faqCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("faqCategory", faqCategory);
      return this;
    }

    public FAQCategory getFaqCategory() {
      return (FAQCategory) arguments.get("faqCategory");
    }
  }
}
