/*
 * Walks a fixed list of R string class names, reads every string resource from each by reflection,
 * and renders each text through the injected ThistleContext, counting a null result as an error.
 * The scan runs in lifecycleScope on Dispatchers.Default and switches to Main only to write two
 * progress text views, ending with a summary of count, elapsed time and failures. The binding
 * exists from onCreateView until onStop, so every view write goes through safe calls and is
 * skipped once it is cleared. The yield calls give cancellation points between packages and
 * strings.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.melroria.framework.common.thistle.ThistleContext
import com.melroria.framework.support.databinding.ThistleTestFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.time.measureTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Quick test utility to ensure that all Thistle tags in the app evaluate without error
 */
@AndroidEntryPoint
class ThistleTestFragment : Hilt_ThistleTestFragment() {

    /**
     * Non-null only between onCreateView and onStop, which is why the scan reads it with safe
     * calls.
     */
    var binding: ThistleTestFragmentBinding? = null

    @Inject
    lateinit var thistleContext: ThistleContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ThistleTestFragmentBinding.inflate(inflater, container, false)
        binding!!.incHeaderView.setListener(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the fragment lifecycle, so the scan is cancelled when that lifecycle ends.
        lifecycleScope.launch {
            renderStringsForAllPackages()
        }
    }

    override fun onStop() {
        super.onStop()

        // Once cleared, any progress writes still pending from the scan find a null binding and do
        // nothing.
        binding = null
    }

    @Suppress("FunctionOnlyReturningConstant")
    private suspend fun getAllPackages(): List<String> {
        yield()
        // Hardcoded list of the R string classes to check
        @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
        val allR = listOf(
            "com.melroria.main.R\$string",
            "com.melroria.framework.account.R\$string",
            "com.melroria.framework.billing.R\$string",
            "com.melroria.framework.common.R\$string",
            "com.melroria.framework.dashboard.R\$string",
            "com.melroria.framework.electricvehicle.R\$string",
            "com.melroria.framework.login.R\$string",
            "com.melroria.framework.promos.R\$string",
            "com.melroria.framework.rewards.R\$string",
            "com.melroria.framework.solar.R\$string",
            "com.melroria.framework.support.R\$string",
            "com.melroria.framework.thermostat.R\$string",
            "com.melroria.framework.usage.R\$string",
            "com.melroria.framework.yeti.R\$string",
            "com.melroria.framework.support.R\$string"
        )

        return allR
    }

    private suspend fun getAllStringsInPackage(packageName: String): List<Pair<String, String>> {
        yield()
        // Reads every resource id field of the R class reflectively; any failure yields an empty list
        return runCatching {
            // The nested R class is loaded by its binary name, hence the dollar separator.
            val r = Class.forName(packageName)
            return@runCatching r.fields.map {
                val name = it.name
                // The fields are static, so the object passed to getInt does not matter.
                val id = it.getInt(r)
                // If any field's id fails here, the whole package falls back to the empty list,
                // not just that string.
                val text = resources.getString(id)

                return@map name to text
            }
        }.getOrDefault(emptyList())
    }

    private suspend fun renderStringsForAllPackages() {
        var stringCount = 0
        val errors = mutableListOf<Pair<String, String>>()

        // Times only the scan on the Default dispatcher, not the final summary write.
        val duration = measureTime {
            withContext(Dispatchers.Default) {
                val allPackages = getAllPackages()
                allPackages.forEachIndexed { packageIndex, packageName ->
                    withContext(Dispatchers.Main) {
                        binding?.progressTextPackage?.text = "${packageIndex + 1}/${allPackages.size}: $packageName"
                    }

                    val allStringsInPackage = getAllStringsInPackage(packageName)
                    allStringsInPackage.forEachIndexed { stringIndex, (stringName, stringValue) ->
                        withContext(Dispatchers.Main) {
                            binding?.progressTextString?.text =
                                "${stringIndex + 1}/${allStringsInPackage.size}: @string/$stringName"
                        }

                        val success = renderString(packageName, stringName, stringValue)
                        // The loops run one string at a time in this one coroutine, so the counter
                        // and error list need no locking.
                        ++stringCount
                        if (!success) {
                            errors += stringName to stringValue
                        }
                    }
                }
            }
        }

        // Shows, for example, "Evaluated 1200 resource strings in 4.2s with 2 errors", and the
        // second view is replaced by one line per failing name and raw value.
        withContext(Dispatchers.Main) {
            binding?.progressTextPackage?.text =
                "Evaluated $stringCount resource strings in $duration with ${errors.size} errors"

            binding?.progressTextString?.text = errors.joinToString("\n") {
                "- @string/${it.first}: ${it.second}"
            }
        }
    }

    private suspend fun renderString(
        packageName: String,
        stringName: String,
        stringValue: String
    ): Boolean {
        yield()
        // Only stringValue decides the result, and success means the renderer returned a non-null
        // Spannable.
        return thistleContext.renderStyledTextToSpannable(baseActivity, stringValue) != null
    }

    /**
     * No page descriptor is supplied for this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
