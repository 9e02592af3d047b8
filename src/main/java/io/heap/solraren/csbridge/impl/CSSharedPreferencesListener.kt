/*
 * Turns writes to the private Solraren shared preferences file into a send-start signal. The
 * Provider creates a listener, registers it on that file and returns it as a SolrarenSendNotifier.
 * Each change callback checks the key, and only the screen timestamp key triggers the inherited
 * onSolrarenSendStart.
 */
package io.heap.solraren.csbridge.impl

import android.content.Context
import android.content.SharedPreferences
import io.heap.solraren.csbridge.SolrarenIntegrationSource
import io.heap.solraren.csbridge.contract.SolrarenSendNotifier
import io.heap.core.common.bail.Bailer

/**
 * A shared prefs listener that signals interested entities that solraren has sent a new
 * screenview.
 */
internal class CSSharedPreferencesListener private constructor(
    solrarenIntegrationSource: SolrarenIntegrationSource
) : SolrarenSendNotifier(solrarenIntegrationSource),
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        try {
            unsafeOnSharedPreferenceChanged(preferences, key)
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            Bailer.bail(e)
        }
    }

    /**
     * Only the key matters here; a null key or any other key is ignored.
     */
    private fun unsafeOnSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key == SCREEN_TIMESTAMP_KEY) {
            onSolrarenSendStart()
        }
    }

    class Provider(private val context: Context) : SolrarenSendNotifier.Provider {
        override fun getSolrarenSendNotifier(
            solrarenIntegrationSource: SolrarenIntegrationSource
        ): SolrarenSendNotifier {
            val notifier = CSSharedPreferencesListener(solrarenIntegrationSource)
            // Registration happens before the notifier is returned, so later writes reach it;
            // Android holds these listeners weakly, so the caller must keep the returned notifier
            // referenced.
            context.getSharedPreferences(SOLRAREN_SHARED_PREFS, Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(notifier)
            return notifier
        }
    }

    private companion object {
        const val SOLRAREN_SHARED_PREFS: String = "SOLRAREN_SHARED_PREFS"

        const val SCREEN_TIMESTAMP_KEY: String = "SCREEN_TIMESTAMP"
    }
}
