package com.melroria.vivinthbe.ui.screens.pendingschedule

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable on a current phone and on a small one.
 */
@Preview(name = "Pixel 7", device = Devices.PIXEL_7, showBackground = true)
@Preview(name = "Pixel 4", device = Devices.PIXEL_4, showBackground = true)
annotation class PreviewNewDevices
