/*
 * Composable rows for the FAQ list: each builds a TableRow with textRes null and literal text,
 * whose tap navigates from the given fragment.
 */
package com.melroria.framework.support.ui.faqs

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.melroria.framework.common.ui.compose.widgets.TableRow
import com.melroria.framework.support.models.FAQCategory
import com.melroria.framework.support.models.FAQItem

/**
 * A category row: its name, opening that category in the same fragment.
 */
@Composable
fun FaqCategoryViewHolderBindContent(category: FAQCategory, faqCategoryFragment: FaqCategoryFragment) {
    // A null or blank displayTitle falls back to name, then to empty text; e.g. displayTitle "  "
    // with name "Billing" shows "Billing". The self action reopens this fragment type for the
    // tapped category.
    TableRow(textRes = null, text = category.displayTitle?.takeIf { it.isNotBlank() } ?: category.name.orEmpty(), onClick = {
        faqCategoryFragment.findNavController()
            .navigate(FaqCategoryFragmentDirections.actionFaqCategoryFragmentSelf(category))
    })
}

/**
 * An item row: its question, opening the answer screen.
 */
@Composable
fun FaqItemViewHolderBindContent(item: FAQItem, faqCategoryFragment: FaqCategoryFragment) {
    // A null question shows empty text; a tap opens the answer destination with this item.
    TableRow(textRes = null, text = item.question.orEmpty(), onClick = {
        faqCategoryFragment.findNavController()
            .navigate(FaqCategoryFragmentDirections.actionFaqCategoryFragmentToFaqAnswerFragment(item))
    })
}
