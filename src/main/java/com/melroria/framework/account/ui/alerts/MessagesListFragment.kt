/*
 * Shows the account's alerts as a tappable list and sends each tap to a detail screen or another
 * flow. Alerts arrive through a sticky OnAlertsLoadedEvent and are pushed into the activity-scoped
 * AlertsViewModel. The observer registered in onResume then switches between the list and the
 * empty view. Tapping a row first stores the alert as the selection in that shared view model and
 * only then navigates, so screens opened afterwards in the same activity can read the choice.
 */
package com.melroria.framework.account.ui.alerts

import analytics.enums.ClickType
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentAccountAlertsBinding
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.databinding.SingleTextRowItemBinding
import com.melroria.framework.common.events.OnAlertsLoadedEvent
import com.melroria.framework.common.events.OnRequestMyPlanActivityEvent
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.accountalert.AccountAlert

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class MessagesListFragment : Hilt_MessagesListFragment() {
    @Inject
    lateinit var accountManager: AccountServicesManager
    @Inject
    lateinit var userSession: UserSession
    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    /**
     * Scoped to the activity, so the alert list and the selected alert survive when this fragment
     * is replaced by a detail fragment.
     */
    private val viewModel: AlertsViewModel by activityViewModels()

    private var _binding: FragmentAccountAlertsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAccountAlertsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Both callbacks ignore their result; this screen gets its list only through the view
        // model observer below.
        accountManager.loadAlerts(false, object : Completion<List<AccountAlert>> {
            override fun onSuccess(completed: List<AccountAlert>) {
            }

            override fun onFailure(errorCode: String?) {
            }
        })
        // Tied to the view lifecycle, so updates stop once the view is destroyed. A null list and
        // an empty list both show the empty view.
        viewModel.alerts.observe(viewLifecycleOwner) { messages ->
            if (!messages.isNullOrEmpty()) {
                binding.noMessagesView.visibility = View.GONE
                binding.rvAlerts.visibility = View.VISIBLE
                // A fresh adapter is built for each emission; an emission of three alerts gives
                // three rows.
                binding.rvAlerts.adapter = MessagesAdapter(messages)
            } else {
                binding.noMessagesView.visibility = View.VISIBLE
                binding.rvAlerts.visibility = View.GONE
            }
        }
    }

    @Subscribe(sticky = true)
    fun onAlertsLoaded(ev: OnAlertsLoadedEvent) {
        // Loaded alerts (also those loaded before this screen registered) go into the shared view
        // model, which drives the observer set up in onResume.
        viewModel.loadAlerts(ev.alerts)
    }

    /**
     * Inner so each row can use the fragment's view model, preferences and context.
     */
    inner class MessageViewHolder(val binding: SingleTextRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: AccountAlert) {
            binding.tvLine.text = message.getAlertTitle(requireContext())
            binding.singleTextRow.setOnClickListener {
                viewModel.selectAlert(message)
                // A custom fragment takes precedence, and the code switch runs only when
                // getCustomFragment returns null. Even then, the renewal popup flag sends the user
                // to the swap review page instead.
                message.getCustomFragment()?.let {
                    if (commonSharedPreferences.isShowRenewalPopupFlag) {
                        ReliantAccountLibraryUtils.goToSwapReviewPage(baseActivity)
                    } else {
                        // Added to the back stack so Back returns to the list;
                        // commitAllowingStateLoss lets the commit go through even after state has
                        // been saved.
                        baseActivity.supportFragmentManager.beginTransaction().replace(R.id.messagesLayout, it, "CustomMessageDetailFragment")
                            .addToBackStack("DefaultMessageDetailFragment")
                            .commitAllowingStateLoss()
                    }
                } ?:  when(message.code) {
                    "AD107","AD801","PlanAvailableAlert" -> {
                        // Falls back to an empty name when any link in the chain is null, so the
                        // tracked label becomes just "Messages:".
                        val offerName = commonSharedPreferences.swapOfferDetails?.offerSwapType?.offerName ?:""
                        analyticsTrackingManager.trackOnClickAction(ClickType.Button, "Messages:"+offerName, binding.tvLine.text.toString())
                        ReliantAccountLibraryUtils.goToSwapReviewPage(baseActivity)
                    }
                    "AD108" -> baseActivity.eventBus.post(OnRequestMyPlanActivityEvent(baseActivity))
                    else -> {
                        // Every other code opens the default detail screen, after the alert was
                        // already selected in the view model at the start of the click.
                        baseActivity.supportFragmentManager.beginTransaction().replace(R.id.messagesLayout, DefaultMessagesDetailFragment(), "DefaultMessageDetailFragment")
                            .addToBackStack("DefaultMessageDetailFragment")
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Holds the list it was built with; later changes arrive as a new adapter, not as updates to
     * this one.
     */
    inner class MessagesAdapter(private val messages: List<AccountAlert>) : RecyclerView.Adapter<MessageViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MessageViewHolder {
            val binding = SingleTextRowItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return MessageViewHolder(binding)
        }

        override fun getItemCount() = messages.size

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            holder.bind(messages[position])
        }
    }

    /**
     * Reports no analytics page for this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
}
