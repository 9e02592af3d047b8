/*
 * Shows a list of swap offers as RecyclerView rows and reports which offer the user picks. Each
 * row shows the offer's name, description, rate type and contract term. Predictable offers show
 * one dollar price and hide the per-kWh views. Other offers show their average price instead.
 * Tapping a row's details button passes that offer to the listener given to the constructor.
 */
package com.melroria.framework.account.ui.newplans

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.ItemNewProductsListBinding
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.ui.base.BaseActivity

class NewProductListAdapter(
    val baseActivity: BaseActivity,
    newPlanList: List<SwapOffer>,
    private val selectedPlanListener: OnItemSelectedListener
) :
    RecyclerView.Adapter<NewProductListAdapter.NewProductsViewHolder>() {
    /**
     * Holds the caller's list reference, not a copy; the init block replaces this empty default
     * with the constructor argument.
     */
    private var newPlanList: List<SwapOffer> = ArrayList()

    init {
        this.newPlanList = newPlanList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewProductsViewHolder {
        val binding = ItemNewProductsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewProductsViewHolder(binding)

    }

    override fun onBindViewHolder(holder: NewProductsViewHolder, position: Int) {
        newPlanList[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return newPlanList.size
    }

    /**
     * No diff is computed, so every visible row is rebound after the list reference is swapped.
     */
    fun updatePlansList(plansList: List<SwapOffer>) {
        this.newPlanList = plansList
        notifyDataSetChanged()
    }

    /**
     * Declared inner so bind can use the outer adapter's baseActivity and selectedPlanListener.
     */
    inner class NewProductsViewHolder(private val binding: ItemNewProductsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SwapOffer) {
            binding.planTitle.text = item.getStrPlanName()
            binding.planTitle.text = item.getStrPlanName()
            binding.planDesc.text = item.getStrPlanDesc()
            binding.planRateType.text = baseActivity.getString(R.string.reliant_new_plans_rate_type, item.getRateType())
            binding.planTerm.text = baseActivity.getString(R.string.reliant_new_plans_term, item.getStrCCSContractLength())

            // Visibility is set in both branches because holders are recycled, so a row reused
            // from the other branch would otherwise keep hidden or shown views.
            if(item.getOfferType() != null && item.getOfferType()!!.isPredictable)
            {
                binding.planChargeKwh.visibility = View.GONE
                binding.planChargeDesc.visibility = View.GONE
                // A null or empty price shows "N/A"; a value such as "120" is passed to the
                // dollar_amount format.
                binding.planCharge.text =
                    item.getOfferPriceDetails()?.takeIf { it.isNotEmpty() }?.let {
                        baseActivity.getString(R.string.dollar_amount, item.getOfferPriceDetails())
                    } ?: "N/A"
            }
            else {
                binding.planChargeKwh.visibility = View.VISIBLE
                binding.planChargeDesc.visibility = View.VISIBLE
                binding.planCharge.text = item.getAveragePriceDTO()?.takeIf { it.isNotEmpty() }
                    ?.let {
                        baseActivity.getString(R.string.truly_free_night_price, item.getAveragePriceDTO())
                    } ?: "N/A"
            }
            // Setting the listener on each bind replaces the old one, so a recycled holder reports
            // its current offer.
            binding.btnViewDetails.setOnClickListener{
                selectedPlanListener.onItemSelected(item)
            }
        }
    }


    interface OnItemSelectedListener {
        fun onItemSelected(item: SwapOffer)
    }
}
