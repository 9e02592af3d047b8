/*
 * A container view that hides itself unless a configured spek condition passes for the current
 * profile. The init block inflates the child layout, reads the spek attribute, then decides
 * visibility. With no spek, or in the layout editor, the view stays visible. Otherwise the
 * decision runs in a coroutine on the host activity's lifecycle scope, so visibility is settled
 * only after the evaluation returns.
 */
package com.melroria.framework.common.ui.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.R
import com.melroria.framework.common.databinding.ConditionalLayoutBinding
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.base.BaseViewDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConditionalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ConditionalLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ConditionalLayoutBinding

    /**
     * Holds an empty string when the attribute is absent, which means the view is always shown.
     */
    lateinit var spek : String

    init {
        binding = ConditionalLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        BaseViewDelegate.init(this, attrs, defStyleAttr, binding, R.styleable.ConditionalLayout) {
            spek = getString(R.styleable.ConditionalLayout_spek).orEmpty()
        }
        initializeView()
    }

    @Inject lateinit var trellisContext: TrellisContext

    @Inject lateinit var userSession: UserSession

    // Shows the layout only when the configured spek evaluates to true for the current profile
    private fun initializeView(){
        if (isInEditMode || spek.isEmpty()) {
            visibility = VISIBLE
        } else {
            // lifecycleScope cancels this work when the activity is destroyed, so visibility may
            // never be set in that case.
            baseActivity.lifecycleScope.launch {
                // Logged-out users have the spek evaluated against a null record.
                val profileAccountRecord = if (userSession.isLoggedIn)
                    userSession.getProfileAccountRecord()
                else
                    null
                // A false result sets GONE, so the view also stops taking layout space.
                visibility = if (trellisContext.evaluateSpek(spek, profileAccountRecord) { true })
                    VISIBLE
                else
                    GONE
            }
        }
    }
}
