package com.melroria.framework.billing.ui.tile.expanded.postpay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.alerts.SubjectToDisconnectionAlert;
import com.melroria.framework.billing.databinding.ViewBillTilePostpayExpandedPastDueBinding;
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.BillingViewModel;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.EventBus;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A view that shows the past-due message, or a disconnection date when a disconnection alert is
 * present.
 */
@AndroidEntryPoint
public class PostpayPastDueExpandedView extends Hilt_PostpayPastDueExpandedView implements Observer<SubjectToDisconnectionAlert> {

    BillingViewModel viewModel;

    private ViewBillTilePostpayExpandedPastDueBinding binding;

    @Inject
    EventBus eventBus;

    /**
     * Constructs a new instance of {@link PostpayPastDueExpandedView} in code.
     *
     * @param context the context to create the view in.
     */
    public PostpayPastDueExpandedView(Context context) {
        super(context);
        initializeView();
    }

    /**
     * Constructs a new instance of {@link PostpayPastDueExpandedView} from an XML.
     *
     * <p>Any view described in the supplied layout file is created using this constructor.</p>
     *
     * @param context the context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   the attributes of the XML tag that is inflating the view.
     */
    public PostpayPastDueExpandedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    /**
     * Constructs a new instance of {@link PostpayPastDueExpandedView} from an XML with the given base style.
     *
     * <p>Any view described in the supplied layout file will be created with this constructor.</p>
     *
     * @param context      the context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs        the attributes of the XML tag that is inflating the view.
     * @param defStyleAttr the default style to apply to this view.
     *                     If 0, no style will be applied (beyond what is included in the theme).
     */
    public PostpayPastDueExpandedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void initializeView() {
        binding = ViewBillTilePostpayExpandedPastDueBinding.inflate(LayoutInflater.from(getContext()), this, true);
        viewModel = new ViewModelProvider(getBaseActivity()).get(BillingViewModel.class);
        // The observer is tied to the activity's lifecycle, not the view's, so onChanged can still
        // run after detach.
        viewModel.getSubjectToDisconnectionAlert().observe(getBaseActivity(), this);
    }

    @Override
    public void onChanged(SubjectToDisconnectionAlert disconnectionAlert) {
        if (binding == null) {
            return;
        }
        if (disconnectionAlert != null) {
            // Nothing is shown until the account details have been loaded as a sticky event on the
            // bus.
            if (eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class) != null) {
                String disconnectDate =
                        (String) disconnectionAlert.getAlert().getAlertParams().get("disconnectPendingDate");
                // An empty or missing disconnectPendingDate leaves the current message as it is.
                if (!TextUtils.isEmpty(disconnectDate)) {
                    final String formatDisconnectionDate = DateHelper.formatDisconnectionDate(disconnectDate);
                    setupPostPayBillForDisconnect(getContext(), formatDisconnectionDate);
                }
            }
        } else if (eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class) != null) {
            setupPostPayBill(eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class));
        }
    }

    private void setupPostPayBill(OnPostPayAccountDetailsLoaded onPostPayAccountDetailsLoadedEvent) {
        // The string resource must contain one placeholder, which receives the formatted amount.
        final String pastDueMessage =
                String.format(getContext().getString(R.string.past_due_message),
                        onPostPayAccountDetailsLoadedEvent.getUiModel().getPastDueAmountFormatted());
        binding.pastDueMessage.setText(pastDueMessage);
    }

    private void setupPostPayBillForDisconnect(Context context, String disconnectionDate) {
        final String pastDueMessage =
                String.format(context.getString(R.string.disconnect_1), disconnectionDate);
        binding.pastDueMessage.setText(pastDueMessage);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, binding is null; an alert arriving after that and reaching setText would
        // throw.
        binding = null;
    }
}
