/*
 * Renders the review step of a flow as a single lazy-list item, stacking everything top to bottom
 * in one full-width column on a gray background. It shows a stepper, a heading with explanatory
 * text, then two labelled sections built by InfoSection and split by dividers, and ends with an
 * offer heading followed by WhatsCostBottomSheet. Contact details come from the account info plus
 * the caller-held phone number state. Service details combine the account number with a formatted
 * address.
 */
package com.melroria.vivinthbe.ui.screens.reviewstpes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo
import com.melroria.vivinthbe.ui.screens.bottomsheet.WhatsCostBottomSheet

/**
 * Reading phoneNumber.value during composition subscribes this item to that state, so a change the
 * caller makes to it recomposes the item and updates the shown number.
 */
@Composable
internal fun LazyItemScope.ReviewStepsContent(accountInfo: VivHbeAccountInfo, phoneNumber: MutableState<String>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1)
            .padding(ReliantTheme.spacings.medium)
    ) {
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        StepperView()
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        Text(
            text = stringResource(id = R.string.review_details),
            style = ReliantTheme.typography.header3,
            color = ReliantTheme.colors.gray10
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        Text(
            text = stringResource(id = R.string.review_details_text),
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray10
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

        // Labels are resolved with stringResource during composition, so they follow the current
        // locale, and each pair sets a label against its value.
        InfoSection(
            header = stringResource(R.string.contact_information),
            infoItems = listOf(
                stringResource(R.string.name) to accountInfo.accountDisplayName,
                stringResource(R.string.email_address) to accountInfo.emailAddress,
                stringResource(R.string.phone_number) to phoneNumber.value
            )
        )
        // Large spacers above and below each 1 dp divider keep the separation between sections
        // even.
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = ReliantTheme.colors.gray5)
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        // The address is two lines, street then city, state and ZIP. Only the part of zipCode
        // before the first hyphen is kept, so "77002-1234" shows as "77002", and a ZIP without a
        // hyphen shows whole.
        InfoSection(
            header = stringResource(R.string.service_information),
            infoItems = listOf(
                stringResource(R.string.account_number) to accountInfo.accountDisplayNumber,
                stringResource(R.string.service_address) to "${accountInfo.address.address1}\n${accountInfo.address.city}, ${accountInfo.address.state} ${accountInfo.address.zipCode.split("-")[0]}"
            )
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = ReliantTheme.colors.gray5)
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        Text(
            text = stringResource(id = R.string.offer_details),
            style = ReliantTheme.typography.header4,
            color = ReliantTheme.colors.gray10
        )
        // Called as the column's last child, directly under the offer heading, with a fixed true
        // argument.
        WhatsCostBottomSheet(true)
    }
}
