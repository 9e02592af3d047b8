/*
 * Static helpers for billing screens. They format the past-due alert text, decide whether the AMB
 * tile shows for an account, turn a billing error code into a failed Single carrying a matching
 * exception, and copy AMB figures from a loaded event into an AmbData.
 */
package com.melroria.framework.billing;

import android.content.Context;

import com.melroria.framework.billing.events.OnAmbLoadedEvent;
import com.melroria.framework.billing.exceptions.BillingUnknownException;
import com.melroria.framework.billing.exceptions.DuplicateCreditCardPaymentException;
import com.melroria.framework.billing.exceptions.InvalidParametersException;
import com.melroria.framework.billing.providers.texas.services.models.BillingServiceResponse;
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;

import io.reactivex.Single;

public class BillingLibraryUtil {

    /**
     * The private constructor keeps the class static-only.
     */
    private BillingLibraryUtil() {}

    /**
     * Return the past due alert message.
     *
     * @param context Context
     * @param uiModel model
     * @return CharSequence
     */
    public static CharSequence getFormattedPastDueMessage(Context context, BillPostPayPageUiModel uiModel) {
        // A null context yields an empty string instead of failing. uiModel is read only when a
        // context is present, so it must be non-null then.
        if (context == null) {
            return "";
        }
        return context.getString(R.string.past_due_alert_description, uiModel.getPastDueAmountFormatted());
    }


    /**
     * Checks run in order and the first match wins. An error event hides the tile; a non-enrolled
     * account hides it when past due or not eligible; a prepay account hides it; anything else
     * shows it. For example, an enrolled postpay account that is past due still shows the tile,
     * because the past-due rule applies only when the account is not enrolled.
     */
    public static boolean showAmbTile(OnAmbLoadedEvent event, ProfileAccountRecord profileAccountRecord) {
        if (event == null) {
            return false;
        }
        boolean enrolled = event.isEnrolled();
        boolean showTile;
        BillPostPayPageUiModel billPostPayPageUiModel = event.getUiModel();
        // A missing ui model counts as not past due.
        boolean pastDue = billPostPayPageUiModel != null && billPostPayPageUiModel.isPastDue();

        if (event.isError()) {
            showTile = false;
        } else if (!enrolled  && pastDue) {
            showTile = false;
        } else if (!enrolled  && !event.isEligible()) {
            showTile = false;
        } else if (profileAccountRecord.isPrePay()) {//not applicable on prepaid
            showTile = false;
        } else {
            showTile = true;
        }

        return showTile;
    }

    /**
     * Always returns a Single that fails, never one that succeeds. The type parameter lets callers
     * return it wherever a Single of some response type is expected. Matching is exact and
     * case-sensitive, so "invalid_parameters" falls through to the default branch.
     */
    public static <T extends BillingServiceResponse> Single<T> mapErrorCode(String errorCode) {
        if (null == errorCode) {
            // A null code maps to BillingUnknownException with the fixed text unknownBillingError.
            return Single.error(new BillingUnknownException("unknownBillingError"));
        }
        switch (errorCode) {
            case "INVALID_PARAMETERS":
                return Single.error(new InvalidParametersException());
            case "duplicateCCPayment":
                return Single.error(new DuplicateCreditCardPaymentException());
            default:
                // Any other code becomes the unknown exception's message unchanged.
                return Single.error(new BillingUnknownException(errorCode));
        }
    }

    public static AmbData getAmbResponse(OnAmbLoadedEvent onAmbLoadedEvent) {
        // The event is used without a null check, and the four boolean slots are always false
        // whatever the event holds.
        return new AmbData(
                onAmbLoadedEvent.getAmbAmount(),
                onAmbLoadedEvent.getAmbBillAmount(),
                onAmbLoadedEvent.getBalance(),
                onAmbLoadedEvent.getAmbProgramStatus(),
                onAmbLoadedEvent.getAmbDetails(),
                false,
                false,
                false,
                false,
                onAmbLoadedEvent.getAmbType()
        );
    }
}
