package com.melroria.framework.promos

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.until
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Signed in, the Discover tab's first card opens its "Learn more" page on the stand-in.
 */
class DiscoverLearnMoreTest : AppJobTest() {

    @Test
    fun theFirstCardOpensItsPage() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get().also { settle(2_000) }
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        navigation.selectedItemId = navigation.menu.getItem(3).itemId

        until("the first card") { home.window.decorView.findViewById<View>(R.id.ivOfferImage) }.performClick()
        val page = AppTestHost.get(AppTestHost.browser()).second
        assertTrue(page, "<h1>Home Protection Plan</h1>" in page)
    }
}
