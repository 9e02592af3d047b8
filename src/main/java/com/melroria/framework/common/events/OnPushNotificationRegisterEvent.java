package com.melroria.framework.common.events;

/*
    Event to request registering the device for a push notification token
 */
public class OnPushNotificationRegisterEvent extends Event {
}
