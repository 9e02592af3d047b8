package com.melroria.framework.common.events

// Event requesting the splash screen
class OnRequestSplashScreenEvent : Event()
