/*
 * Event carrying a badge count for one home screen menu item.
 */
package com.melroria.framework.common.events

class HomeScreenBadgeEvent(val menuItemId: Int, val count: Int) : Event()
