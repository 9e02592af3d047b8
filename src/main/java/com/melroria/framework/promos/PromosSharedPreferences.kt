/*
 * Declares read-write promo state; the NFL promo end time stays a nullable, unparsed string.
 */
package com.melroria.framework.promos

interface PromosSharedPreferences {

    var nflPromoEndDateTime: String?

    var isNflTexansPromoFlag: Boolean

    var isNflCowboysPromoFlag: Boolean

    var carouselPage: Int
}
