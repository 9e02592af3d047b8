/*
 * Preview-only composable that renders HowProgramWorks for an account marked NOT_ENROLLED, using
 * inline sample data.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

@Preview(showBackground = true)
@Composable
private fun HowProgramWorksSample(

) {
    // To preview a different enrollment state, change the Enrollment value passed here.
    HowProgramWorks(
        accountInfo = AccountInfo(
            vivintSystemId = "1234567",
            address = "123 Main Street, Houston TX",
            zipCode = "77002",
            enrollment = Enrollment.NOT_ENROLLED,
            company = "RE"
        )
    )
}
