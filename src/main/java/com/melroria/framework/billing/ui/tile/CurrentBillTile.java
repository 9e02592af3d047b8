/*
 * Renders the dashboard tile for the current bill in a compact form and a header form, and routes
 * clicks to whichever BillTileState matches the account. checkCurrentState picks that state and
 * its matching expanded-section factory through BillingLibraryKotlinUtil and caches both in
 * fields, so getCustomView, getTitleConfig, handleClick and the bill details sheet all read the
 * same choice. Text and colours come from the state's account status. Sticky EventBus events for a
 * deferred payment plan or a payment extension can replace or add to that text. Drag and expand
 * rules, and through them the tile's order, are spek strings that TrellisContext evaluates against
 * the account record.
 */
package com.melroria.framework.billing.ui.tile;

import analytics.enums.ClickType;
import analytics.enums.DashboardFeatureType;
import analytics.events.AnalyticsPageNames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melroria.framework.billing.BillingLibraryComponent;
import com.melroria.framework.billing.BillingLibraryKotlinUtil;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.CurrentBillTileViewBinding;
import com.melroria.framework.billing.databinding.CurrentBillTopTileViewBinding;
import com.melroria.framework.billing.databinding.FragmentBillDetailsBottomSheetBinding;
import com.melroria.framework.billing.events.OnDeferredPaymentPlanDetailsLoaded;
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayAutopayExpandedView;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayExpandedView;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayNewCustomerView;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayPastDueExpandedView;
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayAutopayExpandedView;
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayExpandedView;
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayLowBalanceExpandedView;
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepaySubjectToDisconnectionExpandedView;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.events.OnPaymentExtensionStatusUpdate;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

public class CurrentBillTile extends Tile {

    public static final String          TILE_TYPE                            = "currentBill";
    /**
     * Evaluated by canExpand through TrellisContext with a supplier returning false as the third
     * argument; for example, an inactive customer whose bill is due still matches.
     */
    public static final String          CAN_EXPAND_SPECIFICATION             = "!isInactiveCustomer or (isInactiveCustomer and isDue)";
    /**
     * A prepay account, or a postpay account that is past due, makes this false, so canDrag fails
     * and getOrder pins the tile at -10.
     */
    public static final String          CAN_DRAG_SPECIFICATION               = "!(isPrepay or (isPostpay and isPastDue))";
    /**
     * Candidate bill-detail sections, each with a name, a number, a spek condition and a
     * constructor taking a Context. checkCurrentState passes a copy of this list to
     * BillingLibraryKotlinUtil.checkCurrentState, which returns the chosen factory; how the
     * numbers rank candidates is decided there. Conditions can overlap. A postpay autopay account
     * that is past due matches both the 30 entry and a 40 entry.
     */
    public static       List<BillTileExpandedSectionFactory> billTileExpandedSectionFactories = Arrays.asList(
            new BillTileExpandedSectionFactory(
                    "PostpayAutopayExpandedView",
                    30, "isPostpay and isAutoPay", PostpayAutopayExpandedView::new),
            new BillTileExpandedSectionFactory(
                    "PostpayExpandedView",
                    30, "isPostpay and !isAutoPay", PostpayExpandedView::new),
            new BillTileExpandedSectionFactory(
                    "PostpayNewCustomerView",
                    40, "isPostpay and isNewCustomer", PostpayNewCustomerView::new),
            new BillTileExpandedSectionFactory(
                    "PostpayPastDueExpandedView",
                    40, "isPostpay and isPastDue", PostpayPastDueExpandedView::new),
            new BillTileExpandedSectionFactory(
                    "PrepayAutopayExpandedView",
                    10, "isPrepay and isAutoPay", PrepayAutopayExpandedView::new),
            new BillTileExpandedSectionFactory(
                    "PrepayExpandedView", // Regular prepay expandable view (section)
                    10, "isPrepay and !isAutoPay", PrepayExpandedView::new),
            new BillTileExpandedSectionFactory(
                    "PrepayLowBalanceExpandedView",
                    30, "isPrepay and (isLowBalance or (isHighBalance and hasFewDaysRemaining))", PrepayLowBalanceExpandedView::new),
            new BillTileExpandedSectionFactory(
                    "PrepaySubjectToDisconnectionExpandedView",
                    30, "isPrepay and isCriticalBalance", PrepaySubjectToDisconnectionExpandedView::new)
    );
    /**
     * Candidate states supplied by injection; copied into a list each time a selection runs.
     */
    @Inject
    Set<BillTileState>              billTileStates;
    /**
     * The text views are rebound on every getCustomView call to the most recently inflated layout.
     * tvBillTileSubtextContent and tvBillTileExpandLink are bound only by the header layout, so
     * they stay null until a header view is built and then keep pointing at that view.
     */
    TextView                        tvBillTileTextButton;
    TextView                        tvBillTileTextContent;
    TextView                        tvBillTileSubtextContent;
    TextView                        tvBillTileExpandLink;
    @Inject
    UserSession                     userSession;
    @Inject
    EventBus                        eventBus;
    @Inject
    TrellisContext                  trellisContext;
    @Inject
    public AnalyticsTrackingManager analyticsTrackingManager;
    /**
     * Cached by checkCurrentState; once non-null it is never recomputed for this instance, so
     * later account changes do not pick a new state.
     */
    private BillTileState           currentState;
    /**
     * Chosen together with currentState; showBillDetailsBottomSheet invokes its view constructor
     * to build the sheet body.
     */
    private BillTileExpandedSectionFactory currentExpandedSection;

    @Inject
    public CurrentBillTile() {
        super(
                R.string.current_bill_tile,
                R.drawable.ic_bill_tile,
                TILE_TYPE,
                "billing",
                true,
                true,
                DashboardFeatureType.CurrentBill,
                false
        );
        // Fills the injected fields through the billing component before any method reads
        // userSession, eventBus or trellisContext.
        BillingLibraryComponent.get().inject(this);

        // getOrder uses the base order only when canDrag holds; otherwise it overrides this value.
        setDefaultOrder(0);
    }

    @Override
    public View getCustomView(final Context context, final Area area, final ProfileAccountRecord accountRecord) {
        ThemeHelper themeHelper = new ThemeHelper(context, "CurrentBillTile");
        // Selects and caches the state before any branch below reads currentState.
        checkCurrentState(accountRecord);
        View        view        = null;
        int         textColor;
        int         titleColor;
        int         expandedColor;

        // The header area uses the top layout, which adds a subtext line and an expand link; any
        // other area uses the compact layout, which has only the button and content text.
        if (area == Area.HEADER) {
            CurrentBillTopTileViewBinding topTileViewBinding = CurrentBillTopTileViewBinding.inflate(LayoutInflater.from(context), null, false);
            view = topTileViewBinding.getRoot();
            tvBillTileTextButton = topTileViewBinding.tvBillTileTextButton;
            tvBillTileTextContent = topTileViewBinding.tvBillTileTextContent;
            tvBillTileSubtextContent = topTileViewBinding.tvBillTileSubtextContent;
            tvBillTileExpandLink = topTileViewBinding.tvBillTileExpandLink;
            tvBillTileExpandLink.setOnClickListener(v -> {
                // Checks the content text at click time, so the sheet does not open while exactly
                // that text is displayed.
                if (!tvBillTileTextContent.getText().equals("Service complete")) {
                    showBillDetailsBottomSheet(context);
                }
            });
        } else {
            CurrentBillTileViewBinding tileViewBinding = CurrentBillTileViewBinding.inflate(LayoutInflater.from(context), null, false);
            view = tileViewBinding.getRoot();
            tvBillTileTextButton = tileViewBinding.tvBillTileTextButton;
            tvBillTileTextContent = tileViewBinding.tvBillTileTextContent;
        }
        // Tags the root view with this tile so code holding the view can reach its tile.
        view.setTag(this);

        if (currentState != null) {
            // Only DANGER changes a colour, turning the content text red. Every other status uses
            // the primary colour for the button and link, and gray for the content.
            switch (currentState.getAccountStatus()) {
                case CREDIT:
                    textColor = themeHelper.getColorPrimary();
                    titleColor = themeHelper.getGray10();
                    expandedColor = themeHelper.getColorPrimary();
                    break;

                case NORMAL:
                    textColor = themeHelper.getColorPrimary();
                    titleColor = themeHelper.getGray10();
                    expandedColor = themeHelper.getColorPrimary();
                    break;

                case WARNING:
                    textColor = themeHelper.getColorPrimary();
                    titleColor = themeHelper.getGray10();
                    expandedColor = themeHelper.getColorPrimary();
                    break;

                case DANGER:
                    textColor = themeHelper.getColorPrimary();
                    titleColor = themeHelper.getRed();
                    expandedColor = themeHelper.getColorPrimary();
                    break;

                default:
                    textColor = themeHelper.getColorPrimary();
                    titleColor = themeHelper.getGray10();
                    expandedColor = themeHelper.getColorPrimary();
                    break;
            }
            // An inactive account makes the content text red whatever its status.
            if (accountRecord.isInactive()) {
                titleColor = themeHelper.getRed();
            }

            tvBillTileTextButton.setText(currentState.getTextButtonText(context, area));
            tvBillTileTextButton.setVisibility(View.VISIBLE);
            tvBillTileTextButton.setTextColor(textColor);
            // With an active deferred payment plan and its sticky details event, the content shows
            // plan text in gray instead of the state's text. The loop keeps overwriting, so the
            // last DUE installment with a non-empty date wins: two DUE entries dated A then B give
            // text built from B. Without the event, the state's text and colour are used.
            if (userSession.getDeferredPaymentPlanActive()) {
                OnDeferredPaymentPlanDetailsLoaded stickyEvent = eventBus.getStickyEvent(OnDeferredPaymentPlanDetailsLoaded.class);
                if (stickyEvent != null) {
                    String tileTextContent = "Deferred Payment Plan Active";
                    List<DeferredPaymentPlanDetailResponse.DppDownPaymentDetails> detailsList = stickyEvent.getUiModel().getDppDownPaymentDetailsList();
                    for (DeferredPaymentPlanDetailResponse.DppDownPaymentDetails details : detailsList) {
                        if (details.getInstallmentStatus().equalsIgnoreCase("DUE") && !details.getInstallmentDueDate().isEmpty()) {
                            String dueDate = details.getInstallmentDueDate();
                            tileTextContent = context.getString(R.string.dpp_tile_TextContent, dueDate);
                        }
                    }
                    tvBillTileTextContent.setText(tileTextContent);
                    tvBillTileTextContent.setTextColor(themeHelper.getGray10());
                } else {
                    tvBillTileTextContent.setText(currentState.getTextContent(context, area));
                    tvBillTileTextContent.setTextColor(titleColor);
                }
            } else {
                tvBillTileTextContent.setText(currentState.getTextContent(context, area));
                tvBillTileTextContent.setTextColor(titleColor);
            }
            // The subtext is shown whenever the extension event is posted. The due date is only
            // written when an extension is active, so otherwise the subtext keeps the layout's
            // text. The non-header layout never binds tvBillTileSubtextContent, so the subtext is
            // only touched once a view has bound it.
            OnPaymentExtensionStatusUpdate stickyEvent = eventBus.getStickyEvent(OnPaymentExtensionStatusUpdate.class);
            if (stickyEvent != null) {
                if (userSession.isPaymentExtensionActive() && tvBillTileSubtextContent != null) {
                    String dueDate = userSession.getPaymentExtensionDueDate();
                    String subTileTextContent = context.getString(R.string.payment_extension_due_date, dueDate);
                    tvBillTileSubtextContent.setText(subTileTextContent);
                }
                tvBillTileTextContent.setVisibility(View.VISIBLE);
                if (tvBillTileSubtextContent != null) {
                    tvBillTileSubtextContent.setVisibility(View.VISIBLE);
                }
            }

            // The expand link is non-null only once a header view has been bound.
            if (tvBillTileExpandLink != null) {
                tvBillTileExpandLink.setText(currentState.getMoreDetailsText(context));
                tvBillTileExpandLink.setTextColor(expandedColor);
            }
        } else {
            // With no matching state, the button and content are removed from layout, while the
            // link is made invisible and keeps its space.
            tvBillTileTextButton.setVisibility(View.GONE);
            tvBillTileTextContent.setVisibility(View.GONE);
            if (tvBillTileExpandLink != null) {
                tvBillTileExpandLink.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    /**
     * Builds a bottom sheet whose body comes from the cached expanded-section factory, shows it
     * fully expanded, and logs a "View bill details" button click. It relies on checkCurrentState
     * having set currentExpandedSection; getCustomView runs that selection before wiring the link
     * that calls here.
     */
    public void showBillDetailsBottomSheet(Context context) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        View view = FragmentBillDetailsBottomSheetBinding.inflate(LayoutInflater.from(context), null, false).getRoot();
        ViewGroup viewContainer = view.findViewById(R.id.ll_view_bill_details_container);
        // Clears any children already in the container, so the section view is its only child.
        viewContainer.removeAllViews();
        View billDetailsView = currentExpandedSection.getExpandedView().invoke(context);
        viewContainer.addView(billDetailsView);
        View closeSheet = view.findViewById(R.id.iv_close);
        // The close icon is optional in the layout; without it, no close listener is attached.
        if (closeSheet != null) {
            closeSheet.setOnClickListener(v -> bottomSheetDialog.dismiss());
        }
        bottomSheetDialog.setContentView(view);
        // Once shown, the Material bottom-sheet container is set to expanded and told to skip the
        // collapsed state. The sheet therefore opens at full height and is not left half-open on a
        // downward drag.
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog1 = (BottomSheetDialog) dialog;
            View bottomSheet = bottomSheetDialog1.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        });
        bottomSheetDialog.show();
        // Logged once each time the sheet is opened, after show().
        analyticsTrackingManager.trackOnClickAction(
                ClickType.Button,
                AnalyticsPageNames.INSTANCE.getDashboardHomePage().getPageTitle(),
                "View bill details"
        );
    }

    /**
     * Title colour and icon follow the account status. CREDIT gives green, NORMAL and any other
     * status give white with no icon, WARNING gives white with
     * ic_header_notification_yellow_black, and DANGER gives red with
     * ic_past_due_notification_red_white. Without a state, the base class title config is
     * returned.
     */
    @Override
    public Tile.TitleConfig getTitleConfig(final Context context, final Area area, final ProfileAccountRecord accountRecord) {
        checkCurrentState(accountRecord);
        ThemeHelper themeHelper = new ThemeHelper(context, "CurrentBillTile");

        if (currentState != null) {
            Drawable drawable = null;
            int      textColor;

            switch (currentState.getAccountStatus()) {
                case CREDIT:
                    textColor = themeHelper.getGreen();
                    break;

                case NORMAL:
                    textColor = themeHelper.getWhite();
                    break;

                case WARNING:
                    textColor = themeHelper.getWhite();
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_header_notification_yellow_black);
                    break;

                case DANGER:
                    textColor = themeHelper.getRed();
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_past_due_notification_red_white);
                    break;

                default:
                    textColor = themeHelper.getWhite();
                    break;
            }

            return getTitleConfigBuilder(context, area, accountRecord)
                    .title(currentState.getTitleText(context, area))
                    .subtitle(currentState.getSubtitleText(context, area))
                    .titleColor(textColor)
                    .titleIcon(drawable)
                    .build();
        }

        return super.getTitleConfig(context, area, accountRecord);
    }

    /**
     * Fetches the account record through a userSession callback, selects the state if none is
     * cached, and hands the click to it. The "Pay bill" link click is logged even when no state
     * matches.
     */
    @Override
    public void handleClick(final BaseActivity activity) {
        userSession.getProfileAccountRecord(accountRecord -> {
            checkCurrentState(accountRecord);
            // Read into a local so the null check and the call use the same reference.
            BillTileState state = this.currentState;
            if (state != null) {
                state.handleClick(activity);
            }
            analyticsTrackingManager.trackOnClickAction(
                    ClickType.Link,
                    AnalyticsPageNames.INSTANCE.getDashboardHomePage().getPageTitle(),
                    "Pay bill"
            );
        });
    }

    /**
     * Resume and pause need no work here, because the state is chosen lazily on first use.
     */
    @Override
    public void onResume(final ProfileAccountRecord accountRecord) {

    }

    @Override
    public void onPause(final ProfileAccountRecord accountRecord) {

    }

    @Override
    public boolean canDrag(final ProfileAccountRecord accountRecord) {
        // Uses the same evaluation as canExpand, but with CAN_DRAG_SPECIFICATION.
        return trellisContext.evaluateSpek(CAN_DRAG_SPECIFICATION, accountRecord, () -> false);
    }

    private boolean canExpand(final ProfileAccountRecord accountRecord) {
        return trellisContext.evaluateSpek(CAN_EXPAND_SPECIFICATION, accountRecord, () -> false);
    }

    /**
     * A tile that cannot be dragged gets -10, lower than the default 0 set in the constructor.
     */
    @Override
    public int getOrder(final ProfileAccountRecord accountRecord) {
        if (canDrag(accountRecord)) {
            return super.getOrder(accountRecord);
        }

        return -10;
    }

    /**
     * Runs the selection only while currentState is null, so a null result leaves it null and the
     * next call tries again. currentExpandedSection is overwritten with the second value even when
     * no state was found. Copies of the injected set and the static list are passed, so changes to
     * those lists do not reach the originals.
     */
    private void checkCurrentState(ProfileAccountRecord accountRecord) {
        if (this.currentState == null) {
            Pair<BillTileState, BillTileExpandedSectionFactory> billTileState = BillingLibraryKotlinUtil.checkCurrentState(
                    new ArrayList<BillTileState>(billTileStates),
                    new ArrayList<BillTileExpandedSectionFactory>(billTileExpandedSectionFactories),
                    accountRecord,
                    trellisContext
            );
            this.currentState = billTileState.getFirst();
            this.currentExpandedSection = billTileState.getSecond();
            if (this.currentState != null) {
                // Gives the chosen state a back-reference to this tile.
                this.currentState.billTile = this;
            }
        }
    }
}
