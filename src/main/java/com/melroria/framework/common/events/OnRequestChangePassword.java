package com.melroria.framework.common.events;

/**
 * Event dispatched for launching the ChangePasswordActivity
 *
 */
public class OnRequestChangePassword extends Event {
}
