/*
 * Declares an empty navigation interface with no methods to implement.
 */
package com.melroria.framework.common.protocols;

public interface NavigationManager {

}
