/*
 * Binds the shared global context base class to one fixed name string.
 */
package analytics.apps

import analytics.framework.context.GlobalContextDataImpl

class CirroContextData : GlobalContextDataImpl("Ostara")
