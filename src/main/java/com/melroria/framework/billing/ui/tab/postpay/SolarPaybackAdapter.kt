package com.melroria.framework.billing.ui.tab.postpay

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melroria.framework.billing.R
import com.melroria.framework.billing.providers.texas.api.models.BillSummaryDetails
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.common.helpers.DataHelper

import utils.NumberUtils

/**
 * Binds one row per entry of billSummaryDetailsValue; the row layout is chosen by the caller and
 * must contain every view id the ViewHolder looks up.
 */
class SolarPaybackAdapter(
    private val localDataSet: LineItemsOfPayBillDetails,
    private val layoutId: Int
) :
    RecyclerView.Adapter<SolarPaybackAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val currentPlanHeaderView : TextView = view.findViewById(R.id.view_label_current_plan_title)
        val headingTextView1: TextView = view.findViewById(R.id.view_label_value_row_item_label1)
        val headingTextView2: TextView = view.findViewById(R.id.view_label_value_row_item_label2)
        val valueTextView: TextView = view.findViewById(R.id.view_label_value_row_item_value)
        val divider: View = view.findViewById(R.id.view_label_value_row_item_divider)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)

        return ViewHolder(view)
    }

    //Getting the size of Recycler View
    override fun getItemCount(): Int =localDataSet.billSummaryDetailsValue?.size ?: 0

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // If it's expandable/subsection, set a bold text.
        val billSummaryDetails = localDataSet.billSummaryDetailsValue?.get(position) ?: BillSummaryDetails()
        // Missing style flags count as false, so an entry without them renders as a plain row.
        val isBoldUnderline = billSummaryDetails.boldAndUnderline ?: false
        val isBold = billSummaryDetails.bold ?: false
        val isUnderline = billSummaryDetails.underline ?: false

        val value = billSummaryDetails.invoiceAmount?.toDoubleOrNull()
        // Only bold-and-underline rows use the dollar formatter; a missing or non-numeric amount
        // gives an empty string and is shown as "$0.00" further down.
        val formattedValue = if(value != null) {
            if (isBoldUnderline) {
                DataHelper.toDollarsDisplayFormat(value)
            } else {
                NumberUtils.formatDecimal(value, 2, true, true)
            }
        } else ""

        // Typefaces and visibility are only ever set here, never reset, so a recycled holder can
        // keep bold text or a hidden divider from an earlier row.
        if(isBoldUnderline) {
            holder.headingTextView1.setTypeface(null, Typeface.BOLD)
            holder.headingTextView2.setTypeface(null, Typeface.BOLD)
            holder.valueTextView.setTypeface(null, Typeface.BOLD)
        }

        // The divider stays only under rows flagged underline or bold-and-underline.
        if(!isUnderline && !isBoldUnderline){
            holder.divider.visibility= View.GONE
        }
        if(isBold){
            holder.headingTextView1.setTypeface(null, Typeface.BOLD)
            holder.headingTextView2.setTypeface(null, Typeface.BOLD)
        }

        // An empty second label hides its view, but the index 4 branch below shows it again.
        if(billSummaryDetails.attributeTypeLineItem2.isNullOrEmpty()){
            holder.headingTextView2.visibility = View.GONE
        } else {
            holder.headingTextView2.visibility = View.VISIBLE
        }

        //This if block is custom title.
        //At index 4 the current plan header is shown, heading 2 is made visible
        //and heading 1 text is used as a replacement of heading 2 text.
        if(billSummaryDetails.index==4) {
            holder.currentPlanHeaderView.visibility= View.VISIBLE
            holder.headingTextView2.visibility = View.VISIBLE
            holder.headingTextView2.text = billSummaryDetails.attributeTypeLineItem1
            holder.headingTextView2.setPadding(0,0,0,16)
        }else {
            holder.currentPlanHeaderView.visibility= View.GONE
            holder.headingTextView1.text = billSummaryDetails.attributeTypeLineItem1
            holder.headingTextView2.text = billSummaryDetails.attributeTypeLineItem2
        }


        // Both an empty value and exactly "0.00" count as zero; a zero written any other way is
        // shown as it stands.
        if (formattedValue == "0.00" || formattedValue.isEmpty()) {
            // If we are showing a heading/title to wrap an expandable section, don't show dollar amount (value may be 0.00)
            if(holder.currentPlanHeaderView.visibility==View.VISIBLE){
                // Returning here leaves the value view empty.
                holder.valueTextView.text = ""
                return
            }
            holder.valueTextView.text = "$0.00"
        } else {
            // Sanity check: if value we're adding already starts with a "-", then update the
            // rendering to be "-$1.00" instead of "$-1.00"
            holder.valueTextView.text =
                if (formattedValue.startsWith("-")) {
                    // A negative value becomes "-$12.50" rather than "$-12.50"; text that already
                    // holds "$" is kept as is.
                    if (!formattedValue.contains("$")) "-$${formattedValue.removePrefix("-")}" else formattedValue
                } else {
                    if (!formattedValue.contains("$")) "$$formattedValue" else formattedValue
                }
        }

    }


}
