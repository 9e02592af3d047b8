package com.melroria.framework.billing.ui.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melroria.framework.billing.R
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse

/**
 * Lists installment rows in the order given; the adapter keeps the list it receives and never
 * modifies it.
 */
class DppInstallmentDetailsAdapter(private val localDataSet: List<DeferredPaymentPlanDetailResponse.DppDetails>) :
    RecyclerView.Adapter<DppInstallmentDetailsAdapter.ViewHolder>() {
    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val installmentAmount: TextView
        val installmentDueDate: TextView
        val listItemLayout: ConstraintLayout
        val dppPaidLabel: TextView

        init {
            installmentAmount = view.findViewById(R.id.installment_amount)
            installmentDueDate = view.findViewById(R.id.installment_due_date)
            listItemLayout = view.findViewById(R.id.dpp_installment_item)
            dppPaidLabel = view.findViewById(R.id.dpp_paid_label)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_dpp_installment_item_details, parent, false)
        return ViewHolder(view)
    }

    // Replace the contents of a view(invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        val dptDetails = localDataSet[position]
        // Even positions use gray2 and odd positions use gray1, giving alternating stripes: row 0
        // gray2, row 1 gray1, row 2 gray2.
        if (position % 2 == 0) {
            holder.listItemLayout.setBackgroundResource(R.color.gray2)
        } else {
            holder.listItemLayout.setBackgroundResource(R.color.gray1)
        }
        // The installment amount is shown as an add-on to the regular bill, so an amount of 25.5
        // reads "Bill + $25.5" with no currency formatting applied.
        holder.installmentAmount.text = "Bill + $" + dptDetails.installmentAmount.toString()
        holder.installmentDueDate.text = dptDetails.installmentDueDate
        // Both visibilities are set in each branch because recycled holders keep the state of
        // their last bind; a paid row hides its due date and shows the paid label. The status must
        // match "PAID" exactly.
        if (dptDetails.installmentStatus == "PAID") {
            holder.dppPaidLabel.visibility = View.VISIBLE
            holder.installmentDueDate.visibility = View.GONE
        } else {
            holder.dppPaidLabel.visibility = View.GONE
            holder.installmentDueDate.visibility = View.VISIBLE
        }
    }

    // Return the size of your dataset(invoked by the layout manager)
    override fun getItemCount() = localDataSet.size
}
