/*
 * Shows past bills in a RecyclerView, one row per bill with its billing date, its total due in
 * dollar form, and a tap target that opens the bill PDF in a popup. The constructor sets the row
 * order once by sorting the given list newest billing date first. Each bind then fills a reused
 * row from the item at its position and shades every other row.
 */
package com.melroria.framework.billing.ui.history.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ViewBillHistoryRowItemBinding;
import com.melroria.framework.billing.providers.texas.services.models.BillHistory;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.FileUtil;
import com.melroria.framework.common.models.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillHistoryAdapter extends RecyclerView.Adapter<BillHistoryAdapter.ViewHolder> {

    /**
     * This is the same list object passed in, sorted in place, so the caller's list takes on the
     * new order too.
     */
    private final List<BillHistory> historyItems;
    private final UserSession userSession;

    public BillHistoryAdapter(List<BillHistory> historyItems, UserSession userSession) {
        this.userSession = userSession;
        // When EdenUtils.isEmpty reports the input empty, a fresh empty list is used and no sort
        // runs.
        if (EdenUtils.isEmpty(historyItems))
            this.historyItems = new ArrayList<>();
        else {
            this.historyItems = historyItems;
            // Comparing o2 to o1 makes the order descending, so the latest billing date lands at
            // position 0.
            Collections.sort(historyItems, (o1, o2) -> o2.getBillingDate().compareTo(o1.getBillingDate()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewBillHistoryRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), userSession);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillHistory item = historyItems.get(position);
        // Even positions 0, 2 and 4 get the gray2 background and odd ones stay transparent, which
        // gives striped rows.
        holder.bind(item, position % 2 == 0);
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;
        private final ViewBillHistoryRowItemBinding binding;
        private final Context context;
        private final UserSession userSession;

        ViewHolder(ViewBillHistoryRowItemBinding binding, UserSession userSession) {
            super(binding.getRoot());
            this.context = binding.getRoot().getContext();
            this.userSession = userSession;
            this.parentView = binding.getRoot();
            this.binding = binding;
        }

        public void bind(BillHistory item, boolean shouldColor) {
            binding.tvDate.setText(DateHelper.formattedDateToString(item.getBillingDate(), "MM/dd/yyyy"));
            String amount = DataHelper.toDollarsDisplayFormat(item.getTotalDueAmount());
            binding.tvAmount.setText(amount);

            // The listener is set on every bind so that a reused row opens the PDF of the bill it
            // now shows, not the one it showed before.
            binding.tvConfirmation.setOnClickListener(v ->
                    FileUtil.getInstance().showPdfInPopup(v, "Bill", item.getViewBillUrl()));

            // Both branches set a background, which clears any shade left over from the row's
            // previous position.
            parentView.setBackgroundResource(shouldColor ? R.color.gray2 : android.R.color.transparent);
        }
    }
}
