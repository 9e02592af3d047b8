/*
 * Shows the profile's login and contact settings as rows built from the library config and the
 * current profile record. The view binding is inflated once in onCreate, but the list is rebuilt
 * on every onResume. Once the adapter is set, phone number and user name loads start, and the rows
 * are redrawn when either one succeeds or when an OnAccountUpdated event arrives. A failed load
 * shows an error dialog.
 */
package com.melroria.framework.account.features.updateprofile

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.account.AccountLibraryConfig
import com.melroria.framework.account.databinding.ActivityUpdateProfileBinding
import com.melroria.framework.account.events.OnAccountUpdated
import com.melroria.framework.account.managers.AlertPreferencesManager
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.ListUserNamesResponse
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class UpdateProfileActivity : Hilt_UpdateProfileActivity() {
    @Inject
    lateinit var manager: AlertPreferencesManager

    @Inject
    lateinit var config: AccountLibraryConfig

    @Inject
    lateinit var accountServicesManager: AccountServicesManager

    override fun getAnalyticsPageName(): PageDescriptor {
        return AnalyticsPageNames.profileLogInAndContactInformation
    }

    /**
     * Set in onCreate; any use before that throws.
     */
    lateinit var binding: ActivityUpdateProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here means a new adapter replaces the old one each time the screen returns to
        // the foreground.
        initializeUi()
    }

    private fun initializeUi() {
        binding.incHeaderView.setListener(this)

        // Rows are built inside this callback, so the list stays empty until the profile record
        // arrives.
        userSession.getProfileAccountRecord { profileAccountResponse ->
            binding.rvProfileSections.setHasFixedSize(true)

            val builder = RowItemAdapterBuilder()
            // With no rows configured, the builder is built without any rows call.
            config.updateAccountRows?.let { builder.rows(it) }
            val adapter = builder.build(this, profileAccountResponse)
            binding.rvProfileSections.adapter = adapter

            // Refresh the rows once the phone number and user names have loaded
            accountServicesManager.loadPhoneNumber(object : Completion<String> {
                override fun onSuccess(completed: String) {
                    // The loaded string is ignored here; only a redraw of the existing rows is
                    // triggered.
                    binding.rvProfileSections.adapter?.notifyDataSetChanged()
                }

                override fun onFailure(errorCode: String?) {
                    DialogHelper.showErrorDialog(this@UpdateProfileActivity)
                }
            })

            accountServicesManager.listUserNames(object :
                Completion<List<ListUserNamesResponse.User>> {
                override fun onSuccess(completed: List<ListUserNamesResponse.User>) {
                    binding.rvProfileSections.adapter?.notifyDataSetChanged()
                }

                override fun onFailure(errorCode: String?) {
                    DialogHelper.showErrorDialog(this@UpdateProfileActivity)
                }
            })
        }
    }

    @Subscribe
    fun updateValues(ev: OnAccountUpdated) {
        // The null-safe call makes this do nothing if no adapter has been set yet.
        binding.rvProfileSections.adapter?.notifyDataSetChanged()
    }
}
