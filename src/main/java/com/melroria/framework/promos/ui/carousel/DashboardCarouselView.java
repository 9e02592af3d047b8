/*
 * Shows the dashboard promo carousel and reports which promos were seen. On construction it
 * inflates the layout, reads the cached carousel promos from the manager and calls
 * populateCarousel. That method drops items by image presence and by the user's enrollment and
 * Vivint flags, then binds the remaining list to a horizontal RecyclerView. The same filtered list
 * feeds the analytics: all items are reported once as a batch, and later each scroll reports the
 * item the offset rounds to, if its 1-based position is not yet stored. Viewed positions are kept
 * in shared preferences as a JSON set of strings.
 */
package com.melroria.framework.promos.ui.carousel;

import analytics.enums.Campaign;
import analytics.enums.PromoType;
import analytics.enums.Purpose;
import analytics.events.AnalyticsPageNames;
import analytics.framework.models.CampaignList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.ActionName;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;
import com.melroria.framework.promos.PromosSharedPreferences;
import com.melroria.framework.promos.databinding.CarouselLayoutBinding;
import com.melroria.framework.promos.managers.PromoServicesManager;
import com.melroria.framework.promos.models.PromoArea;
import com.melroria.framework.promos.models.PromoConstants;
import com.melroria.framework.promos.models.PromoItem;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

@AndroidEntryPoint
public class DashboardCarouselView extends Hilt_DashboardCarouselView {
    @Inject
    EventBus eventBus;
    @Inject
    PromoServicesManager promoServicesManager;

    @Inject
    CommonSharedPreferences commonSharedPreferences;

    @Inject
    PromosSharedPreferences promosSharedPreferences;
    CarouselAdapter mAdapter;
    LinearLayoutManager horizontalLayout;
    RecyclerView recyclerView;
    /**
     * This manager is set on the RecyclerView first and then replaced by horizontalLayout, so the
     * horizontal manager is the one in effect.
     */
    RecyclerView.LayoutManager RecyclerViewLayoutManager;

    private CarouselLayoutBinding binding;
    @Inject
    TrellisContext trellisContext;

    @Inject
    UserSession userSession;
    /**
     * Holds the positions reported while this view is alive, as 1-based strings. After each
     * addition the whole set is written to preferences, replacing the stored JSON.
     */
    Set<String> addViewedPositionSet = new HashSet<>();

    public DashboardCarouselView(Context context) {
        super(context);
        initializeView();
    }

    public DashboardCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public DashboardCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    /**
     * This method reads promoServicesManager, so the injected fields must already be set by the
     * time the constructors reach this call. Every constructor ends here.
     */
    protected void initializeView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = CarouselLayoutBinding.inflate(inflater, this, true);
        List<PromoItem> mCarouselItemList = promoServicesManager.getCachedPromos(PromoArea.CAROUSEL);
        populateCarousel(mCarouselItemList, binding);
    }

    /**
     * Applies the filters in order, each one building a new list from the previous one. It then
     * wires the adapter and the scroll listener and sends the first impression report. For
     * example, items A (no images), DODAppCarousel and B, for a user enrolled in degrees of
     * difference, leave just B before the Vivint step.
     */
    public void populateCarousel(List<PromoItem> items, CarouselLayoutBinding binding) {
        // An item with an empty image list is never shown. getImagesNew must return non-null for
        // every item, or the stream fails.
        List<PromoItem> promoItemList = items.stream().filter(s -> !s.getImagesNew().isEmpty()).collect(Collectors.toList());
        if (commonSharedPreferences.isDegreesOfDifferenceEnrolled()) {
            promoItemList = promoItemList.stream().filter(s -> !s.getId().equalsIgnoreCase("DODAppCarousel")).collect(Collectors.toList());
        }
        // requireNonNull makes a missing amb type fail here with a NullPointerException. The AMB
        // item is hidden when the user is enrolled or when the prepay flag is set.
        if (Objects.requireNonNull(commonSharedPreferences.getAmbType()).isEnrolled() || commonSharedPreferences.isPrePayFlag()) {
            promoItemList = promoItemList.stream().filter(s -> !s.getId().equalsIgnoreCase("AMBAppCarousel")).collect(Collectors.toList());
        }
        // Exactly one Vivint filter applies, tried in this order. If isVivintPromo is true, only
        // the VIVINTHBEPROMO item is removed. Otherwise a Vivint customer loses both
        // VIVINTCAROUSEL and VIVINT99CAROUSEL. Otherwise an offer id equal to VIVINT99, ignoring
        // case, keeps VIVINT99CAROUSEL and removes VIVINTCAROUSEL. Any other user loses both.
        promoItemList= isVivintPromo() ? promoItemList.stream().filter(s -> !s.getId().equalsIgnoreCase(PromoConstants.VIVINTHBEPROMO.getValue())).collect(Collectors.toList()) : commonSharedPreferences.isVivintCustomer() ? promoItemList.stream().filter(s->(!s.getId().equalsIgnoreCase(PromoConstants.VIVINTCAROUSEL.getValue()) && !s.getId().equalsIgnoreCase(PromoConstants.VIVINT99CAROUSEL.getValue()))).collect(Collectors.toList()):userSession.getVivintOfferId().equalsIgnoreCase(PromoConstants.VIVINT99.getValue()) ? promoItemList.stream().filter(s->(!s.getId().equalsIgnoreCase(PromoConstants.VIVINTCAROUSEL.getValue()))).collect(Collectors.toList()): promoItemList.stream().filter(s->(!s.getId().equalsIgnoreCase(PromoConstants.VIVINTCAROUSEL.getValue()) && !s.getId().equalsIgnoreCase(PromoConstants.VIVINT99CAROUSEL.getValue()))).collect(Collectors.toList());
        recyclerView = binding.rlPromoView;
        RecyclerViewLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(RecyclerViewLayoutManager);
        mAdapter = new CarouselAdapter(getBaseActivity(), promoItemList, commonSharedPreferences);
        horizontalLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayout);
        recyclerView.setAdapter(mAdapter);
        // promoItemList is reassigned above, but the anonymous scroll listener can only capture an
        // effectively final local. This copy of the reference is what it captures.
        final List<PromoItem> shownItems = promoItemList;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Divides the scroll offset in pixels by the first child's width and rounds to the
                // nearest index. For example, an offset of 1000 with 800-pixel items gives 1.25 +
                // 0.5 = 1.75, which truncates to 1.
                int position =
                        (int) ((float) recyclerView.computeHorizontalScrollOffset() / (float) recyclerView.getChildAt(0).getMeasuredWidth() + 0.5f);
                int nextpost = position + 1;
                // Index 0 maps to position 1, which discoverAllPromoAnalytics has already reported
                // and stored. Scroll reports therefore start at the second item.
                if (nextpost > 1)
                    discoverScrollSpecificPositionAnalytics(position, nextpost, shownItems);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Impressions are built from the filtered items, so indexes and totals match what the
        // adapter shows.
        discoverAllPromoAnalytics(shownItems);
    }

    /**
     * Picks one Vivint flag based on HBE enrollment: the general customer flag when enrolled, the
     * HBE one otherwise. DataHelper.hideVivintPromo then decides from that flag and the other HBE
     * flags.
     */
    private boolean isVivintPromo() {
        boolean isHbeEnrolled = commonSharedPreferences.getHbeEnrolled();
        boolean isVivint = isHbeEnrolled
                ? commonSharedPreferences.isVivintCustomer()
                : commonSharedPreferences.isVivintHbeCustomer();

        return DataHelper.hideVivintPromo(isHbeEnrolled, commonSharedPreferences.getHbeInstallationPending(), commonSharedPreferences.getHbeNotEligible(), commonSharedPreferences.getNonHbeCustomer(), isVivint);
    }

    /**
     * Reports every filtered item in one batch: the first as visible and the rest as not visible.
     * Each carries its 1-based position and the list size, so three items give positions 1, 2 and
     * 3 of 3.
     */
    private void discoverAllPromoAnalytics(List<PromoItem> items) {
        // The preference flag makes this batch go out only once. It is set only after a non-empty
        // report, so an empty list leaves it false and the next carousel tries again.
        if (commonSharedPreferences.isDashboardAllPromoShown()) {
            return;
        }
        List<Campaign> campaignList = new ArrayList<>();
        String pageName = AnalyticsPageNames.INSTANCE.getDashboardHomePage().getPageTitle();
        for (int i = 0; i < items.size(); i++) {
            analytics.enums.Visibility campVisibity = i == 0 ? analytics.enums.Visibility.Visible : analytics.enums.Visibility.NonVisible;
            campaignList.add(new Campaign(pageName,
                    Purpose.Promo,
                    Objects.requireNonNull(items.get(i).getAnalyticsTag()).toString(),
                    items.get(i).getContent(),
                    PromoType.Carousel,
                    String.valueOf(i + 1),
                    String.valueOf(items.size()),
                    "P1", campVisibity));
        }
        if (!campaignList.isEmpty()) {
            getBaseActivity().analyticsTrackingManager.trackCampaignListInteraction(ActionName.INTERNAL_CAMPAIGN_SHOWN,
                    pageName, new CampaignList(campaignList));
            addViewedPositionSet.add("1");
            saveSetInLocal(addViewedPositionSet);
            commonSharedPreferences.setDashboardAllPromoShown(true);
        }
    }

    /**
     * Reports the item at currentPosition under the 1-based index nextPosition. It does so only
     * the first time that index is missing from the stored set; otherwise the campaign is built
     * and then dropped.
     */
    private void discoverScrollSpecificPositionAnalytics(int currentPosition, int nextPosition, List<PromoItem> items) {
        List<Campaign> campaignList = new ArrayList<>();
        String pageName = AnalyticsPageNames.INSTANCE.getDashboardHomePage().getPageTitle();
        String analyticsTag = Objects.requireNonNull(items.get(currentPosition).getAnalyticsTag()).toString();
        String contentString = items.get(currentPosition).getContent();
        campaignList.add(new Campaign(pageName,
                Purpose.Promo,
                analyticsTag,
                contentString,
                PromoType.Carousel,
                String.valueOf(nextPosition),
                String.valueOf(items.size()),
                "P1", analytics.enums.Visibility.Visible));
        // The check reads the JSON from preferences, not addViewedPositionSet, so it also sees
        // positions saved by earlier carousel instances. The position is saved before tracking, so
        // later scroll callbacks at the same position are skipped.
        if (!checkPositionExists(nextPosition)) {
            addViewedPositionSet.add(String.valueOf(nextPosition));
            saveSetInLocal(addViewedPositionSet);
            getBaseActivity().analyticsTrackingManager.trackCampaignListInteraction(ActionName.INTERNAL_CAMPAIGN_SHOWN,
                    pageName, new CampaignList(campaignList));

        }
        campaignList.clear();


    }

    private void saveSetInLocal(Set<String> addViewedPositionList) {
        Gson gson = new Gson();
        String json = gson.toJson(addViewedPositionList);
        commonSharedPreferences.setDashboardPromoPosition(json);
    }

    /**
     * The TypeToken keeps the HashSet<String> type that erasure would lose, so Gson rebuilds a set
     * of strings.
     */
    private Set<String> getSetFromLocal() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashSet<String>>() {
        }.getType();
        return gson.fromJson(commonSharedPreferences.getDashboardPromoPosition(), type);
    }

    /**
     * A null result from getSetFromLocal counts as no position viewed yet.
     */
    private boolean checkPositionExists(int currentPosition) {
        Set<String> setFromLocal = getSetFromLocal();
        if (setFromLocal != null) {
            return setFromLocal.contains(String.valueOf(currentPosition));
        } else
            return false;
    }

    /**
     * Drops the binding reference once the view leaves the window. populateCarousel works from its
     * own parameter, not from this field.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding = null;
    }
}
