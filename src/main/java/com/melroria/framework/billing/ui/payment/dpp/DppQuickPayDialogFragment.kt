/*
 * Shows a bottom-sheet quick-payment form. The view model, shared across the nav graph, is told to
 * start quick pay. Its eligibility, amount, date, payment-method list, selected method and
 * submit-ready data then fill the form. Picking a dropdown entry sends its index back to the
 * model, and finishing the slide control submits. The result leads to the confirmation or error
 * screen. All observers are tied to viewLifecycleOwner, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.melroria.framework.billing.ui.payment.dpp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.ncorti.slidetoact.SlideToActView
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentQuickPayBinding
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.models.UserSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class DppQuickPayDialogFragment : Hilt_DppQuickPayDialogFragment() {

	@Inject
	lateinit var userSession: UserSession

	/**
	 * Scoped to the nav_graph_dpp back stack entry, so the same instance and its quick-pay state
	 * outlive this dialog while other destinations in that graph are on the stack.
	 */
	private val vm: DppViewModel by hiltNavGraphViewModels(R.id.nav_graph_dpp)

	private var _binding: FragmentQuickPayBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, which is why async callbacks
	 * check isAdded first.
	 */
	private val binding: FragmentQuickPayBinding get() = _binding!!

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentQuickPayBinding.inflate(inflater, container, false)
		val view: View = binding.root

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Back presses and outside touches no longer dismiss the sheet; the header listener's
		// navigateUp is the way out.
		isCancelable = false

		// Runs on every view creation, including when the view is rebuilt.
		vm.startQuickPay()

		with (binding) {

			incHeaderView.setListener {
				findNavController().navigateUp()
			}

			swipeToPay.onSlideCompleteListener = OnSlideCompleted()

		}

		with (view) {

			// Nullable lookups: if an id is absent from the layout, the icon and item-click
			// handling tied to it are skipped.
			val paymentMethodsContainer: TextInputLayout? =
				findViewById(R.id.paymentMethodChange)

			val paymentMethodsDropdown: AutoCompleteTextView? =
				findViewById(R.id.paymentMethodValue)
			// The position indexes the list built below from quickPayPaymentMethods in the same
			// order, so the model can map it back to a method.
			paymentMethodsDropdown?.setOnItemClickListener { view, view2, i, l ->
				vm.selectQuickPayPaymentMethod(i)
			}

            vm.quickPayEligible.observe {
				// Only a false value acts, sending the user to the error screen with a title; true
				// leaves the form as is.
				if (!it) {
					val title = getString(R.string.deferred_payments_payment_not_eligible)
					val message = this@DppQuickPayDialogFragment.resources.getString(R.string.dpp_fallback_error_message)
					navigateToError(title, message)
				}
			}
			vm.quickPayAmount.bindTo(binding.paymentAmountValue) {
				DataHelper.toDollarsDisplayFormat(it)
			}
			// Uses the default transform, so the value's toString is shown and null shows as an
			// empty string.
			vm.quickPaySubmitDate.bindTo(binding.paymentDateValue)
			vm.quickPayPaymentMethods.observe {
				val paymentMethods = it.map { it.displayNameWithDigits }
				// An empty list keeps whatever adapter was set before.
				if (paymentMethods.isNotEmpty()) {
					val adapter = NoFilterArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, paymentMethods)
					paymentMethodsDropdown?.setAdapter(adapter)
				}
			}
			vm.quickPaySelectedPaymentMethod.observe {
				binding.paymentMethodValue.setText(it?.displayNameWithDigits)
				// Bank account is checked before credit card; when neither matches, the previous
				// start icon stays in place.
				val icon: Int? = if (it?.isBankAccount == true) {
					R.drawable.ic_bank_account
				} else if (it?.isCreditCard == true) {
					R.drawable.ic_credit_card
				} else {
					null
				}
				if (icon != null) {
					paymentMethodsContainer?.setStartIconDrawable(icon)
				}
			}
			vm.canSubmitQuickPay.observe {
				// The slider stays locked whenever the model reports the form cannot be submitted.
				binding.swipeToPay.isLocked = !it
			}
		}

	}

	private inner class OnSlideCompleted : SlideToActView.OnSlideCompleteListener {
		override fun onSlideComplete(view: SlideToActView) {
			vm.submitQuickPay(object : Completion<Unit> {
				override fun onSuccess(completed: Unit) {
					// The result can arrive after the fragment is gone, when navigation must not
					// be attempted.
					if (!isAdded) return
					goToConfirmationScreen()
				}
				override fun onFailure(errorCode: String?) {
					if (!isAdded) return
					val message = resources.getString(R.string.dpp_fallback_error_message)
					// The error code is ignored; a generic message is shown with no title.
					navigateToError(message = message)
				}
			})
		}
	}

	private fun goToConfirmationScreen() {
		val directions =
			DppQuickPayDialogFragmentDirections.actionDppQuickPayDialogFragmentToDppPaymentConfirmationFragment()
		findNavController().navigate(directions)
	}

	private fun navigateToError(title: String? = null, message: String) {
		val directions =
			DppQuickPayDialogFragmentDirections.actionDppQuickPayDialogFragmentToDppErrorFragment(title, message)
		findNavController().navigate(directions)
	}

	/**
	 * Observing with viewLifecycleOwner removes observers when the view is destroyed, so a rebuilt
	 * view does not stack duplicates.
	 */
	inline fun <T> LiveData<T>.observe(crossinline onChange: (T) -> Unit) {
		return this.observe(viewLifecycleOwner, Observer { onChange(it) })
	}

	inline fun <reified T> LiveData<T>.bindTo(
		textView: TextView?,
		crossinline transform: (T?) -> String = { it?.toString() ?: "" }
	) {
		return this.observe {
			textView?.text = transform(it)
		}
	}

	override fun setupDialog(dialog: Dialog, style: Int) {
		val behavior = (dialog as BottomSheetDialog).behavior
		behavior.state = BottomSheetBehavior.STATE_EXPANDED
		// With a zero peek height the sheet has no partially shown resting state below expanded.
		behavior.peekHeight = 0
		// Keep the sheet expanded whenever the user starts dragging it
		behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				if (newState == BottomSheetBehavior.STATE_DRAGGING) {
					behavior.state = BottomSheetBehavior.STATE_EXPANDED
				}
			}
			override fun onSlide(bottomSheet: View, slideOffset: Float) {}
		})
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view references once the view is destroyed, while the fragment may live on.
		_binding = null
	}

}
