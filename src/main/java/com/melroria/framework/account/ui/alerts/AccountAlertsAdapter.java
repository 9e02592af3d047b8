/*
 * Feeds account alerts into a RecyclerView, leaving out every alert whose underlying alert reports
 * isHidden. setAlerts swaps the source list and notifies the view. getItemCount and
 * onBindViewHolder each rebuild the filtered list, so adapter positions index that filtered list,
 * not the raw one. Each ViewHolder wires its three buttons once, and binding then sets the
 * holder's alert and five texts, hiding any view whose text is empty.
 */
package com.melroria.framework.account.ui.alerts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.account.databinding.AccountAlertItemBinding;
import com.melroria.framework.common.helpers.StreamSupportMigration;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountAlertsAdapter extends RecyclerView.Adapter<AccountAlertsAdapter.ViewHolder> {

    /**
     * Stays null until setAlerts is called; getFilteredAlerts treats null as an empty list, giving
     * a count of zero.
     */
    private List<AccountAlert> alerts;

    @Inject
    AccountAlertsAdapter(){

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountAlertItemBinding binding = AccountAlertItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new ViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position refers to the filtered list: with alerts A, B, C where B is hidden,
        // getItemCount returns 2 and position 1 binds C.
        AccountAlert alert = getFilteredAlerts().get(position);
        BaseActivity context = holder.getContext();

        // The alert is stored before the texts because the button listeners read this field at
        // click time, so a recycled holder routes clicks to the alert it currently shows.
        holder.setAlert(alert);
        holder.setLineOne(alert.getAlertTitle(context));
        holder.setLineTwo(alert.getAlertDescription(context));
        holder.setButtonOneText(alert.getPrimaryButtonText(context));
        holder.setButtonTwoText(alert.getSecondaryButtonText(context));
        holder.setButtonThreeText(alert.getTertiaryButtonText(context));
    }

    @Override
    public int getItemCount() {
        return getFilteredAlerts().size();
    }

    private List<AccountAlert> getFilteredAlerts() {
        // The filter is rerun on every call, so count and binding agree as long as no alert's
        // hidden state changes between the two calls.
        List<AccountAlert> list = alerts == null ? new ArrayList<>() : alerts;
        return StreamSupportMigration.filter(list, a -> !a.getAlert().isHidden());
    }

    /**
     * notifyDataSetChanged makes the RecyclerView rebind everything and also calls onChanged on
     * registered observers, which lets AccountAlertsFragment refresh its empty view.
     */
    public void setAlerts(List<AccountAlert> alerts) {
        this.alerts = alerts;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AccountAlert alert;
        private final AccountAlertItemBinding binding;
        private final BaseActivity context;
        View itemView;

        ViewHolder(final AccountAlertItemBinding binding, final RecyclerView.Adapter adapter) {
            super(binding.getRoot());

            // The activity is resolved once from the inflated root's context and reused for every
            // alert this holder later shows.
            context = UIUtils.getActivity(binding.getRoot().getContext());
            itemView = binding.getRoot();
            this.binding = binding;

            binding.buttonOne.setOnClickListener(view -> alert.handlePrimaryButtonClick(context));
            binding.buttonTwo.setOnClickListener(view -> alert.handleSecondaryButtonClick(context));
            binding.buttonThree.setOnClickListener(view -> alert.handleTertiaryButtonClick(context));
        }

        /**
         * Non-empty text, as judged by EdenUtils.isEmpty, makes the view visible; empty text sets
         * GONE so the view takes no space. Visibility is set on both paths because recycled
         * holders keep the state of their previous alert, and the three button setters follow the
         * same rule.
         */
        void setLineOne(String text) {
            if (!EdenUtils.isEmpty(text)) {
                binding.alertTitle.setVisibility(View.VISIBLE);
                binding.alertTitle.setText(text);
            }
            else {
                binding.alertTitle.setVisibility(View.GONE);
            }
        }

        void setLineTwo(String text) {
            if (!EdenUtils.isEmpty(text)) {
                binding.alertDescription.setVisibility(View.VISIBLE);
                binding.alertDescription.setText(text);
            }
            else {
                binding.alertDescription.setVisibility(View.GONE);
            }
        }

        void setButtonOneText(String text) {
            if (!EdenUtils.isEmpty(text)) {
                binding.buttonOne.setVisibility(View.VISIBLE);
                binding.buttonOne.setText(text);
            }
            else {
                binding.buttonOne.setVisibility(View.GONE);
            }
        }

        void setButtonTwoText(String text) {
            if (!EdenUtils.isEmpty(text)) {
                binding.buttonTwo.setVisibility(View.VISIBLE);
                binding.buttonTwo.setText(text);
            }
            else {
                binding.buttonTwo.setVisibility(View.GONE);
            }
        }

        void setButtonThreeText(String text) {
            if (!EdenUtils.isEmpty(text)) {
                binding.buttonThree.setVisibility(View.VISIBLE);
                binding.buttonThree.setText(text);
            }
            else {
                binding.buttonThree.setVisibility(View.GONE);
            }
        }

        public BaseActivity getContext() {
            return context;
        }

        public View getItemView() {
            return itemView;
        }

        public AccountAlert getAlert() {
            return alert;
        }

        public void setAlert(AccountAlert alert) {
            this.alert = alert;
        }
    }
}
