package com.melroria.framework.billing.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory;
import com.melroria.framework.billing.ui.CancelPaymentActivity;
import com.melroria.framework.billing.ui.history.payment.PaymentHistoryActivity;
import com.melroria.framework.common.events.StartActivityEvent;

/**
 * An event which triggers the CancelPaymentActivity
 */
public class OnRequestCancelPaymentActivityEvent extends StartActivityEvent {

    /**
     * Create a new event which starts the CancelPaymentActivity
     *
     * @param eventContext The context to use when dispatching the event
     * @param paymentHistoryItem The payment history item to cancel
     */
    public OnRequestCancelPaymentActivityEvent(Context eventContext, final PaymentHistory paymentHistoryItem) {
        // The target class is fixed here, and startActivity reads it back through getEventClass.
        super(eventContext, CancelPaymentActivity.class);
        this.paymentHistoryItem = paymentHistoryItem;
    }

    @Override
    public void startActivity() {
        Context context = getEventContext();
        Intent intent = new Intent();
        intent.setClass(context, getEventClass());
        // Stored under the key "item", which the receiving activity must read with the same key.
        intent.putExtra("item", this.paymentHistoryItem);
        // If the specified context is not an Activity, provide NEW_TASK flag
        // so we can start the activity from the application context
        if (!(context instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Runs after the launch, so the history screen closes only once the cancel screen has been
        // requested and is not left on the back stack.
        if (context instanceof PaymentHistoryActivity)
            ((PaymentHistoryActivity)context).finish();

    }

    private PaymentHistory paymentHistoryItem;
}
