/*
 * Shows a pending move-out screen within the transfer-of-service flow. It feeds the navigation
 * arguments and the activity-scoped parent view model into its own view model, then renders the
 * emitted state: account holder, new service address and move-out date. The support buttons report
 * to the view model and to analytics, and the view model's Call and OpenUrlInBrowser events open
 * the dialer or a browser tab. Lifecycle callbacks hand this fragment to BaseScreenDelegate as its
 * Screen, so that delegate drives the binding, view model and UI hooks below.
 */
package com.melroria.framework.account.ui.tos.moveoutpending

import analytics.enums.ChatInitiated
import analytics.enums.ClickType
import analytics.enums.SupportContactType
import analytics.enums.SurveySourceChat
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.melroria.framework.account.databinding.FragmentTosMoveOutPendingBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.UIUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosMoveOutPendingFragment :
  Hilt_TosMoveOutPendingFragment(),
  BaseScreenDelegate.Screen<TosMoveOutPendingViewModel.State, TosMoveOutPendingViewModel.Events, FragmentTosMoveOutPendingBinding> {

  /**
   * Supplies the address and move-out date that initializeVm passes to the view model.
   */
  private val args: TosMoveOutPendingFragmentArgs by navArgs()
  override val vm: TosMoveOutPendingViewModel by viewModels<TosMoveOutPendingViewModelImpl>()

  /**
   * Scoped to the activity, so other screens hosted by the same activity share this instance; it
   * is handed to the view model rather than read here.
   */
  val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

  override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServiceMoveOutExists
  override var binding: FragmentTosMoveOutPendingBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = BaseScreenDelegate.onCreateFragment(this, inflater, parent)

  /**
   * Each lifecycle override calls super first and then forwards to the delegate.
   */
  override fun onResume() {
    super.onResume()
    BaseScreenDelegate.onResume(this)
  }

  override fun onPause() {
    super.onPause()
    BaseScreenDelegate.onPause(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    BaseScreenDelegate.onDestroy(this)
  }

  /**
   * The move-out date argument arrives wrapped and is unwrapped here with wrapped; the state's
   * date can still be null, which onStateEmitted handles.
   */
  override suspend fun initializeVm() {
    vm.initialize(
      parentVm = parentVm,
      newServiceAddress = args.address,
      moveOutDate = args.moveOutDate.wrapped
    )
  }

  override fun createBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToRoot: Boolean
  ) = FragmentTosMoveOutPendingBinding.inflate(layoutInflater, parent, attachToRoot)

  override fun FragmentTosMoveOutPendingBinding.initializeUi() {
    // The "close" id finishes the whole host activity instead of only leaving this fragment; any
    // other id falls back to the default header handling.
    incHeaderView.setListener { s ->
      if (s == "close") {
        baseActivity.finish()
      } else {
        super.onHeaderButtonClicked(s)
      }
    }
    // The view model decides the call's outcome; this click is also tracked as a phone contact and
    // as a link click with the cta "Call Us".
    btnCallSupport.setOnClickListener {
      vm.callSupportClick()
      analyticsTrackingManager.trackOnContactInitiated(SupportContactType.Phone)
      analyticsTrackingManager.trackOnClickAction(
        type = ClickType.Link,
        page = AnalyticsPageNames.transferServiceMoveOutExists.newPageName.toString(),
        cta = "Call Us"
      )
    }
    btnChatSupport.setOnClickListener {
      vm.chatSupportClick()
      analyticsTrackingManager.trackOnContactInitiated(SupportContactType.Chat)
      // Unlike the call button, chat also records a chatInitiated event marked as
      // visitor-initiated.
      CommonAnalyticsEvents.chatInitiated(ChatInitiated(SurveySourceChat.VisitorInitiated))
        .record(CommonLibraryComponent.get().analyticsContext())
      analyticsTrackingManager.trackOnClickAction(
        type = ClickType.Link,
        page = AnalyticsPageNames.transferServiceMoveOutExists.newPageName.toString(),
        cta = "Live Chat"
      )
    }
  }

  override fun FragmentTosMoveOutPendingBinding.onStateEmitted(state: TosMoveOutPendingViewModel.State) {
    customerName.replaceTextIfNeeded(state.currentAccountInfo.customerName)
    customerAccountNumber.replaceTextIfNeeded(state.currentAccountInfo.accountNumber)
    serviceAddressLine1.replaceTextIfNeeded(state.newServiceAddress.formattedLine1)
    serviceAddressLine2.replaceTextIfNeeded(state.newServiceAddress.formattedLine2)
    val date = state.moveOutDate
    // A null date blanks the field, so text from an earlier state cannot linger.
    if (date == null) {
      moveOutDate.replaceTextIfNeeded("")
    } else {
      // Formats the date as two-digit month and day and a four-digit year, separated by slashes.
      moveOutDate.replaceTextIfNeeded(DateHelper.formattedDateToString(date, "MM/dd/yyyy"))
    }
    // Masking runs again on every emission, after the text is set, for each field that holds
    // personal data.
    customerName.enableMasking()
    customerAccountNumber.enableMasking()
    serviceAddressLine1.enableMasking()
    serviceAddressLine2.enableMasking()
    moveOutDate.enableMasking()
  }

  override fun onEventEmitted(event: TosMoveOutPendingViewModel.Events) {
    // The branches cover the two event types shown, and both launch from the host activity.
    when (event) {
      is TosMoveOutPendingViewModel.Events.OpenUrlInBrowser ->
        UIUtils.openDefaultBrowserTab(baseActivity, event.url)
      is TosMoveOutPendingViewModel.Events.Call ->
        UIUtils.call(baseActivity, event.phoneNumber)
    }
  }
}
