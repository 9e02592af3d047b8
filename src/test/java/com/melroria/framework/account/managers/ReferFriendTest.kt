/*
 * Checks that ReferralRewardsManagerImpl, built over a ReferralRewardsServiceImpl from
 * AccountTestSupport, delivers the account's referral amount into an Outcome. The manager runs its
 * work in a Main-dispatcher coroutine scope. The test waits on the Outcome before reading it, and
 * the support is stopped after the test.
 */
package com.melroria.framework.account.managers

import com.melroria.framework.account.AccountTestSupport
import com.melroria.framework.account.AccountTestSupport.Outcome
import com.melroria.framework.account.models.referral.ReferralRewardsUiModel
import com.melroria.framework.account.services.ReferralRewardsServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Refer a friend: the referral reward the screen shows is the amount the account's referral earns.
 */
@RunWith(RobolectricTestRunner::class)
class ReferFriendTest {
    private val support = AccountTestSupport()

    @After
    fun tearDown() = support.stop()

    @Test
    fun theReferralRewardIsTheAccountsAmount() {
        val manager = ReferralRewardsManagerImpl(support.service(::ReferralRewardsServiceImpl))
        val reward = Outcome<ReferralRewardsUiModel>()
        // The result arrives through the Outcome callback, so nothing can be read until await()
        // below returns.
        manager.getReferralRewardsPlanData(CoroutineScope(Dispatchers.Main), reward)
        // await() waits for the callback, so the error and value are read only after the coroutine
        // has delivered them.
        assertNull(reward.await().error)
        // The amount is a Double, so it is compared with a 0.001 tolerance.
        assertEquals(50.0, reward.value!!.referralAmount, 0.001)
    }
}
