/*
 * A Hilt-injected banner view whose SwapContent composable drives two things. It sets the
 * visibility and texts of the swap-pending and new-plans blocks in the XML view binding. It also
 * draws the clickable offer title and description in Compose. Both paths use the same two flags,
 * and a pending swap always hides the new-plans block. A private composable builds a fresh binding
 * and view and calls SwapContent with sample values.
 */
package com.melroria.framework.account.ui.plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.account.R
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.databinding.OcsPlanScreenBannerViewBinding
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.SwapOffersContent
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.typography
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Banner of the plan screen: new plans on offer, or a plan change that is pending.
 */
@AndroidEntryPoint
class OcsPlanScreenBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_OcsPlanScreenBannerView(context, attrs, defStyleAttr) {

    /**
     * These lateinit fields are set by Hilt injection; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var accountServicesManager: AccountServicesManager

    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var planService: PlanService

    /**
     * Shows the swap-pending block with its header and message when a change is pending, and the
     * new-plans block otherwise when plans are available; the offer text is the clickable banner.
     */
    @Composable
    fun SwapContent(
        isNewPlansAvailable: Boolean,
        isSwapPending: Boolean,
        onClick: () -> Unit,
        pendingHeader: String?,
        pendingMessage: String?,
        binding: OcsPlanScreenBannerViewBinding,
        swapOffersContent: SwapOffersContent
    ) {
        // SideEffect runs after each successful composition, so the binding views change only once
        // the composition has been applied, not while it is being built.
        SideEffect {
            binding.llSwapPending.visibility = if (isSwapPending) View.VISIBLE else View.GONE
            // A pending swap takes precedence. With isNewPlansAvailable true and isSwapPending
            // true, this block is GONE and only the pending block shows.
            binding.llNewPlansAvailable.visibility =
                if (isNewPlansAvailable && !isSwapPending) View.VISIBLE else View.GONE
            // A null header or message becomes an empty string, so the text view is cleared.
            binding.tvSwapPendingHeader.text = pendingHeader.orEmpty()
            binding.tvSwapPendingBody1.text = pendingMessage.orEmpty()
        }
        // This matches the binding's new-plans visibility test, so the Compose offer text appears
        // only when that view block is visible.
        if (isNewPlansAvailable && !isSwapPending) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() }
                    .padding(16.dp)
            ) {
                Text(text = swapOffersContent.title, style = typography.h5, color = colorResource(id = R.color.gray10))
                Text(text = swapOffersContent.titleDescription, style = paragraphTextStyle,
                    color = colorResource(id = R.color.gray10))
            }
        }
    }
}

@Composable
private fun SwapContentPreview() {
    val context = LocalContext.current
    val binding = OcsPlanScreenBannerViewBinding.inflate(LayoutInflater.from(context))
    val view = OcsPlanScreenBannerView(context)
    // remember keeps the same empty lambda across recompositions, so the onClick argument does not
    // change between them.
    val onClick = remember { {} }
    // Both flags are true here, so only the pending block shows, with empty header and body texts
    // (both are null), and no Compose offer is drawn.
    view.SwapContent(
        true,
        true,
        onClick,
        null,
        null,
        binding,
        SwapOffersContent("title", "titleDescription")
    )
}
