package com.melroria.framework.common;

import com.melroria.framework.common.protocols.NavigationManager;

/**
 * Parent of every feature's navigation manager. The application registers each one on the event
 * bus, and its subscriber methods turn request events into screens.
 */
public abstract class BaseNavigationManager implements NavigationManager {
}
