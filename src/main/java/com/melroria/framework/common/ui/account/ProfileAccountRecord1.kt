package com.melroria.framework.common.ui.account

/**
 * Merges the three profile account record contracts into one type.
 */
interface ProfileAccountRecord1 : CommonProfileAccountRecord, ReliantProfileAccountRecord, NrgProfileAccountRecord {
}
