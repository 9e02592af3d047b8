/*
 * Provides two reusable composable lambdas, each drawing the same banner drawable as a full-width
 * lazy list item. Because they are vals inside objects, each lambda is created once and shared by
 * every caller. The landing item uses a fixed content description, while the pending item reads
 * its description from string resources.
 */
package com.melroria.framework.tos.ui.screens.landingpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melroria.framework.tos.R

object ComposableSingletons {
    /**
     * FillWidth with fillMaxWidth scales the drawable to the item's width and lets its height
     * follow the aspect ratio, so the banner height changes with screen width.
     */
    object TosLandingScreenKt {
        // Banner image list item of the landing screen
        internal val landingBannerItem: @Composable LazyItemScope.() -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.tos_banner_image),
                contentDescription = "Tos Top Background Image",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }

    /**
     * This differs from the landing item only in its content description, which stringResource
     * resolves for the current configuration.
     */
    object TosPendingScreenKt {
        // Banner image list item of the pending screen
        internal val pendingBannerItem: @Composable LazyItemScope.() -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.tos_banner_image),
                contentDescription = stringResource(id = R.string.tos_pending_banner_image),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
