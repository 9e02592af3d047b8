/*
 * Builds an energy-usage alert banner for one appliance. UsageAlert picks a message resource from
 * the alert type and fills it with the display name that getApplianceName returns for the
 * appliance. It then passes that text and the appliance to the private row component. The row
 * shows a tinted info icon, the message, and a clickable tips link that hands the same appliance
 * back through the caller's callback.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melroria.framework.usage.R
import com.melroria.framework.usage.enums.ApplianceType
import com.melroria.framework.usage.enums.UsageAlertType
import com.melroria.framework.usage.utils.getApplianceName
import com.melroria.theme.ReliantTheme

@Composable
fun UsageAlert(
    alertType: UsageAlertType,
    applianceType: ApplianceType,
    onSaveTipsClick: (ApplianceType) -> Unit = {},
) {
    // Because this when is used as a value and has no else branch, it must cover every
    // UsageAlertType value, so adding a new alert type needs a branch here.
    val message: Int =
        when (alertType) {
            UsageAlertType.HIGH_USAGE -> R.string.high_usage_alert_text
            UsageAlertType.COMPARE_HIGH_USAGE -> R.string.compare_high_usage_alert_text
        }
    // The appliance name is inserted into the chosen string as its format argument, so both
    // resources are expected to take one placeholder.
    UsageAlertComponent(
        text =
            stringResource(
                message,
                getApplianceName(applianceType).displayName,
            ),
        type = applianceType,
        onSaveTipsClick = onSaveTipsClick,
    )
}

/**
 * Energy usage alert component that displays alert message and function to show saving tips
 * */
@Composable
private fun UsageAlertComponent(
    text: String,
    type: ApplianceType,
    onSaveTipsClick: (ApplianceType) -> Unit = {},
) {
    // The background is applied before padding, so the cyan rounded fill covers the padded area
    // while only the content is inset.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = ReliantTheme.colors.pastelCyan,
                    shape = RoundedCornerShape(ReliantTheme.spacings.xSmall),
                ).padding(ReliantTheme.spacings.medium),
        horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SrcIn tinting keeps the drawable's shape but recolours its opaque pixels to cyanUi.
        Image(
            painter = painterResource(id = R.drawable.ic_info_icon),
            contentDescription = "Info",
            colorFilter = ColorFilter.tint(ReliantTheme.colors.cyanUi, blendMode = BlendMode.SrcIn),
        )
        // A weight of 1 gives the column the width left after the icon and spacing, so long
        // messages wrap instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.xSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular,
            )
            // Only this link is clickable, not the whole banner, and it reports the appliance
            // passed in rather than the message.
            Text(
                text = stringResource(id = R.string.tips_to_save_energy),
                modifier = Modifier.clickable { onSaveTipsClick(type) },
                color = ReliantTheme.colors.cyanUi,
                style = ReliantTheme.typography.linkRegular,
            )
        }
    }
}

/**
 * Both previews rely on the default no-op callback, so tapping the link in a preview does nothing.
 */
@DefaultPreviews
@Composable
private fun HighUsageAlertComponentPreview() {
    UsageAlert(
        alertType = UsageAlertType.HIGH_USAGE,
        applianceType = ApplianceType.AC,
    )
}

@DefaultPreviews
@Composable
private fun CompareHighUsageAlertComponentPreview() {
    UsageAlert(
        alertType = UsageAlertType.COMPARE_HIGH_USAGE,
        applianceType = ApplianceType.AC,
    )
}
