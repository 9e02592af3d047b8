/*
 * Carries the full List<PromoDetails> type for Gson parsing.
 */
package com.melroria.framework.account.ui

import com.google.gson.reflect.TypeToken
import com.melroria.framework.account.model.PromoDetails

class PromoDetailsListType: TypeToken<List<PromoDetails>>() {}
