/*
 * Lists payments in a RecyclerView, newest submission first, one row per payment with its date,
 * amount and payment id, plus a status line for some statuses. The constructor sorts the given
 * list in place once. Each bind first resets a reused row to its plain state, then shows a status
 * line and possibly a Cancel button, depending on the status and the date passed in as now.
 * Pressing Cancel posts an OnRequestCancelPaymentActivityEvent on the default EventBus carrying
 * that row's payment.
 */
package com.melroria.framework.billing.ui.history.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ViewPaymentHistoryRowItemBinding;
import com.melroria.framework.billing.events.OnRequestCancelPaymentActivityEvent;
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.EventBus;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import javax.inject.Named;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder> {

    private final List<PaymentHistory> historyItems;
    /**
     * This is the reference date handed to every row to decide whether a scheduled payment still
     * lies ahead.
     */
    private final LocalDate now;

    public PaymentHistoryAdapter(@Named ("now") LocalDate now, List<PaymentHistory> historyItems) {
        this.now = now;
        this.historyItems = historyItems;
        // The list must be non-null and every submission date non-null, since the comparator calls
        // equals and compareTo on them without checks.
        Collections.sort(historyItems,
                (o1, o2) -> {
                    // A tie on submission date falls back to the scheduled date, also descending,
                    // but only when both rows have one; two payments submitted the same day and
                    // scheduled for day 10 and day 5 come out with day 10 first.
                    if (o2.getPaymentSubmissionDate().equals(o1.getPaymentSubmissionDate())
                        && o1.getScheduledPaymentDate() != null && o2.getScheduledPaymentDate() != null) {
                        return o2.getScheduledPaymentDate().compareTo(o1.getScheduledPaymentDate());
                    }
                    // Otherwise, including a tie where a scheduled date is missing, rows are
                    // ordered by submission date, newest first, and such a tie compares as 0.
                    return o2.getPaymentSubmissionDate().compareTo(o1.getPaymentSubmissionDate());
                });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(now, ViewPaymentHistoryRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentHistory item = historyItems.get(position);
        holder.bind(item, position % 2 == 0);
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;
        private final ViewPaymentHistoryRowItemBinding binding;
        private final Context context;
        private final LocalDate now;

        ViewHolder(@Named ("now") LocalDate now, ViewPaymentHistoryRowItemBinding binding) {
            super(binding.getRoot());
            this.now = now;
            context = binding.getRoot().getContext();
            this.parentView = binding.getRoot();
            this.binding = binding;
        }

        public void bind(PaymentHistory item, boolean shouldColor) {
            binding.tvDate.setText(DateHelper.formattedDateToString(item.getPaymentSubmissionDate(), "MM/dd/yyyy"));
            String amount = DataHelper.toDollarsDisplayFormat(item.getPaymentAmount());
            binding.tvAmount.setText(amount);
            binding.tvConfirmation.setText(item.getPaymentId());
            // The status line and button are hidden first because holders are reused; without this
            // a row could keep the status or Cancel button of a payment it showed earlier.
            binding.tvStatus.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnCancel.setOnClickListener(v -> EventBus.getDefault().post(new OnRequestCancelPaymentActivityEvent(context, item)));

            if (item.getStatus() == PaymentHistory.Status.SCHEDULED ){
                // isAfter is strict, so a payment scheduled for the same day as now gets no status
                // line and no Cancel button; only later dates do.
                if (item.getScheduledPaymentDate() != null && item.getScheduledPaymentDate().isAfter(now)) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("Payment scheduled to be paid on "
                            + DateHelper.formattedDateToString(item.getScheduledPaymentDate(), "MM/dd/yyyy")
                    );
                }

            } else if (item.getStatus() == PaymentHistory.Status.DECLINED) {
                // Declined and cancelled rows can show a status line but never the Cancel button.
                if (item.getScheduledPaymentDate() != null) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("Payment Declined on\n"
                            + DateHelper.formattedDateToString(item.getScheduledPaymentDate(), "MM/dd/yyyy"));
                }

            } else if (item.getStatus() == PaymentHistory.Status.CANCELLED) {
                if (item.getScheduledPaymentDate() != null) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("Payment Cancelled on\n"
                            + DateHelper.formattedDateToString(item.getCancelledPaymentDate(), "MM/dd/yyyy"));
                }
            }

            parentView.setBackgroundResource(shouldColor ? R.color.gray2 : android.R.color.transparent);
        }
    }
}
