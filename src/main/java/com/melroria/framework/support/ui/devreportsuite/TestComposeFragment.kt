/*
 * Hosts a Compose test inside a fragment layout. The binding is held from onCreateView until
 * onDestroyView, and the ComposeView inside it shows a single text item.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.Text
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener
import com.melroria.framework.support.databinding.TestComposeFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TestComposeFragment : Hilt_TestComposeFragment(), OnHeaderButtonClickedListener {

	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	private var _binding: TestComposeFragmentBinding? = null
	/**
	 * Throws if read outside that window, because of the non-null assertion.
	 */
	private val binding get() = _binding!!

	@Inject lateinit var userSession: UserSession

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		_binding = TestComposeFragmentBinding.inflate(inflater, container, false)
		val root: View = binding.root

		binding.incHeaderView.setListener(this)

		binding.composeView.apply {
			// Ties disposal of the composition to the view tree's lifecycle owner, so it ends with
			// the fragment's view rather than with the fragment.
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				Text(text = "TestCompose")
			}
		}


		return root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the reference so the fragment does not keep the destroyed view tree while it sits
		// on the back stack.
		_binding = null
	}

	override fun getAnalyticsPageName(): PageDescriptor? = null

}
