package com.melroria.vivinthbe.ui.screens.bottomsheet

/**
 * Every field is nullable, so readers must handle any being absent.
 */
data class SheetData(
    val header: String?,
    val title: String?,

    val imageRes: Int?,
    val items: List<Pair>?
) {
    /**
     * The form the sheets are built in: the title heads the sheet, the subtitle heads the list and
     * each name to value pair becomes one item.
     */
    constructor(titleText: String?, subTitleText: String?, bullList: List<kotlin.Pair<String, String>>?) :
        this(titleText, subTitleText, null, bullList?.map { Pair(it.first, it.second) })
}
