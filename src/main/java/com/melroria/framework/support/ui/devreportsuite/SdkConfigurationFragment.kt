/*
 * Lists every remote config parameter as a row showing its source, key and value. onCreateView
 * reads firebaseRemoteConfig.all once, sorts the entries by key, maps each one to a ConfigItem and
 * hands the fixed list to ConfigItemsAdapter, whose view holders write the three fields into a row
 * layout. Because this is a one-time snapshot, values activated later only appear when the view is
 * recreated.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.framework.support.databinding.ConfigItemRowItemBinding
import com.melroria.framework.support.databinding.SdkConfigurationFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SdkConfigurationFragment: Hilt_SdkConfigurationFragment() {

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SdkConfigurationFragmentBinding.inflate(inflater, container, false)

        // BaseFragment implements OnHeaderButtonClickedListener, so this fragment is the header's
        // listener.
        binding.incHeaderView.setListener(this)

        // Sorting by key gives a stable alphabetical order, and asString renders each value as
        // text whatever type it will later be read as.
        binding.recyclerView.adapter = ConfigItemsAdapter(
            firebaseRemoteConfig.all.entries.sortedBy { it.key }.map {
                // Map the remote config value source to a readable label
                val source = when(it.value.source) {
                    0 -> "Static"
                    1 -> "Default"
                    2 -> "Remote"
                    else -> "Unknown"
                }

                // The id comes from the map entry's hash code, so it is not guaranteed to be
                // unique across entries.
                ConfigItem(
                    id = it.hashCode().toLong(),
                    key = it.key,
                    value = it.value.asString(),
                    source = source
                )
            }
        )

        return binding.root
    }

    class ConfigItemsAdapter(
        private val remoteConfigItems: List<ConfigItem>
    ): RecyclerView.Adapter<ConfigItemsAdapter.ConfigItemViewHolder>() {

        override fun getItemCount(): Int = remoteConfigItems.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ConfigItemViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent is
            // still passed so the row's layout params are resolved against it.
            val itemBinding =
                ConfigItemRowItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)

            return ConfigItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(
            holder: ConfigItemViewHolder,
            position: Int
        ) {
            val configItem = remoteConfigItems[position]

            holder.bind(configItem)
        }

        class ConfigItemViewHolder(private val binding: ConfigItemRowItemBinding):
            RecyclerView.ViewHolder(binding.root) {

            private var currentConfigItem: ConfigItem? = null

            /**
             * Holders are recycled, so all three text views are overwritten on every bind;
             * otherwise a row could keep showing a previous item's text.
             */
            fun bind(configItem: ConfigItem) {
                currentConfigItem = configItem
                with (binding) {
                    configItemSourceText.text = configItem.source
                    configItemKeyText.text = configItem.key
                    configItemValueText.text = configItem.value
                }
            }
        }
    }

    /**
     * Display-ready row data: source already holds the readable label, not the raw source number.
     */
    data class ConfigItem(
        val id: Long,
        val key: String,
        val value: String,
        val source: String
    )
}
