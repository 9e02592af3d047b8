/*
 * Serializable model with a nullable label and footnote, app logos, header, text and a list of
 * items.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

@Serializable
data class Benefits(
    val label: Text?,
    val applogo: List<AppLogo>,
    val header: Plaintext,
    val text: Plaintext,
    val footnote: Footnote?,
    val items: List<HeaderTextFontIconImage>
) {
    /**
     * Pairs a manufacturer part number string with that app's logo.
     */
    @Serializable
    data class AppLogo(
        val manufacturePartNo: String,
        val logo: Url
    )
}
