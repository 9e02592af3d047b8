/*
 * Hosts the FAQ navigation graph in a NavHostFragment and passes an optional FAQ id from the
 * launching intent to the graph's start destination as its argument. The nav host is added only on
 * first creation, because after recreation the fragment manager restores it.
 */
package com.melroria.framework.support.ui.faqs

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.support.R
import com.melroria.framework.support.databinding.ActivityFaqBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity() {

    companion object {
        /**
         * Intent extra key for the FAQ id string; if the extra is missing, the start destination
         * gets a null id.
         */
        const val FAQ_ID = "FAQ_ID"
    }

    private var binding: ActivityFaqBinding? = null

    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFaqBinding.inflate(layoutInflater)

        setContentView(binding!!.root)

        val navHostFragment = NavHostFragment.create(
            R.navigation.nav_graph_faq,
            FaqStartFragmentArgs.Builder()
                .setFaqId(intent.extras?.getString(FAQ_ID))
                .build()
                .toBundle()
        )

        // When state is being restored, skipping the transaction avoids stacking a second nav host
        // on the restored one, and the instance created above goes unused.
        if (savedInstanceState == null) {
            // Setting the nav host as primary navigation fragment lets it handle system back
            // presses.
            supportFragmentManager.beginTransaction()
                .replace(binding!!.navHostFaq.id, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

}
