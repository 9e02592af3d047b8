/*
 * Defines BlankIcon, a TagIcon built from an empty lambda and zero sp values.
 */
package com.melroria.shared.demandresponse.utils

import androidx.compose.ui.unit.sp

class BlankIcon : TagIcon({}, 0.sp, 0.sp)
