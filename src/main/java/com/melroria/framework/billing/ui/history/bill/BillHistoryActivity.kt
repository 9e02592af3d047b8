/*
 * Shows bill history under a banner for the current account, which is filled in from the user's
 * profile account record through a callback. Both banner text views are passed to enableMasking.
 */
package com.melroria.framework.billing.ui.history.bill

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.widget.TextView

import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.ActivityBillHistoryBinding
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.ui.base.AuthenticatedActivity

class BillHistoryActivity : AuthenticatedActivity() {

    private lateinit var binding: ActivityBillHistoryBinding

    override fun getAnalyticsPageName(): PageDescriptor {
        return AnalyticsPageNames.billHistoryScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBillHistoryBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.incCloseHeader.setListener(this)

        // Leading zeros are dropped before formatting, so account number 000123 with check digit 4
        // gives account_banner_label the arguments 123 and 4.
        userSession.getProfileAccountRecord {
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


        // Masking is set up outside the callback, so it does not depend on when the record
        // arrives.
        binding.currentAccountBannerLayout.accountBannerAddress.enableMasking()
        binding.currentAccountBannerLayout.accountBannerLabel.enableMasking()
    }
}
