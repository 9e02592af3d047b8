/*
 * Shows the dashboard tiles as a drag-and-drop list that the user can reorder and switch on or
 * off. Each time the screen resumes without edits, it loads the profile account record and its
 * tiles off the main thread, then builds the list on the main thread. The list's adapter reports
 * moves and tile taps back to this activity through its listener interface. The first change marks
 * the screen as edited and swaps in the enabled Save button. Save commits the adapter's list
 * through the tile DAO, sets RESULT_OK and finishes; Cancel only finishes.
 */
package com.melroria.framework.dashboard.ui.dashboard

import analytics.enums.ClickInteractionType
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.TileViewModel
import com.melroria.framework.dashboard.R
import com.melroria.framework.dashboard.databinding.ActivityCustomizeDashboardBinding
import com.melroria.framework.dashboard.ui.dashboard.tile.DragTileViewAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CustomizeDashboardActivity : Hilt_CustomizeDashboardActivity(), DragTileViewAdapter.OnListChangedListener {
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.customizeDashboard

    private lateinit var binding: ActivityCustomizeDashboardBinding
    /**
     * Set to true only in activateSave and never reset here; it gates Save and stops onResume from
     * rebuilding the list over unsaved edits.
     */
    private var isActivated = false
    private lateinit var listAdapter: DragTileViewAdapter

    @Inject
    lateinit var tileDao: TileDao

    private lateinit var tileViewModel: TileViewModel

    companion object {
        /**
         * Intent extra key; onCreate shows the help dialog whenever it runs with this extra set to
         * true.
         */
        const val SHOW_HELP_POPUP = "SHOW_HELP_POPUP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizeDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity; the same instance is filled with tiles and then handed to the
        // adapter.
        tileViewModel = ViewModelProvider(this).get(TileViewModel::class.java)
        binding.incHeaderView.setListener(this)
        binding.btnCancel.setOnClickListener { onCancelClicked() }
        binding.btnSaveEnabled.setOnClickListener { onSaveClicked() }

        val extras = intent.extras
        // A missing key reads as false, so the popup appears only when the caller sets it
        // explicitly.
        if (extras != null && extras.getBoolean(SHOW_HELP_POPUP)) {
            DialogHelper.showMessageDialog(this, R.string.blank, R.string.customize_popup_message)
        }
    }

    /**
     * Rebuilds the list on resume while there are no unsaved edits, so tiles and the account
     * record are reloaded each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (!isActivated) {
            initializeUI()
        }
    }

    private fun initializeUI() {
        lifecycleScope.launch {
            var record: ProfileAccountRecord? = null
            // Load the account and its tiles off the main thread, then build the list on it
            withContext(Dispatchers.IO) {
                // await suspends until the Single emits; if it errors, the exception ends the
                // coroutine before the list is built, so the later !! is reached only with a
                // record.
                record = userSession.profileAccountRecordSingle.await()
                tileViewModel.loadTiles(tileDao, record!!)
            }
            // The RecyclerView and its adapter are set up on the main thread.
            withContext(Dispatchers.Main) {
                initRecyclerView(record!!)
            }
        }
    }

    private fun initRecyclerView(record: ProfileAccountRecord) {
        // A new adapter is built on every rebuild, replacing the one from any earlier resume.
        listAdapter =
            DragTileViewAdapter(
                this,
                tileViewModel,
                record,
                true,
                false,
                R.layout.customize_row,
                R.layout.customize_row,
                R.id.tileViewBaseLayout,
            )
        // Routes moves and taps into onListChanged and onTileClicked.
        listAdapter.setListChangedListener(this)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCustomizeTiles.setLayoutManager(layoutManager)
        // The adapter serves as both drag listener and drag callback for the list view.
        binding.rvCustomizeTiles.setDragListListener(listAdapter)
        binding.rvCustomizeTiles.setDragListCallback(listAdapter)
        binding.rvCustomizeTiles.setAdapter(listAdapter, false)
        binding.rvCustomizeTiles.setDisableReorderWhenDragging(true)
        binding.rvCustomizeTiles.setScrollingEnabled(true)
        binding.rvCustomizeTiles.setSnapDragItemToTouch(true)
        binding.rvCustomizeTiles.adapter.notifyDataSetChanged()
    }

    /**
     * Runs its body only once: the first edit swaps the buttons and sets the flag, and later calls
     * do nothing.
     */
    private fun activateSave() {
        if (!isActivated) {
            binding.btnSaveEnabled.visibility = View.VISIBLE
            binding.btnSaveDisabled.visibility = View.GONE
            isActivated = true
        }
    }

    private fun onCancelClicked() {
        finish()
    }

    private fun onSaveClicked() {
        // Clicks before any edit are ignored.
        if (isActivated) {
            lifecycleScope.launch {
                // The commit runs in lifecycleScope, so the result is set and the screen closes
                // only after it returns.
                listAdapter.commitListChanges(tileDao)
                withContext(Dispatchers.Main) {
                    onServicesSaved()
                }
            }
            // Recorded right after the launch, without waiting for the commit to finish.
            analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.customizeDashboard, false)
        }
    }

    private fun onServicesSaved() {
        setResult(RESULT_OK)
        finish()
    }

    /********** DragTileViewAdapter.OnListChangedListener ***********/
    override fun onListChanged(
        fromPosition: Int,
        toPosition: Int,
    ) {
        // The positions are ignored; any move counts as an edit.
        activateSave()
    }

    override fun onTileClicked(
        tile: Tile,
        activity: BaseActivity,
    ) {
        // Required tiles cannot be toggled; tapping one only shows the required-feature dialog.
        if (!tile.isRequired) {
            // The tap flips the active flag: an active tile becomes inactive and logs
            // RemoveAction, an inactive one becomes active and logs AddAction, and each flip
            // rebinds every row and enables Save.
            if (tile.tileRecord.isActive) {
                tile.tileRecord.isActive = false
                tile.trackTileAnalytics(this, ClickInteractionType.RemoveAction)
                listAdapter.notifyDataSetChanged()
                activateSave()
            } else {
                tile.tileRecord.isActive = true
                tile.trackTileAnalytics(this, ClickInteractionType.AddAction)
                listAdapter.notifyDataSetChanged()
                activateSave()
            }
        } else {
            DialogHelper.showMessageDialog(this, R.string.required_feature_title, R.string.required_feature_message)
        }
    }
}
