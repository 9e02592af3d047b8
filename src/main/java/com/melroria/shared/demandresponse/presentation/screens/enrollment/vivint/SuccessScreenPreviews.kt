/*
 * Previews SuccessScreen with a sample AccountInfo that also sets enrollment to
 * Enrollment.NOT_ENROLLED, a hybridStatus and an email address, with onBackToMyDashboard wired to
 * a no-op.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.Composable

import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

@Preview
@Composable
private fun SuccessScreenPreview() {
    SuccessScreen(
        accountInfo = AccountInfo(
            accountNumber = "12345678-9",
            address = "123 Main St apt. 215 Houston, TX",
            zipCode = "77045",
            enrollment = Enrollment.NOT_ENROLLED,
        hybridStatus = "RE",
            emailAddress= "john.doe@domain.com"
        ), onBackToMyDashboard = {}
    )
}
