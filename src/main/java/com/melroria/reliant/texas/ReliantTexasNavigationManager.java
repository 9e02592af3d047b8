/*
 * Turns navigation requests posted on the event bus into further events. Each @Subscribe handler
 * takes one request type and posts a StartActivityEvent, or a tab-selection event, back on the
 * same bus, leaving the actual start to that event's subscriber. Handlers run only while this
 * object is registered with the bus. The push-registration handler is the exception: it fetches
 * the profile account record and passes it on instead of posting.
 */
package com.melroria.reliant.texas;

import android.os.Bundle;

import com.melroria.framework.account.features.paymentlocations.ui.PaymentLocationsActivity;
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantEmailAddEditActivity;
import com.melroria.framework.common.BaseNavigationManager;
import com.melroria.framework.common.events.OnPushNotificationRegisterEvent;
import com.melroria.framework.common.events.OnRequestEditEmailAddress;
import com.melroria.framework.common.events.OnRequestPaymentLocationsEvent;
import com.melroria.framework.common.events.OnRequestSwapOffersActivityEvent;
import com.melroria.framework.common.events.OnRequestTosMainActivityEvent;
import com.melroria.framework.common.events.OnRequestUsageTab;
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent;
import com.melroria.framework.common.events.OnSelectTab;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.notifications.SalesforceSdk;
import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.reliant.texas.tos.TosMainActivity;
import com.melroria.reliant.texas.usage.UsageTab;
import com.melroria.reliant.texas.vivhbe.VivintHbeActivity;
import com.melroria.swap.screens.swapmain.SwapMainActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Navigation manager for the app's own screens and the events no library manager takes.
 */
public class ReliantTexasNavigationManager extends BaseNavigationManager {

    /**
     * Passed to the push registration call once the profile record arrives.
     */
    private final BaseApplication app;
    /**
     * The same bus these handlers listen on; each request is answered by posting a new event on
     * it.
     */
    private final EventBus eventBus;
    private final UserSession userSession;

    /**
     * Package-private constructor for injection; app, bus and session come from the dependency
     * graph.
     */
    @Inject
    ReliantTexasNavigationManager(BaseApplication app, EventBus eventBus, UserSession userSession) {
        this.app = app;
        this.eventBus = eventBus;
        this.userSession = userSession;
    }

    @Subscribe
    public void onEvent(OnRequestTosMainActivityEvent event) {
        // StartActivityEvent carries the requesting activity and the target class; the activity is
        // started by that event's subscriber.
        eventBus.post(new StartActivityEvent(event.getBaseActivity(), TosMainActivity.class));
    }

    @Subscribe
    public void onEvent(OnRequestSwapOffersActivityEvent event) {
        // Offer and campaign codes travel as string extras, so the target must read them under
        // exactly these keys.
        Bundle args = new Bundle();
        args.putString("OFFER_CODE", event.getOfferCode());
        args.putString("CAMPAIGN_CODE", event.getCampaignCode());
        eventBus.post(new StartActivityEvent(event.getBaseActivity(), SwapMainActivity.class, args));
    }

    @Subscribe
    public void onEvent(OnRequestEditEmailAddress event) {
        // Each request type exposes its origin differently (activity, base activity or context),
        // and that origin is what the start event carries.
        eventBus.post(new StartActivityEvent(event.getActivity(), ReliantEmailAddEditActivity.class));
    }

    @Subscribe
    public void onEvent(OnRequestPaymentLocationsEvent event) {
        eventBus.post(new StartActivityEvent(event.getContext(), PaymentLocationsActivity.class));
    }

    @Subscribe
    public void onEvent(OnRequestVivintHbeActivityEvent event) {
        // VivintHbeActivity reads these two extras; a missing package id is passed as absent.
        Bundle args = new Bundle();
        args.putString("STATUS", event.getStatus());
        args.putString("PACKAGE_ID", event.getPackageId());
        eventBus.post(new StartActivityEvent(event.getBaseActivity(), VivintHbeActivity.class, args));
    }

    @Subscribe
    public void onEvent(OnRequestUsageTab event) {
        // The usage tab is chosen by class, not by position, so reordering the home tabs does not
        // affect this.
        eventBus.post(new OnSelectTab(UsageTab.class));
    }

    /**
     * Registration runs only inside the callback, once the profile account record is supplied,
     * with the application and true.
     */
    @Subscribe
    public void onEvent(OnPushNotificationRegisterEvent event) {
        // Posted once the disclaimer has been shown, so push may now be switched on.
        userSession.getProfileAccountRecord(record -> SalesforceSdk.INSTANCE.initRegisterValues(record, app, true));
    }
}
