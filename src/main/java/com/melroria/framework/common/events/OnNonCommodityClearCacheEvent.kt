package com.melroria.framework.common.events

/**
 * This event is posted when cached data must be cleared from device
 */
class OnNonCommodityClearCacheEvent : Event()
