/*
 * Hosts the AMB flow in Compose: on first composition it asks AmbViewModelImpl to initialize, then
 * renders whatever ambStateFlow holds. Loading shows the progress indicator and Error dismisses
 * it. Success dismisses it, casts the result to AmbViewModel.State and hands the loaded info, the
 * view model, and the back, close and loading callbacks to AmbNavGraph. The nav graph toggles the
 * indicator through onLoadingChange, and the flow-started analytics call is made when the loaded
 * info has a type.
 */
package com.melroria.framework.billing.ui.amb

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.melroria.framework.billing.BillingSharedPreferences
import com.melroria.framework.billing.ui.navigation.AmbNavGraph
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AmbActivity : Hilt_AmbActivity() {
    @Inject
    lateinit var preferences: BillingSharedPreferences
    lateinit var profileAccountRecord: ProfileAccountRecord

    private val ambViewModel by viewModels<AmbViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Keyed on Unit, so initialize runs once when this content enters composition and is
            // not repeated on recomposition.
            LaunchedEffect(Unit) { ambViewModel.initialize() }
            val navController = rememberNavController()
            val ambUiState = ambViewModel.ambStateFlow.collectAsStateWithLifecycle()
            when (val state = ambUiState.value) {
                is AmbViewModel.AmbDataUiState.Loading -> {
                    progressIndicator.showProgressIndicator(this@AmbActivity)
                }
                is AmbViewModel.AmbDataUiState.Error -> {
                    progressIndicator.dismissProgressIndicator(this@AmbActivity)
                }
                is AmbViewModel.AmbDataUiState.Success<*> -> {
                    // Success is generic, so its result must be an AmbViewModel.State; any other
                    // type makes this cast throw.
                    val ambInfo = (state.result as AmbViewModel.State).ambInfo
                    progressIndicator.dismissProgressIndicator(this@AmbActivity)
                    AmbNavGraph(
                        navController = navController,
                        ambLoadedEvent = ambInfo,
                        ambViewModel = ambViewModel,
                        onAmbBack = { onBackPressedDispatcher.onBackPressed() },
                        onAmbClose = { finish() },
                        onLoadingChange = {
                            if (it)
                                progressIndicator.showProgressIndicator(this@AmbActivity)
                            else
                                progressIndicator.dismissProgressIndicator(this@AmbActivity)
                        },
                        analyticsTrackingManager = analyticsTrackingManager
                    )

                    ambInfo.ambType?.let {
                        ambViewModel.trackAmbFlowStartedAnalytics(it)
                    }
                }
            }
        }
    }

    /**
     * A null descriptor means this activity supplies no page name of its own.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
}
