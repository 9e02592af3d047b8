package com.melroria.framework.common.config

import com.melroria.framework.common.helpers.DateHelper

import java.time.LocalDateTime

/**
 * Fills both placeholders; a URL missing either one passes through unchanged for that part.
 */
fun setChatUrlTimeStamp(chatUrl: String, adobeId: String): String = chatUrl
    .replace("{{adobeAnalyticsAppId}}", adobeId)
    .replace("{{timeStamp}}", DateHelper.formattedDateToString(LocalDateTime.now(), "yyMMddhhmm").toString())
