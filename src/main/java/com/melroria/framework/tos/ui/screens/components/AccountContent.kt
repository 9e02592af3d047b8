/*
 * Shows the account holder's name, account number and new service address as three label and value
 * pairs stacked in a column. The values come from the view model's account info and from the
 * stepper state. A null source gives an empty value rather than hiding its row, so the layout
 * keeps the same shape whether or not data is present.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.utils.removeLeadingZeros
import com.melroria.framework.tos.utils.toProperAddressCase
import com.melroria.theme.ReliantTheme

@Composable
fun AccountContent(
    model: TosViewModel?,
    state: TosStepperUiState?,
    modifier: Modifier = Modifier,
) {
    val spacing = ReliantTheme.spacings
    val typography = ReliantTheme.typography
    val colors = ReliantTheme.colors

    val accountInfo = model?.tosAccountInfo
    val rawAccount = removeLeadingZeros(accountInfo?.contractAccountNumber)
    // The check digit is trimmed before the empty test, so a blank check digit counts as absent.
    val rawCheckDigit = accountInfo?.checkDigit?.trim()

    // Account number, with the check digit appended when one is present
    val formattedAccount =
        when {
            // With no account number the field stays empty even when a check digit exists, so a
            // lone "-7" never appears. For example, "1234" with "7" gives "1234-7", and "1234"
            // with " " gives "1234".
            rawAccount.isNullOrEmpty() -> ""
            rawCheckDigit.isNullOrEmpty() -> rawAccount
            else -> "$rawAccount-$rawCheckDigit"
        }

    val firstName = model?.tosAccountInfo?.firstName ?: ""
    val lastName = model?.tosAccountInfo?.lastName ?: ""
    // When both names are missing this is a single space. When only the last name is missing, the
    // name keeps a trailing space.
    val name = firstName + " " + lastName
    // The address is empty when the state or its new service address is null.
    val address = state?.newServiceAddress?.toProperAddressCase() ?: ""

    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.name_label),
            color = colors.gray10,
            style = typography.labelMedium,
        )

        // Small spacing separates a label from its value, while medium spacing separates one pair
        // from the next.
        Spacer(modifier = Modifier.height(spacing.small))

        Text(
            text = name,
            color = colors.gray10,
            style = typography.paragraphRegular,
        )

        Spacer(modifier = Modifier.height(spacing.medium))

        Text(
            text = stringResource(R.string.account_number_label),
            color = colors.gray10,
            style = typography.labelMedium,
        )

        Spacer(modifier = Modifier.height(spacing.small))

        Text(
            text = formattedAccount,
            color = colors.gray10,
            style = typography.paragraphRegular,
        )

        Spacer(modifier = Modifier.height(spacing.medium))

        Text(
            text = stringResource(R.string.new_service_address),
            color = colors.gray10,
            style = typography.labelMedium,
        )

        Spacer(modifier = Modifier.height(spacing.small))

        Text(
            text = address,
            color = colors.gray10,
            style = typography.paragraphRegular,
        )
    }
}

/**
 * Passing nulls shows every label with an empty value, so the layout can be checked without a view
 * model.
 */
@Preview(showBackground = true)
@Composable
fun AccountContentPreview() {
    ReliantTheme {
        AccountContent(
            model = null,
            state = null,
        )
    }
}
