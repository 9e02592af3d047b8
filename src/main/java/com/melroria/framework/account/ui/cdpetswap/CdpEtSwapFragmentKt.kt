@file:JvmName("CdpEtSwapFragmentKt")

package com.melroria.framework.account.ui.cdpetswap

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.CdpetSwapViewBinding
import com.melroria.framework.account.models.tealium.TealiumInfo
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Fills the popup text from the account record and Tealium info. planStartDate must be in
 * yyyy-MM-dd form, or LocalDate.parse throws DateTimeParseException.
 */
fun CdpetSwapViewBinding.setupScreen(
    baseActivity: BaseActivity,
    tealiumInfo: TealiumInfo,
    record: ProfileAccountRecord
    ) {

    tvGreeting.text = baseActivity.getString(R.string.cdpet_popup_header,
                                             record.firstName)
    // planStartDate is rewritten as a month abbreviation and year, for example 2024-03-01 becomes
    // "Mar 2024". The month text follows the default locale.
    setSpannableText(baseActivity.getString(R.string.cdpet_popup_expiry_bold_txt),
                     tvExpire,
                     LocalDate.parse(
                             record.planStartDate,
                             DateTimeFormatter.ofPattern("yyyy-MM-dd")
                     )
                             .format(DateTimeFormatter.ofPattern("MMM yyyy"))
    )
    tvCdpetTitle.text = baseActivity.getString(R.string.cdpet_plan_title,
                                               tealiumInfo.planName)
    tvCdpetEnergy.text = baseActivity.getString(R.string.cdpet_list_energy,
                                                tealiumInfo.planTerm)
    tvCdpetPrice.text = baseActivity.getString(R.string.cdpet_list_avg_price,
                                               tealiumInfo.price)

}

fun setSpannableText(
    spannableText: String,
    textView: TextView,
    planDate: String
) {
    // tvExpire's current text serves as the format template. planDate fills its placeholder before
    // the HTML is parsed.
    val html: String = String.format(textView.text.toString(), planDate)
    val input: Spannable = SpannableString(Html.fromHtml(html))
    val str: String = String.format(input.toString(), textView.text, planDate)
    val sis =
        StyleSpan(Typeface.BOLD)
    val ssb = SpannableString(input)
    // Bold is applied only to the first occurrence of spannableText. Its index comes from str,
    // while the span is placed on ssb.
    val start: Int = str.indexOf(spannableText)
    val end: Int = start + spannableText.length
    ssb.setSpan(sis, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = ssb
}
