/*
 * Shows one FAQ's question and answer, taken from its navigation argument, under a Compose page
 * header whose back action pops the back stack or finishes the activity. It shares FaqViewModel
 * with its host activity. While subscribed to the event bus it intercepts FAQ requests, looks up
 * the requested id in that view model and navigates either to a category screen or to a new answer
 * screen.
 */
package com.melroria.framework.support.ui.faqs

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.popBackStackOrFinishActivity
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.support.R
import com.melroria.framework.support.databinding.SupportFaqAnswerFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FaqAnswerFragment : BaseFragment() {

    /**
     * Set in onCreateView; the safe calls below skip their work while it is null.
     */
    private var binding: SupportFaqAnswerFragmentBinding? = null
    private val args: FaqAnswerFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so FAQ data held by other fragments in that activity is visible
     * here.
     */
    private val vm: FaqViewModel by activityViewModels()

    /**
     * An item with no analytics page name gets an empty page name rather than no descriptor.
     */
    override fun getAnalyticsPageName(): PageDescriptor = PageDescriptor(args.faqItem.analyticsPageName ?: "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SupportFaqAnswerFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            headerView.setContent {
                Column(
                    modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PageHeader(titleRes = R.string.faq_answer, onBackClick = {
                        popBackStackOrFinishActivity()
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Text is reapplied on every resume from the navigation argument.
        binding?.tvFaqQuestion?.text = args.faqItem.question
        binding?.tvFaqAnswer?.text = args.faqItem.answer
    }

    /**
     * Priority 2 delivers the event here before lower-priority subscribers, and cancelling
     * delivery stops them from handling it.
     */
    @Subscribe(priority = 2)
    fun onEvent(event: OnRequestFaqsEvent) {
        baseActivity.eventBus.cancelEventDelivery(event)
        // A Left result goes to the category screen with its value, and a Right result opens a new
        // instance of this screen with its error as the argument.
        when (val faq = vm.findFaqById(event.faqId)) {
            is Either.Left -> findNavController().navigate(
                FaqAnswerFragmentDirections
                    .actionFaqAnswerFragmentToFaqCategoryFragment(faq.value)
            )
            is Either.Right -> findNavController().navigate(
                FaqAnswerFragmentDirections.actionFaqAnswerFragmentSelf(faq.error)
            )
        }
    }
}
