/*
 * A compound view that shows the current account's address, masked, plus an inactive label, and
 * hides itself unless a record exists, an account is selected, isMultiCA is true and hiding wasn't
 * requested. It reloads the record from UserSession when built, on OnAccountsRefreshed and on each
 * hideSelector call, using the host activity's lifecycle scope. OnAccountSelected supplies its
 * record directly. Tapping the visible widget posts OnRequestAccountSelectorEvent on the
 * activity's event bus.
 */
package com.melroria.framework.common.ui.select

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.databinding.AccountSelectorWidgetBinding
import com.melroria.framework.common.events.OnAccountSelected
import com.melroria.framework.common.events.OnAccountsRefreshed
import com.melroria.framework.common.events.OnRequestAccountSelectorEvent
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecordOrNull
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class AccountSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_AccountSelectorView(context, attrs, defStyleAttr) {

    @Inject lateinit var userSession: UserSession

    private val binding: AccountSelectorWidgetBinding =
        AccountSelectorWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Checked last in updateWidgetForAccount, so a true value hides the view even when every
     * session check passes.
     */
    private var hideSelector = false

    init {
        binding.tvAccountAddress.enableMasking()
        fetchCurrentAccountAndDisplay()
    }

    @Subscribe
    fun onAccountSelected(ev: OnAccountSelected) {
        // Uses the event's record without a lookup, but the session's selection and isMultiCA
        // checks still apply.
        updateWidgetForAccount(ev.selectedAccount)
    }

    @Subscribe
    fun onAccountsRefreshed(event: OnAccountsRefreshed) {
        fetchCurrentAccountAndDisplay()
    }

    fun hideSelector(hideSelector: Boolean) {
        this.hideSelector = hideSelector
        // Refetches because changing the flag alone would not update visibility.
        fetchCurrentAccountAndDisplay()
    }

    /**
     * Runs on the activity's lifecycle scope, so the lookup is cancelled when the activity is
     * destroyed.
     */
    private fun fetchCurrentAccountAndDisplay() {
        baseActivity.lifecycleScope.launch {
            // A null result hides the view in updateWidgetForAccount.
            val accountRecord = userSession.getProfileAccountRecordOrNull()
            updateWidgetForAccount(accountRecord)
        }
    }

    private fun updateWidgetForAccount(accountRecord: ProfileAccountRecord?) {
        // Each failed check sets GONE and returns, leaving the previous text and click listener in
        // place.
        if (accountRecord == null) {
            visibility = GONE
            return
        }

        if (!userSession.isAccountSelected()) {
            visibility = GONE
            return
        }

        if (!userSession.isMultiCA()) {
            visibility = GONE
            return
        }

        if (hideSelector) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        binding.tvAccountAddress.text = accountRecord.address.formattedLine1
        // Masking is applied again after the text changes.
        binding.tvAccountAddress.enableMasking()
        binding.tvInactiveLabel.visibility = if (accountRecord.isInactive) View.VISIBLE else View.GONE

        // The listener is replaced on every visible update.
        binding.accountSelectorWidget.setOnClickListener {
            baseActivity.eventBus.post(OnRequestAccountSelectorEvent(baseActivity, false))
        }
    }
}
