package com.melroria.framework.common.events

// Event requesting that cached billing option data be cleared
class OnRequestBillingOptionClearCacheEvent : Event() {
}
