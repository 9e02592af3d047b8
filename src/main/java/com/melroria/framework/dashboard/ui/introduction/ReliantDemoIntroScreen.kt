/*
 * Wraps the intro fragment above as an intro screen that asks to be displayed only when the
 * injected session reports a first login.
 */
package com.melroria.framework.dashboard.ui.introduction

import android.content.Context

import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.intro.IntroScreen

import javax.inject.Inject

class ReliantDemoIntroScreen @Inject constructor(private val userSession: UserSession) : IntroScreen(1) {

    override fun createFragment(): ReliantDemoIntroFragment = ReliantDemoIntroFragment()

    override fun shouldDisplay(context: Context): Boolean = userSession.isFirstLogin
}
