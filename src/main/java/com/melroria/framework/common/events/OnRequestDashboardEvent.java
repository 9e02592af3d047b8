package com.melroria.framework.common.events;

/**
 * Event dispatched for launching the dashboard.
 *
 */
public class OnRequestDashboardEvent extends Event {
}
