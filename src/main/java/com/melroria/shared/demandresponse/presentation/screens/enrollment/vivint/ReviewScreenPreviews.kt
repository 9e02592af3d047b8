/*
 * Previews for the review step. ReviewScreen receives a sample account and empty up and confirm
 * callbacks. A second preview renders ConfirmationDialog inside a ColumnScope receiver.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.enrollment.components.ConfirmationDialog

@Preview
@Composable
private fun ReviewScreenPreview(){
    // ReviewScreen accepts a null logger, so this preview needs no logging setup.
    ReviewScreen(accountInfo = AccountInfo(
        accountNumber = "12345678-9",
        address = "123 Main St apt. 215\nHouston, TX, 77045-0032",
        zipCode = "77045"),
        onUp = {},
        onConfirmSignUp = {},
        logger = null
    )
}

@Composable
@Preview
private fun ColumnScope.ReviewConfirmationContent(){
    ConfirmationDialog()
}
