package com.melroria.framework.support.ui.faqs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.melroria.framework.support.models.FAQCategory
import com.melroria.framework.support.models.FAQItem

/**
 * A category row: its name, opening that category in the same fragment.
 */
@Composable
fun FaqCategoryViewHolderBindContent(category: FAQCategory, faqCategoryFragment: FaqCategoryFragment) {
    FaqRow(text = category.displayTitle?.takeIf { it.isNotBlank() } ?: category.name.orEmpty()) {
        faqCategoryFragment.findNavController()
            .navigate(FaqCategoryFragmentDirections.actionFaqCategoryFragmentSelf(category))
    }
}

/**
 * An item row: its question, opening the answer screen.
 */
@Composable
fun FaqItemViewHolderBindContent(item: FAQItem, faqCategoryFragment: FaqCategoryFragment) {
    FaqRow(text = item.question.orEmpty()) {
        faqCategoryFragment.findNavController()
            .navigate(FaqCategoryFragmentDirections.actionFaqCategoryFragmentToFaqAnswerFragment(item))
    }
}

@Composable
private fun FaqRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)
    )
}
