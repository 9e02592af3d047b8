/*
 * Lets the user pick an electric vehicle model from a spinner filled from a JSON list in the
 * activity's local config, then moves on to a registration screen carrying the URL key mapped to
 * that model. Lifecycle callbacks are passed to BaseScreenDelegate, and the fragment implements
 * its Screen hooks for building the binding, wiring the UI, starting the view model and reacting
 * to state and events. Picking a spinner item writes vm.evCarModel, each emitted state switches
 * between the gray and blue continue buttons depending on that value, and view model events either
 * close the activity, navigate onward, or open a bottom sheet for users who can't find their
 * model.
 */
package com.melroria.framework.electricvehicle.ui.ev.register

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import clog.Clog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.databinding.FragmentNoEvFoundBinding
import com.melroria.framework.electricvehicle.databinding.FragmentRegisterNewEvBinding
import com.melroria.framework.electricvehicle.ui.ev.EvActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterNewEVFragment : Hilt_RegisterNewEVFragment(),
    BaseScreenDelegate.Screen<RegisterNewEVViewModel.State, RegisterNewEVViewModel.Events, FragmentRegisterNewEvBinding> {
    override var binding: FragmentRegisterNewEvBinding? = null
    override val analyticsPageName: PageDescriptor
        get() = AnalyticsPageNames.eVSelectModel


    @Inject
    lateinit var userSession: UserSession

    /**
     * Holds the display names in sort order; initEvModels replaces it, so it must be filled before
     * the adapter below is created, since the adapter takes the array as it stands at that moment.
     */
    private var evModelsArray: Array<String> = arrayOf()

    override val vm: RegisterNewEVViewModel by viewModels<RegisterNewEVViewModelImpl>()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = BaseScreenDelegate.onCreateFragment(this, inflater, parent)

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

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRegisterNewEvBinding {
        return FragmentRegisterNewEvBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun FragmentRegisterNewEvBinding.initializeUi() {
        val evModelsMap = initEvModels()

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            evModelsArray
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerEvModels.adapter = adapter

        spinnerEvModels.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selected text is matched against every adapter item and, on a match, its URL
                // key is stored, or "" if the key is missing; for names ["A","B"], choosing "B"
                // matches at i = 1 and sets evCarModel to the key stored under "B".
                val item1 = spinnerEvModels.selectedItem.toString()

                val itemsCount = adapterView.count

                for (i in 0 until itemsCount) {
                    val itemN = adapterView.adapter.getItem(i).toString()
                    if (item1.compareTo(itemN) == 0) {
                        vm.evCarModel = evModelsMap.getOrDefault(item1, "")
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}

        }

        // A null or any other group ID falls to the group 2 text, since the nullable equals call
        // returns false unless the value is "1".
        if (userSession.evGroupID .equals("1")) {
            linkEvDescription.text = baseActivity.getString(R.string.ev_check_the_status_of_your_electric_vehicle_group_1)
        } else
            linkEvDescription.text = baseActivity.getString(R.string.ev_check_the_status_of_your_electric_vehicle_group_2)

        evLearnMore.setText(R.string.ev_learn_more_text)
        // Opens the configured link in whichever app handles ACTION_VIEW, then records the click.
        evLearnMore.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse(getString(R.string.ev_learn_more_link))
            startActivity(intent)

            analyticsTrackingManager.trackOnClickAction(
                ClickType.Link,
                getString(R.string.ev_registration_text),
                getString(R.string.learn_more)
            )

        }

        noEvFound.setOnClickListener {

            // The bottom sheet is shown only when the view model emits CantFindEV, not directly
            // here.
            vm.noEVFound()

            analyticsTrackingManager.trackOnClickAction(
                ClickType.Link,
                analyticsPageName.newPageName,
                getString(R.string.ev_dont_see_your_ev)
            )

        }

        // Only the "back" key is handled; any other header action is ignored.
        incHeaderView.setListener {
            when (it) {
                "back" -> {
                    (activity as EvActivity).finishActivity()
                }
            }
        }


        // With the fragment as lifecycle owner, the callback is dropped when the fragment is
        // destroyed; being enabled, it makes system back finish EvActivity instead of popping the
        // navigation stack.
        baseActivity.onBackPressedDispatcher.addCallback(
            this@RegisterNewEVFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as EvActivity).finishActivity()
                }
            })

        // Only the blue button has a listener, so continuing is possible only while onStateEmitted
        // shows it.
        btnContinueBlue.setOnClickListener {
            vm.goToRegisterNewEVModel(vm.evCarModel)
            analyticsTrackingManager.trackOnClickAction(
                ClickType.Button,
                analyticsPageName.newPageName,
                "Continue ${vm.evCarModel}"
            )
        }


    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    override fun FragmentRegisterNewEvBinding.onStateEmitted(state: RegisterNewEVViewModel.State) {
        // Reads vm.evCarModel rather than the state, so a spinner change only swaps the buttons
        // once the next state is emitted.
        if (vm.evCarModel != "") {
            btnContinueGray.visibility = View.GONE
            btnContinueBlue.visibility = View.VISIBLE
        } else {
            btnContinueBlue.visibility = View.GONE
            btnContinueGray.visibility = View.VISIBLE
        }
    }

    override fun onEventEmitted(event: RegisterNewEVViewModel.Events) {
        when (event) {
            is RegisterNewEVViewModel.Events.ExitEvFlow -> {
                baseActivity.finish()
            }
            is RegisterNewEVViewModel.Events.RegisterNewEVWebView -> {
                // The argument passed on is the URL key from the models map, not the display name.
                val action =
                    RegisterNewEVFragmentDirections.actionRegisterNewEVFragmentToEvRegistrationFragment(vm.evCarModel)
                findNavController().navigate(action)
            }

            is RegisterNewEVViewModel.Events.CantFindEV -> {
                // A new dialog is built for each event; with cancelable off, back presses and
                // outside taps leave it open and only the close icon dismisses it.
                val sheetDialog = BottomSheetDialog(baseActivity)
                val bottomSheetBinding = FragmentNoEvFoundBinding.inflate(layoutInflater)

                bottomSheetBinding.ivClose.setOnClickListener {
                    sheetDialog.dismiss()
                }
                sheetDialog.setCancelable(false)
                sheetDialog.setContentView(bottomSheetBinding.root)
                sheetDialog.show()

            }
        }
    }

    private fun initEvModels(): Map<String, String> {
        val evModels = baseActivity.localConfig.evModels
        val evModelsMap = mutableMapOf<String, String>()
        evModelsArray = arrayOf()

        val evModelsType = object : TypeToken<List<EvModelsCopy>>() {}.type
        val evModelsList: List<EvModelsCopy> = try {
            // A null parse result fails the !! check and, like malformed JSON, is caught, leaving
            // an empty spinner and map.
            Gson().fromJson<List<EvModelsCopy>>(evModels, evModelsType)!!
        } catch (e: Exception) {
            Clog.e(e)
            emptyList()
        }

        // sortedBy is stable, so models with equal order keep their config order.
        for (evModel in evModelsList.sortedBy { it.order }) {
            val carModel = evModel.copy ?: ""
            evModelsArray += carModel
            // Keys are display names, so when two models share a name the later one in sort order
            // overwrites the earlier URL key.
            evModelsMap[evModel.copy ?: ""] = evModel.urlKey ?: ""
        }
        return evModelsMap
    }

}
