/*
 * Shows the profile's accounts in a list and lets the user pick one for the session, remove
 * accounts in manage mode, or stage a choice and confirm it in the my-plan view. onCreate reads
 * the two mode flags from the intent extras, and both onResume and the refresh event rebuild the
 * screen through initializeUI. initializeUI creates a new adapter while the accounts load and
 * attaches it in the result callback. Row taps go from AccountSelectViewHolder into the adapter or
 * the user session. An OnAccountSelected event, or a deep-linked account number after loading,
 * calls finish. If the session still has no account, finish picks one from the loaded list before
 * closing. The adapter field is shared by the loading path, the event handlers, the confirm button
 * and finish, and stays null until the first load creates it.
 */
package com.melroria.framework.account.ui.select;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivityAccountSelectBinding;
import com.melroria.framework.common.events.OnAccountSelected;
import com.melroria.framework.common.events.OnAccountsRefreshed;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.StreamSupportMigration;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.AccountDao;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.Subscribe;

public class AccountSelectActivity extends Hilt_AccountSelectActivity {

    @Inject
    UserSession userSession;

    @Inject
    AccountDao accountDao;

    @Inject
    AccountServicesManager accountServicesManager;

    @Inject
    EventBus eventBus;
    /**
     * Null before onCreate inflates the layout and again after onDestroy; onResume and the load
     * callback check it before touching any view.
     */
    private ActivityAccountSelectBinding binding;
    /**
     * Replaced with a new instance on every load in initializeUI, so each reader must allow for it
     * still being null.
     */
    private AccountSelectRecyclerViewAdapter adapter;
    /**
     * Manage mode: taps remove accounts and dual-fuel accounts are split. It is checked before
     * isMyPlanView wherever both are tested, so it wins when both extras are true.
     */
    private boolean isEditMode;
    private boolean isMyPlanView;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        // Both flags are set in onCreate before super.onCreate runs, so they already hold their
        // final values when this is read.
        return isEditMode ? AnalyticsPageNames.INSTANCE.getProfileManageAccounts() : AnalyticsPageNames.INSTANCE.getSelectAccount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or a missing key both give false; a key that is present still needs its
        // stored value to be true.
        isEditMode = bundle != null && bundle.containsKey("isEditMode") && bundle.getBoolean("isEditMode");
        isMyPlanView = bundle != null && bundle.containsKey("isMyPlanView") && bundle.getBoolean("isMyPlanView");
        super.onCreate(savedInstanceState);
        binding = ActivityAccountSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initializeUI dereferences binding straight away, so it only runs after onCreate has
        // inflated the layout and before onDestroy clears it.
        if (binding != null) {
            initializeUI();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing binding is what makes a load that finishes after destruction stop at its null
        // check instead of touching dead views.
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        //if no account has been selected at this point, we select the deep-linked one or else the first one
        if ((!userSession.isAccountSelected() && adapter != null && !adapter.getAccountList().isEmpty())) {
            // This is the fallback pick. It changes only if a deep-linked number matches a loaded
            // account.
            ProfileAccountRecord account = adapter.getAccountList().get(0);
            if (hasDeepLinkAccountNumber()) {
                final String accountNumber = getDeepLinkAccountNumber();
                // the last matching account wins
                ProfileAccountRecord deepLinkAccount = null;
                // Every entry is checked without stopping early. For example, with accounts
                // A(123), B(456) and C(123) and deep-link number 123, the loop ends holding C.
                for (ProfileAccountRecord it : adapter.getAccountList()) {
                    if (it.getContractAccountId().equals(accountNumber)) {
                        deepLinkAccount = it;
                    }
                }
                // If no entry matches, the first account picked above is kept.
                if (deepLinkAccount != null) {
                    account = deepLinkAccount;
                }
            }
            userSession.setAccountInSession(
                    account,
                    this);
        }
        super.finish();
    }

    @Subscribe
    public void onAccountSelected(final OnAccountSelected event) {
        // The event can arrive before the first load has created an adapter; in that case only
        // finish runs.
        if (adapter != null)
            adapter.setCurrentlySelectedAccount(event.getSelectedAccount());
        finish();
    }

    @Subscribe
    public void onAccountRefreshed(final OnAccountsRefreshed event) {
        // Rebuilds the header, a new adapter and the full list from the DAO, and any staged
        // selection in the old adapter is dropped.
        initializeUI();
    }

    @SuppressLint("CheckResult")
    private void initializeUI() {
        binding.incHeaderView.setListener(this);
        if (isEditMode) {
            binding.incHeaderView.setTitle(getString(R.string.manage_accounts));
        } else if (isMyPlanView) {
            binding.incHeaderView.setTitle(getString(R.string.switch_address));
            // The confirm button is made visible only in this branch. Its click writes the
            // adapter's staged account to the session and does nothing while none is staged.
            binding.switchAddressConfirmButton.setVisibility(View.VISIBLE);
            binding.switchAddressConfirmButton.setOnClickListener(view -> {
                if (adapter.getCurrentlySelectedAccount() != null) {
                    userSession.setAccountInSession(adapter.getCurrentlySelectedAccount(), this);
                }
            });
        } else {
            binding.incHeaderView.setTitle(getString(R.string.account_selection_header_title));
        }
        binding.accountSelectorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // When logged in, the profile's current record is mapped through
        // createAdapterAndGetAccounts, so the new adapter starts with that record as its
        // selection. When logged out, the adapter starts with no selection.
        DataHelper.subscribe(
                userSession.isLoggedIn() ? userSession.getProfileAccountRecordSingle().map(this::createAdapterAndGetAccounts)
                        : DataHelper.toSingle(() -> createAdapterAndGetAccounts(null)),
                accounts -> {
                    // The activity may have been destroyed while the accounts were loading.
                    if (binding == null) return;
                    // The adapter is handed to the list here, on the main thread; a view touched
                    // from the loading thread throws once the window is attached.
                    binding.accountSelectorRecyclerView.setAdapter(adapter);
                    // A null or empty result gives the adapter an empty list, so the list view
                    // shows no rows.
                    if (accounts != null && accounts.size() > 0) {
                        if (isEditMode) {
                            // accounts with both gas and electricity are shown as two separate entries
                            adapter.setAccountList(CollectionsKt.flatMap(accounts, account -> {
                                if (account.isGasAccount() && account.isElectricityAccount()) {
                                    return CollectionsKt.listOf(
                                            account.toBuilder().gasAccount(false).electricityAccount(true).build(),
                                            account.toBuilder().gasAccount(true).electricityAccount(false).build()
                                    );
                                } else {
                                    return CollectionsKt.listOf(account);
                                }
                            }));
                        } else adapter.setAccountList(accounts);
                    } else {
                        adapter.setAccountList(new ArrayList<>());
                    }
                    // For deep-link launches the screen closes as soon as the list is filled, and
                    // finish then picks the matching account.
                    if (hasDeepLinkAccountNumber()) finish();
                },
                ex -> {
                }
        );
    }

    /**
     * Called on the loading path. As a side effect it replaces the adapter field, so the adapter
     * always pairs with the list returned here. The argument becomes the adapter's initial
     * selection. The returned list is the DAO's profile accounts passed through an identity
     * mapping.
     */
    private List<ProfileAccountRecord> createAdapterAndGetAccounts(ProfileAccountRecord profileAccountRecord) {
        adapter = new AccountSelectRecyclerViewAdapter(
                userSession,
                accountServicesManager,
                profileAccountRecord
        );
        adapter.setEditMode(isEditMode);
        adapter.setMyPlanViewMode(isMyPlanView);
        return StreamSupportMigration.map(accountDao.getProfileAccounts(),
                account -> account);
    }

    /**
     * The body is empty, so providers passed to this three-argument overload are never registered.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }
}
