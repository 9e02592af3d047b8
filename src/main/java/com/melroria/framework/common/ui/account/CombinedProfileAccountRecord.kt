/*
 * Declares one interface that merges the common, Reliant and Nrg profile account record contracts.
 */
package com.melroria.framework.common.ui.account

interface CombinedProfileAccountRecord : CommonProfileAccountRecord, ReliantProfileAccountRecord, NrgProfileAccountRecord {
}
