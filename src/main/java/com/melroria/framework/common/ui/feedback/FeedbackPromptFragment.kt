/*
 * Shows a feedback prompt that closes itself or, when accepted, posts an event asking for the
 * feedback survey to open. newInstance stores the trigger name and a close-parent flag in the
 * arguments. onViewCreated reads them back, maps the name to a FeedbackTriggerType and wires the
 * three buttons. The view binding exists only between onCreateView and onDestroyView, so nothing
 * may read it outside that window.
 */
package com.melroria.framework.common.ui.feedback

import analytics.enums.SurveySource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.melroria.framework.common.R
import com.melroria.framework.common.databinding.FeedbackPromptFragmentBinding
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.common.events.OnFeedbackOpenEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackPromptFragment : Hilt_FeedbackPromptFragment() {

    @Inject
    lateinit var eventBus: EventBus

    private var _binding: FeedbackPromptFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    companion object {
        const val TRIGGER_TYPE_NAME = "TRIGGER_TYPE_NAME"
        const val CLOSE_PARENT = "CLOSE_PARENT"

        @JvmStatic
        fun newInstance(triggerTypeName: String, closeParent: Boolean): FeedbackPromptFragment =
            FeedbackPromptFragment().apply {
                arguments = Bundle().apply {
                    putString(TRIGGER_TYPE_NAME, triggerTypeName)
                    putBoolean(CLOSE_PARENT, closeParent)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedbackPromptFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key or null arguments give false, so the prompt only dismisses itself and
        // leaves the activity running.
        val closeParent: Boolean = arguments?.getBoolean(CLOSE_PARENT) ?: false
        val triggerTypeName = arguments?.getString(TRIGGER_TYPE_NAME) ?: ""
        // Unknown or missing trigger names fall back to a manual trigger
        val triggerType = try {
            FeedbackTriggerType.valueOf(triggerTypeName)
        } catch (e: Exception) {
            FeedbackTriggerType.MANUAL
        }
        // For frustration triggers the animation view is left without the waving image.
        if (triggerType != FeedbackTriggerType.FRUSTRATION) {
            binding.animationView.load(R.drawable.hugo_smile_and_wave)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnDeclined.setOnClickListener { dismiss() }
        binding.btnAccept.setOnClickListener {
            // If the context does not resolve to a BaseActivity, tapping accept does nothing: no
            // event is posted and the prompt stays open.
            UIUtils.getActivity<BaseActivity>(requireContext())?.let { activity ->
                eventBus.post(OnFeedbackOpenEvent(activity, triggerType, SurveySource.SystemInitiated))
                if (closeParent) {
                    activity.finish()
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

}
