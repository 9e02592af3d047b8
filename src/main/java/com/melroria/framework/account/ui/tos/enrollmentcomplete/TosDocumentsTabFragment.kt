/*
 * Shows a tab listing three plan documents; each row has a PDF icon, a title and a button that
 * opens the document in a popup. onViewCreated starts a coroutine that loads the current plan
 * through the activity-scoped view model and copies three URLs into Compose state fields. The same
 * method also sets up the ComposeView, whose rows read those fields and redraw when the coroutine
 * writes them. Tapping a row's button passes its title and URL to showPdfPopup, which adds an
 * https scheme when none is given before handing off to FileUtil.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosDocumentTabBinding
import com.melroria.framework.account.ui.plan.ReliantPlanViewModel
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.Label
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosDocumentsTabFragment : Hilt_TosDocumentsTabFragment() {

    private var _binding: FragmentTosDocumentTabBinding? = null
    private val binding get() = _binding

    /**
     * Scoped to the host activity, so this tab reads the same plan instance as other fragments in
     * that activity.
     */
    private val vm: ReliantPlanViewModel by activityViewModels()

    /**
     * Reading these values inside CurrentPlanDocuments subscribes the composition to them, so each
     * write from the coroutine triggers a recomposition of the rows.
     */
    private val dynElfUrl = mutableStateOf("")
    private val dynTosUrl = mutableStateOf("")
    private val dynYraUrl = mutableStateOf("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTosDocumentTabBinding.inflate(inflater, container, false)
        // _binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only while the fragment is at least started and pauses when it stops. The three URL
        // states start empty, so rows render before the plan arrives and recompose once these
        // values are set. A failed load leaves the plan null instead of crashing the screen.
        lifecycleScope.launchWhenStarted {
            trying { vm.loadCurrentPlan() }
            // Calling toString() after a safe call on a missing plan or field gives the
            // four-letter text "null", so after a load the row's URL is never the empty string.
            dynElfUrl.value = vm.planResponse?.eflurl.toString()
            dynTosUrl.value = vm.planResponse?.tosurl.toString()
            dynYraUrl.value = vm.planResponse?.yracurl.toString()
        }

        binding?.composeView?.apply {
            // Ties disposal to the fragment's view lifecycle, so the composition is released when
            // the view is destroyed even if the fragment instance stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CurrentPlanDocuments()
            }
        }

    }

    @Composable
    fun CurrentPlanDocuments() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DocumentsRow(
                stringResource(id = R.string.electricity_facts_label),
                dynElfUrl.value
            )

            DocumentsRow(
                stringResource(id = R.string.terms_of_service),
                dynTosUrl.value
            )

            DocumentsRow(
                stringResource(id = R.string.customer_rights),
                dynYraUrl.value
            )
        }
    }

    @Composable
    fun DocumentsRow(title: String, pdfUrl: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.align(
                    Alignment.CenterVertically)) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_pdf),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 4.dp)
                    )
                    Label(title, color = colorResource(id = R.color.cyanUi), style = paragraphTextStyle)
                }
                // The lambda captures this row's title and URL as they are at composition, so a
                // recomposition after the URLs arrive rebuilds it with the loaded value.
                IconButton(onClick = { showPdfPopup(title, pdfUrl) }) {
                    TosDocumentsTabFragmentIcon()
                }
            }
        }
    }

    private fun showPdfPopup(popupTitle: String?, pdfFileUrl: String?) {
        if (pdfFileUrl != null) {
            if (pdfFileUrl.startsWith("http://") || pdfFileUrl.startsWith("https://"))
                FileUtil.instance.showPdfInPopup(this, popupTitle, pdfFileUrl)
            else FileUtil.instance
                .showPdfInPopup(this, popupTitle, "https://$pdfFileUrl")
        }
    }

    /**
     * Returning null gives this tab no analytics page name.
     */
    override fun getAnalyticsPageName(): Nothing? {
        return null
    }

    /**
     * The preview has no onViewCreated run, so the rows render with the initial empty URLs.
     */
    @Preview
    @Composable
    fun CurrentPlanDocumentsPreview() {
        CurrentPlanDocuments()
    }
}
