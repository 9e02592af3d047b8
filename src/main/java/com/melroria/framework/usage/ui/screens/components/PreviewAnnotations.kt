/*
 * Multi-preview annotations: tagging a composable with one of these renders a preview for each
 * @Preview it carries. DefaultPreviews gives light and night versions, and the others give one
 * fixed setup.
 */
package com.melroria.framework.usage.ui.screens.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * Preview groups used on the usage components' previews.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DefaultPreviews

@Preview(showBackground = true, device = Devices.PIXEL_4)
annotation class DevicePreview

@Preview(showBackground = true)
annotation class PreviewLight

/**
 * 0xFFFFFFFF is opaque white in ARGB, set in place of the default preview background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class RHPWhiteBackgroundPreview

@PreviewLightDark
annotation class ThemePreviewsUsage
