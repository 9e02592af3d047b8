/*
 * Holds one question row: its text plus the image and arrowIcon integers.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.faq

data class QuestionItem(val image: Int, val questionText: String, val arrowIcon: Int)
