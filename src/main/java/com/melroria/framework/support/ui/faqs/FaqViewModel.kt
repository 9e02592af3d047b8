/*
 * Loads a tree of FAQ categories from a bundled JSON asset, removes categories and items whose
 * enabledWhen spec evaluates false for the current profile, and looks entries up by id.
 * fetchFAQData must complete before findFaqById is called, or findFaqById throws. The pruned tree
 * is kept in _allFaqs and replaced on each fetch.
 */
package com.melroria.framework.support.ui.faqs

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.asLeft
import com.melroria.framework.common.helpers.asRight
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.support.models.FAQCategory
import com.melroria.framework.support.models.FAQItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class FaqViewModel @Inject constructor(
	private val userSession: UserSession,
	private val gson: Gson,
	private val trellisContext: TrellisContext
) : ViewModel() {
	private var _allFaqs: FAQCategory? = null

	suspend fun fetchFAQData(context: Context): Boolean {
		// A logged-out user gets a null profile, which is still passed to every spec evaluation.
		val profile = when {
			userSession.isLoggedIn().not() -> null
			else -> userSession.profileAccountRecordSingle.await()
		}

		// A null result from loading leaves _allFaqs null and makes the call return false.
		_allFaqs = trying { fetchFAQDataFromFile(context) }
			?.let { filterEnabledFaqs(it, profile) }
		return _allFaqs != null
	}

	fun findFaqById(targetId: String?): Either<FAQCategory, FAQItem> {
		// If nothing in the tree matches, the root category is returned as Left, so an unknown id
		// falls back to the top of the tree.
		return checkNotNull(_allFaqs) { "FAQs not yet loaded" }
			.let { findFaqById(it, targetId) ?: it.asLeft() }
	}

	private suspend fun fetchFAQDataFromFile(context: Context): FAQCategory? {
		return withContext(Dispatchers.IO) {
			// The FAQ file depends on the user's EV group
			runCatching {
				// Any group id other than "1" opens the second file; a failed open yields null
				// instead of throwing.
				userSession.evGroupID
					.takeIf { it == "1" }
					?.let { context.assets.open("json/faqs_group1.json") }
					?: context.assets.open("json/faqs_group2.json")
			}
				.getOrNull()
				?.bufferedReader()
				?.let { gson.fromJson(it, FAQCategory::class.java) }
		}
	}

	/**
	 * A disabled subcategory is dropped with all its descendants, and each kept subcategory is
	 * filtered in turn.
	 */
	private fun filterEnabledFaqs(category: FAQCategory, profile: ProfileAccountRecord?): FAQCategory {
		return category.copy(
			categories = category.categories?.filter { isEnabled(it.enabledWhen, profile) }
				?.map { filterEnabledFaqs(it, profile) },
			items = category.items?.filter { isEnabled(it.enabledWhen, profile) },
		)
	}

	private fun isEnabled(specification: String?, profile: ProfileAccountRecord?): Boolean {
		return if (specification.isNullOrBlank()) true
		else trellisContext.evaluateSpek(specification, profile, { true })
	}

	private fun findFaqById(category: FAQCategory, targetId: String?): Either<FAQCategory, FAQItem>? {
		return when (targetId) {
			// Direct items are checked before subcategories, and the search goes depth first.
			null, category.id -> category.asLeft()
			else -> category.items?.firstOrNull { targetId == it.id }?.asRight()
				?: category.categories?.firstNotNullOfOrNull { findFaqById(it, targetId) }
		}
	}
}
