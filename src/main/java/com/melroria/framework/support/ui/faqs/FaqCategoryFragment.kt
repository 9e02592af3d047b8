/*
 * Shows one FAQ category, received as a navigation argument, as a Compose page header above a
 * vertical list. onCreateView inflates the binding, then onViewCreated fills the header and picks
 * the list adapter. Each row hosts Compose content built from that row's category or item and
 * given this fragment. The fragment also handles FAQ requests posted on the activity's event bus:
 * it stops the event from going further, looks the id up in the activity-scoped view model, and
 * navigates either to this same screen or to the answer screen.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.popBackStackOrFinishActivity
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.support.databinding.SupportFaqCategoryFragmentBinding
import com.melroria.framework.support.databinding.SupportSingleTextRowItemBinding
import com.melroria.framework.support.models.FAQCategory
import com.melroria.framework.support.models.FAQItem
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FaqCategoryFragment : Hilt_FaqCategoryFragment() {

    /**
     * Read lazily from the fragment's arguments, so the first access must happen after they are
     * attached, as in the lifecycle callbacks below.
     */
    private val args by navArgs<FaqCategoryFragmentArgs>()

    /**
     * Set in onCreateView and read through safe calls. Nothing shown here sets it back to null.
     */
    private var binding: SupportFaqCategoryFragmentBinding? = null

    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance and its
     * FAQ lookups.
     */
    private val vm: FaqViewModel by activityViewModels()

    override fun getAnalyticsPageName(): PageDescriptor {
        // A null or blank name becomes an empty string. For example, "  " fails takeIf, gives
        // null, and orEmpty turns that into "".
        return PageDescriptor(args.faqCategory.analyticsPageName?.takeIf { it.isNotBlank() }.orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SupportFaqCategoryFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The header prefers displayTitle when it has non-blank text and otherwise falls back
            // to name. If name is also null, the column renders with no header at all. The
            // non-null assertion in the else branch depends on this check.
            if (args.faqCategory.displayTitle.isNullOrBlank()) {
                it.incHeaderView.setContent {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        args.faqCategory.name?.let { title ->
                            PageHeader(title = title, onBackClick = { popBackStackOrFinishActivity() })
                        }
                    }
                }
            } else {
                it.incHeaderView.setContent {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        PageHeader(title = args.faqCategory.displayTitle!!, onBackClick = { popBackStackOrFinishActivity() })
                    }
                }
            }

            it.rvFaqCategory.layoutManager = LinearLayoutManager(context)
            // Subcategories take precedence, so when categories is non-empty the items are
            // ignored. When both are null or empty, the items adapter gets an empty list and the
            // screen shows no rows.
            if (args.faqCategory.categories.isNullOrEmpty()) {
                it.rvFaqCategory.adapter = FaqItemsAdapter(args.faqCategory.items.orEmpty())
            } else {
                it.rvFaqCategory.adapter = FaqCategoriesAdapter(args.faqCategory.categories.orEmpty())
            }
        }
    }

    /**
     * Holds a fixed list given at construction, and nothing here updates it, so the row count
     * never changes after the adapter is set.
     */
    inner class FaqCategoriesAdapter(private val categories: List<FAQCategory>) :
        RecyclerView.Adapter<FaqCategoryViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FaqCategoryViewHolder {
            return FaqCategoryViewHolder(
                SupportSingleTextRowItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }

        override fun onBindViewHolder(faqCategoryViewHolder: FaqCategoryViewHolder, position: Int) {
            faqCategoryViewHolder.bind(categories[position])
        }

        override fun getItemCount() = categories.count()
    }

    inner class FaqCategoryViewHolder(val binding: SupportSingleTextRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: FAQCategory) {
            // Each bind replaces the row's composition with content for the new category, so a
            // recycled row does not keep what it showed before.
            binding.line.setContent {
                FaqCategoryViewHolderBindContent(category = category, faqCategoryFragment = this@FaqCategoryFragment)
            }
        }
    }

    inner class FaqItemViewHolder(val binding: SupportSingleTextRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FAQItem) {
            binding.line.setContent {
                FaqItemViewHolderBindContent(item = item, faqCategoryFragment = this@FaqCategoryFragment)
            }
        }
    }

    inner class FaqItemsAdapter(private val items: List<FAQItem>) :
        RecyclerView.Adapter<FaqItemViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FaqItemViewHolder {
            return FaqItemViewHolder(SupportSingleTextRowItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ))
        }

        override fun onBindViewHolder(faqItemViewHolder: FaqItemViewHolder, position: Int) {
            faqItemViewHolder.bind(items[position])
        }

        override fun getItemCount() = items.count()
    }

    /**
     * Priority 1 puts this handler ahead of lower-priority subscribers. Cancelling delivery then
     * keeps them from receiving the same request.
     */
    @Subscribe(priority = 1)
    fun onEvent(event: OnRequestFaqsEvent) {
        baseActivity.eventBus.cancelEventDelivery(event)
        val faqSearchResult = vm.findFaqById(event.faqId)
        // The match is exhaustive over the two cases. A Left result reopens this fragment with its
        // value, and a Right result opens the answer fragment with its error.
        val action = when (faqSearchResult) {
            is Either.Left -> {
                FaqCategoryFragmentDirections.actionFaqCategoryFragmentSelf(
                    faqSearchResult.value
                )
            }
            is Either.Right -> {
                FaqCategoryFragmentDirections.actionFaqCategoryFragmentToFaqAnswerFragment(
                    faqSearchResult.error
                )
            }
        }
        // Navigation goes through this fragment's NavController, so the new destination is pushed
        // onto this fragment's back stack.
        findNavController().navigate(action)
    }

}
