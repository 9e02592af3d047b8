/*
 * Shows a fixed list of payment methods as RecyclerView rows and sends a tapped row's method to
 * the view model's goToEditPayments. Each row shows a display name, a default badge, masked
 * trailing digits with the expiry date, and a card or bank icon. Holders are created once and
 * rebound per position, so each bind overwrites what an earlier item left in the recycled views.
 */
package com.melroria.framework.billing.ui.paymentmethods.current

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.RowPaymentMethodItemBinding
import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod
import com.melroria.framework.billing.ui.paymentmethods.PaymentType
import com.melroria.framework.common.analytics.enableMasking

class PaymentMethodAdapter(
    val paymentMethods: List<PaymentMethod>,
    val vm: CurrentPaymentMethodsViewModel
) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowPaymentMethodItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view to the parent itself.
         */
        val binding = RowPaymentMethodItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentMethod = paymentMethods[position]
        // The name falls back from the nickname to the payment name to the type's title, skipping
        // null or empty values. For example, a nickname of "" and a name of "Checking" gives
        // "Checking". If all are missing and paymentType is null, the text is null.
        holder.binding.paymentName.text = paymentMethod.paymentNickName.takeIf { !it.isNullOrEmpty() }
            ?: paymentMethod.paymentName.takeIf { !it.isNullOrEmpty() }
            ?: paymentMethod.paymentType?.title()

        // Both branches are needed because a recycled holder may still show the badge from a
        // previous default item.
        if(paymentMethod.isDefault)
            holder.binding.tvDefaultLabel.visibility = View.VISIBLE
        else
            holder.binding.tvDefaultLabel.visibility = View.GONE

        // Collapse any leading mask characters into a single '*'
        holder.binding.paymentAdditionalInfo.text =
            "*${
                paymentMethod.lastDigits.dropWhile { it == '*' }
            }  ${paymentMethod.expirationDate}"
        // Types other than these five, and a null type, leave the image view unchanged.
        when (paymentMethod.paymentType) {
            PaymentType.AMEX -> holder.binding.paymentImage.setImageResource(R.drawable.ic_amex_card)
            PaymentType.DISCOVER -> holder.binding.paymentImage.setImageResource(R.drawable.ic_discover_card)
            PaymentType.MASTERCARD -> holder.binding.paymentImage.setImageResource(R.drawable.ic_mastercard)
            PaymentType.VISA -> holder.binding.paymentImage.setImageResource(R.drawable.ic_visa_card)
            PaymentType.BANK -> holder.binding.paymentImage.setImageResource(R.drawable.ic_bank_account)
            else -> Unit
        }
        // The listener captures this bind's paymentMethod and is replaced on every bind, so a
        // recycled row opens the item it currently shows.
        holder.binding.rowItem.setOnClickListener {
            vm.goToEditPayments(paymentMethod)
        }
        // Masking is applied to both text views on every bind, after their text is set.
        with (holder.binding){
            paymentName.enableMasking()
            paymentAdditionalInfo.enableMasking()
        }

    }

    /**
     * The count follows the list passed to the constructor.
     */
    override fun getItemCount(): Int = paymentMethods.size
}
