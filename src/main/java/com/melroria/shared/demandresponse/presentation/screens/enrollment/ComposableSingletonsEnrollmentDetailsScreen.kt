package com.melroria.shared.demandresponse.presentation.screens.enrollment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.tags

/**
 * Copy icon padded on both sides by the theme's spacing1 step; the icon is decorative to
 * accessibility services because contentDescription is null.
 */
val copyAccountNumberIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.spacing1)
            .clickable {
                // If no entry is registered under the copy tag, or it has no action, the safe
                // calls make the click do nothing; the action is given an empty list.
                tags[Tags.Copy.tag]?.action?.invoke(emptyList<Any>())
            },
        painter = painterResource(id = R.drawable.ic_content_copy),
        contentDescription = null,
        tint = LocalAppColors.current.primaryColor,
    )
}

/**
 * Renders the details screen with fixed sample account data, id "1" and null as the last argument.
 */
val enrollmentDetailsScreenSample: @Composable () -> Unit = {
    EnrollmentDetailsScreen(
        accountInfo =  AccountInfo(
            accountNumber = "12345678-9",
            address = "123 Main St apt. 215 Houston, TX, 77045",
            zipCode = "77452"
        ),
        thermostatId = "1",
        null
    )
}
