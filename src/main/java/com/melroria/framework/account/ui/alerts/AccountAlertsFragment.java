/*
 * Shows the account alerts list, or a no-messages view when no alert is visible. onResume asks
 * AccountServicesManager to load alerts, but its success callback does nothing. The list reaches
 * the screen only through onAlertsLoaded, which handles an OnAlertsLoadedEvent by handing the
 * alerts to the adapter and attaching it. An adapter observer and direct checkForEmpty calls keep
 * the two views' visibility in step with the adapter's filtered count.
 */
package com.melroria.framework.account.ui.alerts;

import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melroria.framework.account.databinding.FragmentAccountAlertsBinding;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.events.OnAlertsLoadedEvent;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class AccountAlertsFragment extends Hilt_AccountAlertsFragment {

    @Inject
    AccountAlertsAdapter adapter;

    @Inject
    AccountServicesManager accountManager;

    /**
     * Non-null only between onCreateView and onDestroyView; code run from callbacks must check it,
     * as the failure callback does.
     */
    private FragmentAccountAlertsBinding binding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountAlertsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        accountManager.loadAlerts(false, new Completion<List<AccountAlert>>() {
            @Override
            public void onSuccess(List<AccountAlert> alerts) {
            }

            @Override
            public void onFailure(String errorCode) {
                // The load can fail after the view is destroyed, so the empty-state toggle runs
                // only while the binding exists; the error is logged either way.
                if (binding != null) {
                    checkForEmpty();
                }
                ExceptionTracker.logError(errorCode, baseActivity);
            }
        });
    }

    private void showAlertsList(List<AccountAlert> alerts) {
        // The observer reruns checkForEmpty on any adapter change, so later setAlerts calls also
        // update the empty view.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                checkForEmpty();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                checkForEmpty();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                checkForEmpty();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                checkForEmpty();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                checkForEmpty();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                checkForEmpty();
            }
        });
        // setAlerts runs after the observer is registered, so its notifyDataSetChanged already
        // triggers checkForEmpty.
        adapter.setAlerts(alerts);
        binding.rvAlerts.setAdapter(adapter);
        binding.rvAlerts.setHasFixedSize(false);
    }

    private void checkForEmpty() {
        // Uses the adapter's filtered count: two alerts that are both hidden give 0, so the list
        // is hidden and noMessagesView is shown.
        if (adapter.getItemCount() == 0) {
            binding.rvAlerts.setVisibility(View.GONE);
            binding.noMessagesView.setVisibility(View.VISIBLE);
        } else {
            binding.rvAlerts.setVisibility(View.VISIBLE);
            binding.noMessagesView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onAlertsLoaded(OnAlertsLoadedEvent ev) {
        // A null alert list is replaced by an empty one so the no-messages view appears; this
        // handler uses binding, so it needs the view to exist.
        showAlertsList(ev.getAlerts() != null? ev.getAlerts() : new ArrayList<>());
        checkForEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }
}
