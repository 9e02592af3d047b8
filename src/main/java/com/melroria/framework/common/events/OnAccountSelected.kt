/*
 * Event for a chosen account, noting whether it is the session's first selection.
 */
package com.melroria.framework.common.events

import com.melroria.framework.common.ui.account.ProfileAccountRecord

class OnAccountSelected(
    val selectedAccount: ProfileAccountRecord,
    val firstSelectionInSession: Boolean,
) : Event()
