package com.melroria.framework.account.ui.plan

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.melroria.framework.common.databinding.OcsPlanScreenBannerViewBinding
import com.melroria.framework.common.models.SwapOffersContent

@Composable
private fun SwapContentPreview() {
    // Preview-only composable: it inflates a real binding and view outside any layout, so it needs
    // only a Context from LocalContext.
    val context = LocalContext.current
    val binding = OcsPlanScreenBannerViewBinding.inflate(LayoutInflater.from(context))
    val view = OcsPlanScreenBannerView(context)
    // Remembered so the click lambda keeps one identity across recompositions.
    val onClick = remember { {} }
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
