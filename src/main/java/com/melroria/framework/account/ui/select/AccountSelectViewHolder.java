/*
 * Renders one account row and routes its taps by the mode flags the adapter passed in. bind shows
 * the address and the inactive label. It checks the radio button when the row's app contract
 * account key equals the key of the adapter's selected account, and it stores that result on the
 * record. Both the radio button and the whole row call selectAccount. A tap removes the account in
 * manage mode, stages it in the adapter in the my-plan view (the activity's confirm button then
 * commits it), and otherwise puts it straight into the user session. Every path ends with
 * notifyDataSetChanged.
 */
package com.melroria.framework.account.ui.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melroria.framework.account.databinding.ActivityAccountSelectRowLayoutBinding;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;

public class AccountSelectViewHolder extends RecyclerView.ViewHolder {

    private final AccountSelectRecyclerViewAdapter adapter;
    private final UserSession userSession;
    private final ActivityAccountSelectRowLayoutBinding binding;
    private final boolean canEdit;
    private final boolean isMyPlanView;

    public AccountSelectViewHolder(
            final ActivityAccountSelectRowLayoutBinding binding,
            final UserSession userSession,
            final boolean canEdit,
            final boolean isMyPlanView,
            final AccountSelectRecyclerViewAdapter adapter) {
        super(binding.getRoot());
        this.userSession = userSession;
        this.adapter = adapter;
        this.canEdit = canEdit;
        this.isMyPlanView = isMyPlanView;
        this.binding = binding;
    }

    public void bind(final ProfileAccountRecord account, int index) {
        this.binding.address.setText(account.getAddress().getFormattedLine1());
        // The label is shown or hidden on each bind, so a recycled row matches the bound account.
        this.binding.inactiveLabel.setVisibility(account.isInactive() ? View.VISIBLE : View.GONE);
        // The row's context is resolved to its BaseActivity once per bind and captured by both
        // click listeners for setAccountInSession.
        final BaseActivity context = UIUtils.getActivityOfType(BaseActivity.class, this.itemView.getContext());
        // The empty string stands for "nothing selected". For example, if the selected key is K1,
        // row K1 is checked and row K2 is unchecked.
        String selectedAccountId = adapter.getCurrentlySelectedAccount() != null ? adapter.getCurrentlySelectedAccount().getAppContractAccountKey() : "";
        // The result is stored on the shared record itself, so it reflects the latest bind rather
        // than a separate per-row state.
        account.setSelectedAccount(account.getAppContractAccountKey().equals(selectedAccountId));

        this.binding.selectAccountRadioButton.setChecked(account.isSelectedAccount());

        this.binding.selectAccountRadioButton.setOnClickListener((view) -> selectAccount(account, context));
        this.itemView.setOnClickListener((view) -> selectAccount(account, context));
        ViewExtensions.enableMasking(this.binding.address);
    }

    private void selectAccount(ProfileAccountRecord account, BaseActivity context) {
        // Manage accounts (edit mode): a tap removes the account from the login.
        if (canEdit) {
            // canEdit is tested first, so in manage mode a tap never selects. The account leaves
            // the list and the full redraw shifts the rows below it up.
            adapter.removeAccount(account);
            adapter.notifyDataSetChanged();
            return;
        }
        // In the my-plan view, the redraw that follows rebinds every row and recomputes each
        // record's selected flag from the adapter's new selection. That clears the flag on the
        // previously chosen row.
        account.setSelectedAccount(true);
        if (isMyPlanView)
            adapter.setCurrentlySelectedAccount(account);
        else userSession.setAccountInSession(
                account,
                context);
        adapter.notifyDataSetChanged();
    }
}
