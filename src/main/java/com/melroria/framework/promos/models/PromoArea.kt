package com.melroria.framework.promos.models

enum class PromoArea {

    /**
     * Promo that serves as a carousel
     */
    CAROUSEL,

    /**
     * Promo that's an offer to the customer
     */
    OFFERS,

    /**
     * A fallback for areas that match neither the carousel nor the offers case.
     */
    UNKNOWN
}
