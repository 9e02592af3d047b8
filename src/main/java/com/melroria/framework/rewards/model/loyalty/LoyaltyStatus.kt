/*
 * Lists the three loyalty states that LoyaltyManagerImpl maps responses into.
 */
package com.melroria.framework.rewards.model.loyalty

enum class LoyaltyStatus {
    INELIGIBLE, ELIGIBLE, ENROLLED
}
