/*
 * Drives MyPlanViewModel.loadCurrentPlan against a PlanServiceImpl from AccountTestSupport. The
 * view model's other collaborators are empty proxies. The test polls the state until it leaves
 * Loading, then checks that it is Success with the expected plan name and offer code.
 */
package com.melroria.framework.account.models.myplan

import com.melroria.framework.account.AccountTestSupport
import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.TestSessions.emptyProxy
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.services.PlanServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My plan: the screen's view model loads the account's current plan from the back end.
 */
@RunWith(RobolectricTestRunner::class)
class MyPlanTest {
    private val support = AccountTestSupport()

    @After
    fun tearDown() = support.stop()

    @Test
    fun myPlanLoadsTheAccountsCurrentPlan() {
        // The ESI id is set on the session's account record before the view model is built and the
        // load starts.
        support.record.esId = "1008901001234567890123"
        // Reflection with isAccessible creates a CommonLibraryUtil through its declared
        // no-argument constructor.
        val util = CommonLibraryUtil::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val model = MyPlanViewModel(support.service(::PlanServiceImpl), support.session, emptyProxy(AccountServicesManager::class.java), util,
            emptyProxy(MyPlanPageAnalyticsManager::class.java))
        model.loadCurrentPlan()
        // waitFor polls until the state leaves Loading, so an error state also ends the wait.
        // check() then fails with that state in its message.
        AccountTestSupport.waitFor { model.currentPlanResponse.value !is PlanResultScreenState.Loading }
        val state = model.currentPlanResponse.value
        check(state is PlanResultScreenState.Success) { "$state" }
        val plan = state.data
        assertEquals("Secure Advantage 12", plan.planName)
        assertEquals("SECADV12", plan.offerCode)
    }
}
