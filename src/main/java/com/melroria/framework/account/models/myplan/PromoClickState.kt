/*
 * Names which promo was clicked, with NONE meaning no promo click.
 */
package com.melroria.framework.account.models.myplan

enum class PromoClickState {
    NONE,
    REWARDS,
    VIVINT,
}
