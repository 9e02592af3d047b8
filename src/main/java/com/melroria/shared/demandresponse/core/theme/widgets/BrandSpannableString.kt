/*
 * Finds the links that Android's linkify would add to a text and returns each one as a LinkInfo
 * with its URL, a display label and its character range. A temporary instance records every span
 * set on it. After LinkifyCompat.addLinks has run, the URLSpans it added can be read back in the
 * order they were set.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import android.text.SpannableString
import android.text.style.URLSpan
import androidx.core.text.util.LinkifyCompat

internal class BrandSpannableString(source: CharSequence) : SpannableString(source) {
    // Spans set on this string, recorded with their ranges so links can be read back
    private val spanList = mutableListOf<Data>()

    private fun getLinkInfos(): List<LinkInfo> {
        return this.spanList.filter {
            it.what is URLSpan
        }.map {
            val url = (it.what as URLSpan).url
            // Phone and e-mail links are labelled without their scheme
            val type = url.substring(0, 4)
            // Labels drop the scheme: "tel:12345" gives "12345", and a "mail" prefix skips the
            // seven characters of "mailto:". Any other URL is its own label.
            val label = when (type) {
                "mail" -> url.substring(7)
                "tel:" -> url.substring(4)
                else -> url
            }
            LinkInfo(url, label, it.start, it.end)
        }
    }

    override fun removeSpan(what: Any?) {
        super.removeSpan(what)
        // Drops every record of this span object, so spans later removed from the string are not
        // read back as links.
        this.spanList.removeAll { it.what == what }
    }

    override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
        super.setSpan(what, start, end, flags)
        this.spanList.add(Data(what, start, end))
    }

    companion object {
        /**
         * The mask is passed unchanged to LinkifyCompat, so it decides which kinds of link are
         * found.
         */
        fun getLinkInfos(text: String, linkifyMask: Int): List<LinkInfo> {
            val spannableString = BrandSpannableString(text)
            LinkifyCompat.addLinks(spannableString, linkifyMask)
            return spannableString.getLinkInfos()
        }
    }

    private class Data(val what: Any?, val start: Int, val end: Int)
}
