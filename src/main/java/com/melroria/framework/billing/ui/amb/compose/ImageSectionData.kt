package com.melroria.framework.billing.ui.amb.compose

import androidx.annotation.DrawableRes

/**
 * One image section of an AMB page: a drawable beside a title and its text.
 */
data class ImageSectionData(
    @DrawableRes val resourceImg: Int,
    val title: String,
    val message: String
)
