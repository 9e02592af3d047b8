/*
 * Typed arguments for the DPP error screen: a nullable "errorTitle" and a non-null "errorMessage"
 * held in a map. fromBundle and fromSavedStateHandle read them back, failing with
 * IllegalArgumentException when a key is absent or the message is null. toBundle and
 * toSavedStateHandle write them out again. Builder creates new instances or modified copies.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DppErrorFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; both keys are always present in an instance built
     * through the factories or the Builder.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used only by the factories, which fill the map before returning it.
     */
    private DppErrorFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to a Builder do not change an instance it has already
     * built.
     */
    private DppErrorFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static DppErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DppErrorFragmentArgs __result = new DppErrorFragmentArgs();
        bundle.setClassLoader(DppErrorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("errorTitle")) {
            String errorTitle;
            errorTitle = bundle.getString("errorTitle");
            __result.arguments.put("errorTitle", errorTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"errorTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("errorMessage")) {
            String errorMessage;
            errorMessage = bundle.getString("errorMessage");
            if (errorMessage == null) {
                throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("errorMessage", errorMessage);
        } else {
            throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static DppErrorFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DppErrorFragmentArgs __result = new DppErrorFragmentArgs();
        if (savedStateHandle.contains("errorTitle")) {
            String errorTitle;
            errorTitle = savedStateHandle.get("errorTitle");
            __result.arguments.put("errorTitle", errorTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"errorTitle\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("errorMessage")) {
            String errorMessage;
            errorMessage = savedStateHandle.get("errorMessage");
            if (errorMessage == null) {
                throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("errorMessage", errorMessage);
        } else {
            throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getErrorTitle() {
        return (String) arguments.get("errorTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getErrorMessage() {
        return (String) arguments.get("errorMessage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("errorTitle")) {
            String errorTitle = (String) arguments.get("errorTitle");
            __result.putString("errorTitle", errorTitle);
        }
        if (arguments.containsKey("errorMessage")) {
            String errorMessage = (String) arguments.get("errorMessage");
            __result.putString("errorMessage", errorMessage);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("errorTitle")) {
            String errorTitle = (String) arguments.get("errorTitle");
            __result.set("errorTitle", errorTitle);
        }
        if (arguments.containsKey("errorMessage")) {
            String errorMessage = (String) arguments.get("errorMessage");
            __result.set("errorMessage", errorMessage);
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
        DppErrorFragmentArgs that = (DppErrorFragmentArgs) object;
        if (arguments.containsKey("errorTitle") != that.arguments.containsKey("errorTitle")) {
            return false;
        }
        if (getErrorTitle() != null ? !getErrorTitle().equals(that.getErrorTitle()) : that.getErrorTitle() != null) {
            return false;
        }
        if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
            return false;
        }
        if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each value with a multiplier of 31, counting null as 0.
        int result = 1;
        result = 31 * result + (getErrorTitle() != null ? getErrorTitle().hashCode() : 0);
        result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DppErrorFragmentArgs{"
                + "errorTitle=" + getErrorTitle()
                + ", errorMessage=" + getErrorMessage()
                + "}";
    }

    /**
     * Mutable builder over its own copy of the argument map; build() copies that map into a new
     * instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values so single arguments can be changed without
         * touching the original.
         */
        public Builder(@NonNull DppErrorFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Same null rules as the factories: a null title is accepted, and a null message throws
         * immediately.
         */
        public Builder(@Nullable String errorTitle, @NonNull String errorMessage) {
            this.arguments.put("errorTitle", errorTitle);
            if (errorMessage == null) {
                throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("errorMessage", errorMessage);
        }

        @NonNull
        public DppErrorFragmentArgs build() {
            DppErrorFragmentArgs result = new DppErrorFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setErrorTitle(@Nullable String errorTitle) {
            this.arguments.put("errorTitle", errorTitle);
            return this;
        }

        @NonNull
        public Builder setErrorMessage(@NonNull String errorMessage) {
            if (errorMessage == null) {
                throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("errorMessage", errorMessage);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getErrorTitle() {
            return (String) arguments.get("errorTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getErrorMessage() {
            return (String) arguments.get("errorMessage");
        }
    }
}
