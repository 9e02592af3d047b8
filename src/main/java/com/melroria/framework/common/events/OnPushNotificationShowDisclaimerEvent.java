package com.melroria.framework.common.events;

/*
    Event to request showing the push notification disclaimer
 */
public class OnPushNotificationShowDisclaimerEvent extends Event {
}
