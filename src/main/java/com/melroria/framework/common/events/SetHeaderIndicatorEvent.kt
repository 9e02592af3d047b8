package com.melroria.framework.common.events

/**
 * Carries the count the header shows on its start icon; zero hides the indicator.
 */
class SetHeaderIndicatorEvent(val count: Int) : Event()
