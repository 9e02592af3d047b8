/*
 * Navigation actions available from the DPP enrollment screen: an argument-free move to terms and
 * conditions, a move to the error screen carrying a title and message, and the graph-wide
 * back-to-root action. The error action keeps its arguments in a map and turns them into a Bundle
 * when navigation asks for them.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.NavGraphDppDirections;
import com.melroria.framework.billing.R;

import java.util.HashMap;

public class DppEnrollmentFragmentDirections {
    private DppEnrollmentFragmentDirections() {
    }

    /**
     * Uses ActionOnlyNavDirections because this move carries no arguments.
     */
    @NonNull
    public static NavDirections actionDppEnrollmentFragmentToDppTermsAndConditionsFragment() {
        return new ActionOnlyNavDirections(R.id.action_dppEnrollmentFragment_to_dppTermsAndConditionsFragment);
    }

    /**
     * The title may be null, but a null message throws IllegalArgumentException from the
     * constructor.
     */
    @NonNull
    public static ActionDppEnrollmentFragmentToDppErrorFragment actionDppEnrollmentFragmentToDppErrorFragment(
            @Nullable String errorTitle, @NonNull String errorMessage) {
        return new ActionDppEnrollmentFragmentToDppErrorFragment(errorTitle, errorMessage);
    }

    @NonNull
    public static NavDirections actionBackToRootFromDppFlow() {
        return NavGraphDppDirections.actionBackToRootFromDppFlow();
    }

    /**
     * Error-screen action holding "errorTitle" and "errorMessage"; setters return this so calls
     * can be chained.
     */
    public static class ActionDppEnrollmentFragmentToDppErrorFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The title is stored even when null, so its key is always present and it is always
         * written to the Bundle.
         */
        private ActionDppEnrollmentFragmentToDppErrorFragment(
                @Nullable String errorTitle, @NonNull String errorMessage) {
            this.arguments.put("errorTitle", errorTitle);
            if (errorMessage == null) {
                throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("errorMessage", errorMessage);
        }

        @NonNull
        public ActionDppEnrollmentFragmentToDppErrorFragment setErrorTitle(@Nullable String errorTitle) {
            this.arguments.put("errorTitle", errorTitle);
            return this;
        }

        @NonNull
        public ActionDppEnrollmentFragmentToDppErrorFragment setErrorMessage(@NonNull String errorMessage) {
            if (errorMessage == null) {
                throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("errorMessage", errorMessage);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Copies only the keys present in the map. The constructor always stores both, so the
            // Bundle normally has both strings, with the title possibly null.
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

        @Override
        public int getActionId() {
            return R.id.action_dppEnrollmentFragment_to_dppErrorFragment;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getErrorTitle() {
            return (String) arguments.get("errorTitle");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getErrorMessage() {
            return (String) arguments.get("errorMessage");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            // Equal when both key presence and values match for each argument and the action ids
            // match; null values compare equal to null.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDppEnrollmentFragmentToDppErrorFragment that = (ActionDppEnrollmentFragmentToDppErrorFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines title, message and action id with a multiplier of 31, counting a null value
            // as 0, so equal actions give equal hashes.
            int result = 1;
            result = 31 * result + (getErrorTitle() != null ? getErrorTitle().hashCode() : 0);
            result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDppEnrollmentFragmentToDppErrorFragment(actionId=" + getActionId() + "){"
                    + "errorTitle=" + getErrorTitle()
                    + ", errorMessage=" + getErrorMessage()
                    + "}";
        }
    }
}
