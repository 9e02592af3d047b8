package com.melroria.framework.common.events

/**
 * This event is posted when Nest cache be must be cleared from cache
 */
class OnClearNestCache : Event()
