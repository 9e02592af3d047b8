package com.melroria.framework.common.models

import com.melroria.framework.common.exceptions.AppUnknownException
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val NO_ACCOUNT_SELECTED_ERROR =
    "Cannot load current profile account without an AccountSelectedProfileRecordId set in the UserSession."

/**
 * Get's the [_currentAccount] object for UserSession. If nothing set, will reload from DB.
 *
 * Can be an expensive operation because the database is accessed if the _currentAccount field is null.
 */
@Suppress("RedundantSuspendModifier")
private suspend fun UserSession.unsafeGetProfileAccountRecordOrNull(): ProfileAccountRecord? {
    // A logged-out session always yields null, even if an account is still cached.
    if (!isLoggedIn()) return null

    val selectedProfileAccountId = this.accountSelectedProfileRecordId
    // A null or blank selected id yields null without touching the database;
    // getProfileAccountRecord turns that null into an AppUnknownException.
    if (selectedProfileAccountId.isNullOrBlank()) return null

    // Check if we have the account record loaded and in memory
    if (this.currentAccount != null && selectedProfileAccountId ==
        currentAccount?.appContractAccountKey
    ) {
        return this.currentAccount
    }

    // Load from the database (expensive on IO thread)
    return withContext(Dispatchers.IO) {
        accountDao
            .getProfileAccountById(selectedProfileAccountId)
    }
}

internal suspend fun UserSession.doGetProfileAccountRecordOrNull(): ProfileAccountRecord? {
    // Whatever the lookup returns, including null when `trying` absorbs a failure, overwrites
    // currentAccount, so a failed or empty load also clears the cached account.
    currentAccount = trying { unsafeGetProfileAccountRecordOrNull() }
    return currentAccount
}

/**
 * Get's the [_currentAccount] object for UserSession. If nothing set, will reload from DB.
 * If the DB doesn't have anything set returns null.
 *
 * Can be an expensive operation because the database is accessed if the _currentAccount field is null.
 */
suspend fun UserSession.getProfileAccountRecordOrNull(): ProfileAccountRecord? =
    doGetProfileAccountRecordOrNull()

/**
 * Get's the [_currentAccount] object for UserSession. If nothing set, will call the DB.
 * If the DB doesn't have any records, throws an unknown exception.
 *
 * Can be an expensive operation because the database is accessed if the _currentAccount field is null.
 */
suspend fun UserSession.getProfileAccountRecord(): ProfileAccountRecord =
    doGetProfileAccountRecordOrNull()
        ?: throw AppUnknownException(
            message = NO_ACCOUNT_SELECTED_ERROR
        )

/**
 * @see [getProfileAccountRecord] for a suspended method to load the record or throw an exception.
 *
 * Get's the [_currentAccount] object for UserSession. If nothing set, will reload from DB.
 * If the DB doesn't have anything set throws an exception
 *
 * Can be an expensive operation because the database is accessed if the _currentAccount field is null.
 */
@Deprecated(message = "use `suspend fun getProfileAccountRecord()` instead")
fun UserSession.getProfileAccountRecordAsSingle(): Single<ProfileAccountRecord> {
    return Single.create {
        // The lookup starts in GlobalScope as soon as the Single is subscribed; disposing the
        // subscription does not cancel the coroutine.
        GlobalScope.launch {
            val profileRecord = doGetProfileAccountRecordOrNull()
            if (profileRecord == null)
                it.onError(
                    AppUnknownException(
                        message = NO_ACCOUNT_SELECTED_ERROR
                    )
                )
            else
                it.onSuccess(profileRecord)
        }
    }
}

/**
 * @see [getProfileAccountRecord] for a suspended method to load the record or throw an exception.
 *
 * Get's the [_currentAccount] object for UserSession. If nothing set, will reload from DB.
 * If the DB doesn't have anything set returns null.
 *
 * Can be an expensive operation because the database is accessed if the _currentAccount field is null.
 */
@Deprecated(message = "use `suspend fun getProfileAccountRecord()` instead")
fun UserSession.getProfileAccountRecordAsCallback(block: ((ProfileAccountRecord) -> Unit)) {
    // The lookup runs in GlobalScope, which is not tied to any caller lifecycle, so the block can
    // run after the caller has gone away.
    GlobalScope.launch {
        val profileRecord = doGetProfileAccountRecordOrNull()
        withContext(Dispatchers.Main) {
            // A null record is replaced by a default-constructed ProfileAccountRecord, so the
            // callback always runs and never receives null; it runs on the main thread.
            block(profileRecord ?: ProfileAccountRecord())
        }
    }
}
