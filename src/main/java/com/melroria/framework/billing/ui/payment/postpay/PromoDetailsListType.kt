/*
 * Gives Gson the generic List<PromoDetails> type it needs for parsing.
 */
package com.melroria.framework.billing.ui.payment.postpay

import com.google.gson.reflect.TypeToken
import com.melroria.framework.account.model.PromoDetails

class PromoDetailsListType : TypeToken<List<PromoDetails>>()
