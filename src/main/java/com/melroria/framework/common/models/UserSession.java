/*
 * Holds the state of a logged-in user's session: most values are read and written through
 * CommonSharedPreferences, while the selected ProfileAccountRecord, the selected-this-session
 * flag, the enroll-submitted flag and the two plan fields live only in this object. newSession
 * first calls reset, which clears stored ids and flags, posts cache-clear and token-refresh events
 * and resets analytics state, and then records the login time, account count and user id.
 * setAccountInSession then stores the chosen account's key, runs the login tracking hook and posts
 * OnAccountSelected. Username, email and sweepstakes database updates are handed to
 * DataHelper.subscribe, and subclasses supply the access token, promo flags and tracking hooks.
 */
package com.melroria.framework.common.models;

import analytics.enums.ElectricityPlan;
import analytics.enums.GasPlan;
import analytics.enums.PaymentEligibility;

import android.content.Context;

import androidx.core.util.Consumer;

import clog.Clog;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.cdp.TealiumSdk;
import com.melroria.framework.common.events.OnAccountSelected;
import com.melroria.framework.common.events.OnClearCache;
import com.melroria.framework.common.events.OnTokensRefreshedEvent;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.account.AccountDao;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus;
import com.melroria.framework.common.ui.compose.modal.SavedSweepStakesRecord;
import com.melroria.framework.common.ui.promos.SweepStakesPromoDao;
import com.melroria.framework.common.ui.promos.SweepStakesUserRecord;

import io.reactivex.Single;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Singleton;

import kotlin.Unit;

/**
 * A representation of a user session.  This class is meant to help when working with a user's session to do things
 * like;
 * <ol>
 * <li>handle setting and clearing data when sessions are created or destroyed.</li>
 * <li>handle tracking activity that is consistent across sessions.</li>
 * <li>abstract common data elements like username, or accountNumber which are used throughout the app.</li>
 * </ol>
 *
 * <p>
 * <b>Session Setup and Teardown</b>
 * <p>The methods available in this class tend to be "setters" which help us to set or reset values stored while a user is logged into the app.</p>
 *
 *
 */
@Singleton
public abstract class UserSession
{
    /**
     * False until the first setAccountInSession of a session; reset puts it back to false, so
     * OnAccountSelected can tell a first selection from a later switch.
     */
    private boolean hasSelectedAccountThisSession = false;
    /**
     * Kept only in memory, not in preferences, so it does not survive a new UserSession instance;
     * reset clears it.
     */
    private boolean dodEnrollSubmitted = false;
    /**
     * In-memory copy of the selected account; isAccountSelected needs both this and the stored
     * record id, and reset sets it to null.
     */
    private ProfileAccountRecord currentAccount;
    /**
     * Start as the plans' empty values; being public they can be assigned directly, and reset
     * leaves both fields unchanged.
     */
    public ElectricityPlan accountElectricityPlan = ElectricityPlan.Companion.empty();
    public GasPlan accountGasPlan = GasPlan.Companion.empty();

    /**
     * Protected so subclasses can read and write the same stored values this class manages.
     */
    protected final CommonSharedPreferences preferences;
    private final CommonLibraryConfig localConfig;

    private final EventBus eventBus;
    private final AccountDao accountDao;
    private final SweepStakesPromoDao sweepStakesPromoDao;


    /**
     * Only stores the collaborators; nothing is loaded from preferences or the database here.
     */
    public UserSession(EventBus eventBus, AccountDao accountDao, SweepStakesPromoDao sweepStakesPromoDao, CommonSharedPreferences preferences, CommonLibraryConfig localConfig)
    {
        Clog.d("Creating new UserSession");
        this.eventBus = eventBus;
        this.accountDao = accountDao;
        this.sweepStakesPromoDao = sweepStakesPromoDao;
        this.preferences = preferences;
        this.localConfig = localConfig;
    }

    /**
     * Tears down all per-user state so a following newSession starts clean; the stored ids are
     * cleared before the events are posted and before the analytics hooks run.
     */
    public void reset()
    {
        Clog.d("reset UserSession");
        // Zero is the value meaning no login time; newSession overwrites it with the current time.
        setLoginTimestamp(0);
        preferences.setAccountsAvailable(0);
        preferences.setDiscoverCardPositionShown(null);
        preferences.setDiscoverAllCardShown(false);
        preferences.setDashboardAllPromoShown(false);
        preferences.setDashboardPromoPosition(null);
        // Clearing both ids makes isLoggedIn false right away, since it requires both to be
        // non-empty.
        setUserAccountId(null);
        setAccountSelectedProfileRecordId(null);
        // Posted after the ids are cleared, so any handler reading this session while handling the
        // events sees no user or account.
        eventBus.post(new OnClearCache());
        eventBus.post(new OnTokensRefreshedEvent());
        localConfig.setSolarBuyBackUser(false);
        // Dropping the cached record makes isAccountSelected false even if a record id were still
        // stored.
        currentAccount = null;
        hasSelectedAccountThisSession = false;
        dodEnrollSubmitted = false;
        // Runs after the account and flags are cleared, so the subclass hook sees the session with
        // no selected account.
        trackPreLoginAnalytics();
        TealiumSdk.INSTANCE.resetTealiumVisitorId();
        preferences.setEvGroupID("");
        preferences.setDeferredPaymentPlanActive(false);
        preferences.setDeferredPaymentPlanEligible(false);
        preferences.setPaymentExtensionEligible(false);
        preferences.setPaymentExtensionActive(false);
        preferences.setPaymentExtensionDate("");
        preferences.setFlextraEligible(false);
        preferences.setFlextraPlanActive(false);
        preferences.setAccountAnalyticsTracked(false);
        // Both analytics-tracked flags go back to false, so the next session starts with them
        // unset.
        preferences.setReliantCaresBannerAnalyticsTracked(false);
        preferences.setShowRenewalPopupFlag(false);
        preferences.setShowTfnPopupFlag(false);
        preferences.setAlertOfferCode("");
        preferences.setDegreesOfDifferenceEnrolled(false);
        preferences.setDegreesOfDifferenceEligible(false);
        preferences.setLoyaltyRewardsEligible(false);
        preferences.setLoyaltyRewardsEnrolled(false);
        preferences.setRegisteredEvModelName("");
        preferences.setEnrolledDodThermostatBrand("");
        preferences.setDegreesOfDifferenceEligibleStatus("");
        preferences.setDegreesOfDifferenceProgramName("");
        preferences.setDegreesOfDifferenceEnrolledStatus("");
        preferences.setDegreesOfDifferencePendingStatus("");
        preferences.setDegreesOfDifferenceHybridStatus("");
        preferences.setDegreesOfDifferenceProductCode("");
        preferences.setAppUser_degreesOfDifferenceVivintSystemId("");
        // The one flag here reset to true rather than false, so getShowSweepStakesPromo returns
        // true after every reset.
        preferences.setShowSweepStakesPromoAlways(true);
        preferences.setBatteryPerksProgramEligible(false);
        preferences.setRewindPromoEligibile(false);
        preferences.setVivintCustomer(false);
        preferences.setVivintEssentialsOfferId("");
        preferences.setSwapEligible(false);
        preferences.setVivintHbeCustomer(false);
        preferences.setHbeNotEligible(false);
        preferences.setNonHbeCustomer(false);
        preferences.setHbeEligibleNotClaimed(false);
        preferences.setHbeClaimedNotScheduled(false);
        preferences.setHbeInstallationPending(false);
        preferences.setHbeEnrolled(false);
        preferences.setShowHbeToastAlwaysYes(false);
        preferences.setSwapOfferDetails(null);
        preferences.setNewPlanDetails(null);
        preferences.setAmbPromo(false);
        preferences.setPrePayFlag(false);
    }

    /**
     * A lighter clear than reset: only the user id, the selected record id and the swap
     * remind-later flag change, so isLoggedIn turns false while currentAccount and every other
     * preference are kept, and isAccountSelected also turns false because the id is empty.
     */
    public void resetSession()
    {
        setUserAccountId(null);
        setAccountSelectedProfileRecordId(null);
        resetSwapRemindLaterDefault(false);
    }

    /**
     * reset must run first, since it would otherwise wipe the values written below. Example:
     * newSession("u1", 3) leaves accountsAvailable at 3 so isMultiCA is true and the user id is
     * "u1", but isLoggedIn stays false until an account record id is set.
     */
    public void newSession(final String userUniqueId, final int accountsAvailable)
    {
        reset();
        Clog.d("refresh UserSession");
        setLoginTimestamp(System.currentTimeMillis());
        preferences.setAccountsAvailable(accountsAvailable);
        preferences.setUserAccountId(userUniqueId);
    }

    /**
     * The record id is stored before the tracking hook and the event, so both see the new
     * selection through getAccountSelectedProfileRecordId.
     */
    public void setAccountInSession(final ProfileAccountRecord currentAccount, Context ctx)
    {
        Clog.d("Set the current account to ID: {}", currentAccount.getAccountNumber());
        setAccountSelectedProfileRecordId(currentAccount.getAppContractAccountKey());
        this.currentAccount = currentAccount;
        trackLoginAnalytics(currentAccount);
        // The flag is read before it is set: the first selection after reset posts false, every
        // later one posts true until the next reset.
        eventBus.post(new OnAccountSelected(currentAccount, hasSelectedAccountThisSession));
        hasSelectedAccountThisSession = true;
    }


    /**
     * The initial-login tracking hook fires only when true is passed; passing false just stores
     * the flag.
     */
    public void setFirstLogin(final boolean firstLogin)
    {
        preferences.setFirstLogin(firstLogin);
        if (firstLogin)
        {
            trackInitialLogin();
        }
    }

    public void setHasSeenWhatsNew(final boolean seenWhatsNew)
    {
        preferences.setAppUser_hasSeenWhatsNew(seenWhatsNew);
    }

    public void setHasShownPushDisclaimer(final boolean shown)
    {
        preferences.setHasShownPushDisclaimer(shown);
    }

    /**
     * Hey man, listen, you either get the current profile record by the selectedProfileRecordId,
     * or you need to return null.
     * @param callback the consumer that should handle the nullable result.
     */
    @Deprecated
    public void getProfileAccountRecord(Consumer<ProfileAccountRecord> callback)
    {
        // The lambda returns Unit.INSTANCE because it satisfies a Kotlin function type that must
        // return Unit; the Java consumer just receives the record, which may be null.
        UserSessionUtilsKt.getProfileAccountRecordAsCallback(this, record -> {
            callback.accept(record);
            return Unit.INSTANCE;
        });
    }

    /**
     * Hey man, listen, you either get the current profile record by the selectedProfileRecordId,
     * or you need to return null.
     * @return the callback singly that should handle the nullable result.
     */
    public Single<ProfileAccountRecord> getProfileAccountRecordSingle() {
        // Builds the Single through the Kotlin helper, passing this session as its source.
        return UserSessionUtilsKt.getProfileAccountRecordAsSingle(this);
    }

    //Subscribe directly to this, like the existing helpers. Or do something custom if you like.
    public void updateUsername(final String username)
    {
        // The username is written to preferences at once, before the database work, so getUsername
        // reflects it even if no account is selected.
        setUsername(username);
        //now supply some work on an observable/subscription pair.
        DataHelper.subscribe(
                () -> {
                    // The id is read inside the work itself, so it uses whatever account is
                    // selected when the work runs, not when the method was called.
                    String id = getAccountSelectedProfileRecordId();
                    // With a null or empty id nothing is written to the database and only a log
                    // line is produced.
                    if (!EdenUtils.isEmpty(id))
                    {
                        accountDao.updateUsername(username, id);
                        // Reloads the record so the in-memory account shows the new username; this
                        // replaces the object stored by setAccountInSession.
                        currentAccount = accountDao.getProfileAccountById(id);
                    }
                    else
                    {
                        Clog.d("Cannot load current profile account without an AccountSelectedProfileRecordId set in the UserSession.");
                    }
                },
                () -> Clog.d("Finished executing updateEmailAddress"),
                AppLogger::trackException);
    }
    //Subscribe directly to this, like the existing helpers. Or do something custom if you like.
    public void updateEmailAddress(final String emailAddress)
    {
        // Unlike updateUsername, nothing is written to preferences; only the database row and the
        // reloaded currentAccount change.
        DataHelper.subscribe(
                () -> {
                    String id = getAccountSelectedProfileRecordId();
                    if (!EdenUtils.isEmpty(id))
                    {
                        accountDao.updateEmailAddress(emailAddress, id);
                        currentAccount = accountDao.getProfileAccountById(id);
                    }
                    else
                    {
                        Clog.d("Cannot load current profile account without an AccountSelectedProfileRecordId set in the UserSession.");
                    }
                },
                () -> Clog.d("Finished executing updateEmailAddress"),
                AppLogger::trackException);
    }

    public boolean isFirstLogin()
    {
        return preferences.isFirstLogin();
    }

    public boolean getHasSeenWhatsNew()
    {
        return preferences.getAppUser_hasSeenWhatsNew();
    }

    public boolean hasShownPushDisclaimer()
    {
        return preferences.hasShownPushDisclaimer();
    }

    /**
     * Example: 0 after reset or 1 give false, 2 or more give true.
     */
    public boolean isMultiCA()
    {
        return  preferences.getAccountsAvailable() > 1;
    }

    public int accountsAvailable()
    {
        return preferences.getAccountsAvailable();
    }

    /**
     * Is there an account selected.
     */
    public boolean isAccountSelected()
    {
        // Needs both the stored id and the cached record; after resetSession the id is empty so
        // this is false even though currentAccount may still be set.
        return !EdenUtils.isEmpty(getAccountSelectedProfileRecordId()) && currentAccount != null;
    }

    public String getSelectedAccountId()
    {
        return getAccountSelectedProfileRecordId();
    }

    /**
     * Check if the user is logged in and has also selected an account.
     */
    public boolean isLoggedIn()
    {
        // Checks only the two stored ids, not currentAccount; after newSession alone it is false
        // because no record id has been set yet.
        return !EdenUtils.isEmpty(getUserAccountId()) && !EdenUtils.isEmpty(getAccountSelectedProfileRecordId());
    }

    public boolean hasServiceAccountConnected()
    {
        return preferences.getServiceAccountConnected();
    }

    public String getUserAccountId()
    {
        return preferences.getUserAccountId();
    }

    public String getUsername()
    {
        return preferences.getUsername();
    }

    
    /**
     * Package-private, so only code in this package reads it directly; others use
     * getSelectedAccountId. Null or empty means no account chosen.
     */
    @Nullable
    String getAccountSelectedProfileRecordId()
    {
        return preferences.getAccountSelectedProfileRecordId();
    }

    @Nullable
    public ProfileAccountRecord getCurrentAccount()
    {
        return currentAccount;
    }

    /**
     * Returns an empty string, never null, when no account is cached.
     */
    public String getCurrentContractId() {
        if (getCurrentAccount() != null) {
            return getCurrentAccount().getContractId();
        }
        return "";
    }


    @Deprecated
    public abstract String getAccessToken();

    /**
     * Package-private so code in this package can reach the DAO without it being exposed publicly.
     */
    AccountDao getAccountDao()
    {
        return accountDao;
    }

    SweepStakesPromoDao getSweepStakesPromoDao() {
        return sweepStakesPromoDao;
    }

    /**
     * Replaces the cached record without touching the stored record id, posting an event or
     * running tracking, unlike setAccountInSession.
     */
    public void setCurrentAccount(@Nullable ProfileAccountRecord account) {
        this.currentAccount = account;
    }

    private long getLoginTimestamp()
    {
        return preferences.getLoginTimestamp();
    }

    /**
     * reset writes 0 and newSession writes System.currentTimeMillis().
     */
    public void setLoginTimestamp(long loginTimestamp)
    {
        preferences.setLoginTimestamp(loginTimestamp);
    }

    public void setUserAccountId(final String id)
    {
        preferences.setUserAccountId(id);
    }

    public void resetSwapRemindLaterDefault(boolean isReminded)
    {
        preferences.setSwapRemindLaterConfirmed(isReminded);
    }

    public void setAccountSelectedProfileRecordId(final String id)
    {
        preferences.setAccountSelectedProfileRecordId(id);
    }

    private void setUsername(final String username)
    {
        preferences.setUsername(username);
    }

    //region Mappers

    public ElectricityPlan getAccountElectricityPlan()
    {
        return accountElectricityPlan;
    }

    public GasPlan getAccountGasPlan()
    {
        return accountGasPlan;
    }

    //endregion

    public void setEvGroupID(final String evGroupID)
    {
        preferences.setEvGroupID(evGroupID);
    }

    /**
     * reset sets this to an empty string.
     */
    public String getEvGroupID()
    {
        return preferences.getEvGroupID();
    }

    /**
     * Cleared to false by reset along with the other payment-plan flags.
     */
    public boolean getDeferredPaymentPlanActive()
    {
        return preferences.isDeferredPaymentPlanActive();
    }

    /**
     * Set whether the Cares banner was tracked on the dashboard or not
     */
    public void setCaresBannerAnalyticsTrackedStatus(boolean reliantCaresBannerShown) {
        preferences.setReliantCaresBannerAnalyticsTracked(reliantCaresBannerShown);
    }

    /**
     * Get whether the Cares banner was tracked on the dashboard or not
     */
    public boolean getCaresBannerAnalyticsTrackedStatus() {
        return preferences.isReliantCaresBannerAnalyticsTracked();
    }

    /**
     * Whether user is enrolled in the loyalty rewards program
     */
    public boolean isLoyaltyRewardsEnrolled()
    {
        return preferences.isLoyaltyRewardsEnrolled();

    }
    /**
     * Whether user is enrolled in the degrees of differences program
     */
    public boolean isDegreesOfDifferenceEnrolled()
    {
        return preferences.isDegreesOfDifferenceEnrolled();
    }

    /**
     * Whether user is eligible to enroll in the degrees of differences program
     */
    public boolean isDegreesOfDifferenceEligible()
    {
        return preferences.isDegreesOfDifferenceEligible();
    }

    /**
     * Whether the address matched for the degrees of differences program
     */
    public boolean isDegreesOfDifferenceAddressMatched()
    {
        return preferences.isDegreesOfDifferenceAddressMatched();
    }

    /**
     * Vivint system ID, or empty if not set
     */
    public String degreesOfDifferenceVivintSystemId()
    {
        final String val = preferences.getDegreesOfDifferenceVivintSystemId();
        // A null stored value is turned into an empty string so callers never get null.
        return (val == null) ? "" : val;
    }

    /**
     * Whether thermostat is matched
     */
    public boolean isDegreesOFDifferencesThermostatMatched()
    {
        return preferences.isDegreesOfDifferenceThermostatMatched();
    }

    /**
     * Get the user enrolled dod thermostat brand
     */
    public String getEnrolledDodThermostatBrand()
    {
        final String brand = preferences.getEnrolledDodThermostatBrand();
        return (brand == null) ? "" : brand;

    }
    public void setEnrolledDodThermostatBrand(String brand)
    {
        preferences.setEnrolledDodThermostatBrand(brand);
    }

    /**
     * Get the user enrolled dod thermostat mpn
     */
    public String getEnrolledDodThermostatMpn()
    {
        final String mpn = preferences.getEnrolledDodThermostatMpn();
        return (mpn == null) ? "" : mpn;

    }
    public void setEnrolledDodThermostatMpn(String brand)
    {
        preferences.setEnrolledDodThermostatMpn(brand);
    }

    public String degreesOfDifferenceEnrolledStatus()
    {
        final String status = preferences.getDegreesOfDifferenceEnrolledStatus();
        return status == null ? "" : status;
    }

    public void setDegreesOfDifferenceEnrolledStatus(final String status)
    {
        preferences.setDegreesOfDifferenceEnrolledStatus(status);
    }

    public void setDegreesOfDifferencePendingStatus(final String status)
    {
        preferences.setDegreesOfDifferencePendingStatus(status);
    }

    public String degreesOfDifferencePendingStatus()
    {
        final String status = preferences.getDegreesOfDifferencePendingStatus();
        return status == null ? "" : status;
    }

    public void setDegreesOfDifferenceHybridStatus(final String status)
    {
        preferences.setDegreesOfDifferenceHybridStatus(status);
    }

    public String degreesOfDifferenceHybridStatus()
    {
        final String status = preferences.getDegreesOfDifferenceHybridStatus();
        return status == null ? "" : status;
    }

    public void setDegreesOfDifferenceProductCode(final String status)
    {
        preferences.setDegreesOfDifferenceProductCode(status);
    }

    public String degreesOfDifferenceProductCode()
    {
        final String status = preferences.getDegreesOfDifferenceProductCode();
        return status == null ? "" : status;
    }

    /**
     * Held only in memory on this instance and cleared by reset.
     */
    public void setDegreesOfDifferenceEnrollSubmitted(boolean status)
    {
        dodEnrollSubmitted = status;
    }

    public boolean isDegreesOfDifferenceEnrollSubmitted()
    {
        return dodEnrollSubmitted;
    }

    public String degreesOfDifferenceEligibleStatus()
    {
        final String status = preferences.getAppUser_degreesOfDifferenceEligibleStatus();
        return status == null ? "" : status;
    }

    public void setDegreesOfDifferenceEligibleStatus(final String status)
    {
        preferences.setDegreesOfDifferenceEligibleStatus(status);
    }
    public void setDegreesOfDifferenceProgramName(final String status)
    {
        preferences.setDegreesOfDifferenceProgramName(status);
    }
    public String degreesOfDifferenceProgramName()
    {
        final String status = preferences.getAppUser_degreesOfDifferenceProgramName();
        return status == null ? "" : status;
    }
    /**
     * Checks whether the user is enrolled in the NFL promo
     */
    public NflPromoEnrolledStatus getNflSweepStakesEnrolledStatus()
    {
       return preferences.getNflSweepStakesEnrolledStatus();
    }


    public void setNflSweepStakesEnrolledStatus(NflPromoEnrolledStatus promoStatus) {
        preferences.setNflSweepStakesEnrolledStatus(promoStatus);
    }

    /**
     * Returns true if the sweep stakes promo needs to be shown.
     */
    public boolean getShowSweepStakesPromo()
    {
        return preferences.getShowSweepStakesPromoAlways();
    }

    public void showSweepStakesPromoAlways(boolean status)
    {
        preferences.setShowSweepStakesPromoAlways(status);
    }

    /**
     * Get the sweep stakes record by selected account ID.
     */
    public List<SweepStakesUserRecord> getSweepStakesData() {
        // Requires a selected account: currentAccount must be non-null here, or the key lookup
        // throws a NullPointerException.
        return sweepStakesPromoDao.getSweepStakesRecord(currentAccount.getAppContractAccountKey());
    }

    /**
     * Update the sweep stakes user record to database by using app contract account key.
     */
    public void updateSweepStakesUserRecord(final SavedSweepStakesRecord updatedSweepStakesUserRecord)
    {
        // Deletes the rows for the current account's key and then inserts the new record, handed
        // to DataHelper.subscribe with the same completion-log and AppLogger::trackException
        // arguments as the profile updates; currentAccount must be non-null when the work runs.
        DataHelper.subscribe(
                () -> {
                    String appContractAccountKey = currentAccount.getAppContractAccountKey();
                    sweepStakesPromoDao.delete(appContractAccountKey);
                    sweepStakesPromoDao.insert(updatedSweepStakesUserRecord);
                },
                () -> Clog.d("Finished executing updateSweepStakesUserRecord"),
                AppLogger::trackException);
    }

    /**
     * Promo flags supplied by the subclass.
     */
    public abstract boolean isNflTexansPromoFlag();
    public abstract boolean isNflCowboysPromoFlag();

    public abstract String nflPromoEndDateTime();
    @Deprecated
    public abstract boolean isNestRegistered();

    //region Tracking methods.

    public abstract void trackInitialLogin();
    /**
     * Called by setAccountInSession with each account selected.
     */
    public abstract void trackLoginAnalytics(final ProfileAccountRecord account);
    /**
     * Called at the end of reset, after the session state is cleared.
     */
    public abstract void trackPreLoginAnalytics();
    public abstract void trackAccountAnalytics(Context ctx, final ProfileAccountRecord account);
    //endregion
    /**
     * Vivint enrolled
     */
    public boolean isVivintEnrolled() {return preferences.isVivintCustomer();}

    /**
     *  Set Battery Perks Program Eligibility
     */
    public void setBatteryPerksProgramEligibility(boolean isBatteryPerksProgramEligible){preferences.setBatteryPerksProgramEligible(isBatteryPerksProgramEligible);}

    /**
     * Set Rewind Promo Eligibility
     */
    public void setRewindPromoEligibility(boolean isRewindPromoEligible){preferences.setRewindPromoEligibile(isRewindPromoEligible);}

    /**
     * Returns a PaymentEligibility value computed by the subclass.
     */
    public abstract PaymentEligibility trackDppAnalytics();

    /**
     * Set Vivint Customer Status
     */
    public void setVivintCustomerStatus(boolean isVivintCustomer){preferences.setVivintCustomer(isVivintCustomer);}

    /**
     * Sets vivint offerId value.
     */
    public void setVivintOfferIdWithValue(String vivintOfferId){preferences.setVivintEssentialsOfferId(vivintOfferId);}


    /**
     * Gets vivint offer id value.
     */
    public String getVivintOfferIdWithValue(){
        return preferences.getVivintEssentialsOfferId();
    }


    /**
     * Sets vivint HBE offerId value.
     */
    public void setVivintHbeOfferIdWithValue(String vivintOfferId){preferences.setVivintHbeOfferId(vivintOfferId);}

    /**
     * Gets vivint HBE offer id value.
     */
    public String getVivintHbeOfferIdWithValue(){return preferences.getVivintHbeOfferId();}

    /**
     * Returns the text before the first colon of the stored Essentials offer id. Example: "A:B"
     * gives "A", "A" gives "A", ":B" gives "" because split yields a leading empty string, and an
     * empty stored value gives "".
     */
    public String getVivintOfferId(){
        String offerId = "";
        if(!preferences.getVivintEssentialsOfferId().isEmpty()){
            offerId = preferences.getVivintEssentialsOfferId().split(":")[0];
        }
        return offerId;
    }

    /**
     * Check if user has vivint HBE
     *
     * @return true if user has vivint HBE else false.
     *
     */
    public boolean isVivintHbeCustomer() {
        return preferences.isVivintHbeCustomer();
    }

    /**
     * Set to false by reset.
     */
    public boolean isPaymentExtensionEligible() {
        return preferences.isPaymentExtensionEligible();
    }

    public boolean isPaymentExtensionActive() {
        return preferences.isPaymentExtensionActive();
    }

    /**
     * reset stores an empty string here.
     */
    public String getPaymentExtensionDueDate() {
        return preferences.getPaymentExtensionDate();
    }
}
