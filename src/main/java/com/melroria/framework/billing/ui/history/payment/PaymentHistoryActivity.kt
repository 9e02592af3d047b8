/*
 * Shows the payment history screen for a signed-in user, with a close header and a banner for the
 * current account. The optional "TITLE" intent extra sets the header title. The banner label and
 * address are filled in a callback from the user session's profile account record, and both views
 * are marked for masking in analytics.
 */
package com.melroria.framework.billing.ui.history.payment

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.widget.TextView
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.ActivityPaymentHistoryBinding
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.ui.base.AuthenticatedActivity

class PaymentHistoryActivity : AuthenticatedActivity() {

    private lateinit var binding: ActivityPaymentHistoryBinding

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.paymentHistory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity itself handles the close header's events.
        binding.incCloseHeader.setListener(this)
        // The header title changes only when the extra is present; otherwise the layout's own
        // title stays.
        if (intent.getStringExtra("TITLE") != null) {
            binding.incCloseHeader.setTitle(intent.getStringExtra("TITLE"))
        }

        userSession.getProfileAccountRecord {
            // Leading zeros are dropped before formatting; for example "000123" becomes "123",
            // which is then combined with the check digit. A trimmed all-zero number becomes
            // empty.
            binding.currentAccountBannerLayout.accountBannerLabel.setText(
                getString(
                    R.string.account_banner_label,
                    it.accountNumber.trimStart('0'),
                    it.checkDigit
                ),
                TextView.BufferType.SPANNABLE
            )
            binding.currentAccountBannerLayout.accountBannerAddress.text = it.address.formattedLine1
        }
        binding.currentAccountBannerLayout.accountBannerAddress.enableMasking()
        binding.currentAccountBannerLayout.accountBannerLabel.enableMasking()
    }
}
