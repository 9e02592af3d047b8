/*
 * Holds the optional "faqId" string argument for the FAQ start screen. Unlike the category
 * arguments, every path here treats the value as nullable: both factories record an absent key as
 * null, the Builder's setter accepts null, and toBundle and toSavedStateHandle always write the
 * key, with null as its value when none was set. equals, hashCode and toString look only at that
 * one entry.
 */
package com.melroria.framework.support.ui.faqs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FaqStartFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FaqStartFragmentArgs() {
  }

  private FaqStartFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static FaqStartFragmentArgs fromBundle(Bundle bundle) {
    FaqStartFragmentArgs __result = new FaqStartFragmentArgs();
    bundle.setClassLoader(FaqStartFragmentArgs.class.getClassLoader());
    // A present key is copied as it is, a null value included; an absent key is recorded as null,
    // so the map always holds the key after either factory.
    if (bundle.containsKey("faqId")) {
      String faqId;
      faqId = bundle.getString("faqId");
      __result.arguments.put("faqId", faqId);
    } else {
      __result.arguments.put("faqId", null);
    }
    return __result;
  }

  public static FaqStartFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FaqStartFragmentArgs __result = new FaqStartFragmentArgs();
    if (savedStateHandle.contains("faqId")) {
      String faqId;
      faqId = savedStateHandle.get("faqId");
      __result.arguments.put("faqId", faqId);
    } else {
      __result.arguments.put("faqId", null);
    }
    return __result;
  }

  public String getFaqId() {
    // Null here means no id was passed.
    return (String) arguments.get("faqId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("faqId")) {
      String faqId;
      faqId = (String) arguments.get("faqId");
      __result.putString("faqId", faqId);
    } else {
      // An instance from Builder() without setFaqId lacks the key; this branch still writes a null
      // entry, so a later fromBundle sees the key.
      __result.putString("faqId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("faqId")) {
      String faqId;
      faqId = (String) arguments.get("faqId");
      __result.set("faqId", faqId);
    } else {
      // Mirrors toBundle, so the handle always contains "faqId".
      __result.set("faqId", null);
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
    FaqStartFragmentArgs that = (FaqStartFragmentArgs) object;
    // An instance from an empty Builder (no key) and one from fromBundle with a null id are
    // therefore not equal, though both return null from getFaqId.
    if (arguments.containsKey("faqId") != that.arguments.containsKey("faqId")) {
      return false;
    }
    if (getFaqId() != null ? !getFaqId().equals(that.getFaqId()) : that.getFaqId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id gives 31*1+0 = 31.
    result = 31 * result + (getFaqId() != null ? getFaqId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FaqStartFragmentArgs{"
        + "faqId=" + getFaqId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FaqStartFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * No argument is required, so an empty builder is valid; build then yields an instance without
     * the key.
     */
    public Builder() {
    }

    public FaqStartFragmentArgs build() {
      FaqStartFragmentArgs result = new FaqStartFragmentArgs(arguments);
      return result;
    }

    /**
     * Accepts null, unlike the category Builder, and returns this for chaining.
     */
    public Builder setFaqId(String faqId) {
      this.arguments.put("faqId", faqId);
      return this;
    }

    public String getFaqId() {
      return (String) arguments.get("faqId");
    }
  }
}
