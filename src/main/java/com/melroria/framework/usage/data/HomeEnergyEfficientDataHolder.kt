/*
 * Holds fixed, in-code energy-saving tips grouped by household category: air conditioning,
 * refrigerator, laundry, kitchen, electric vehicle, water heater, pool, and a final group of
 * lighting tips. Each category is a read-only list of exactly three HomeEnergyEfficientInfo
 * entries. Every entry in a list repeats the same drawable resource and the same pair of integers,
 * so only the tip text differs within a category. Callers read the lists directly; nothing here
 * computes, filters or changes them.
 */
package com.melroria.framework.usage.data

import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.HomeEnergyEfficientInfo

/**
 * Because this is a Kotlin object, the lists are created once, on first access to the holder, and
 * every caller shares those same instances; there is no reset or reload.
 */
object HomeEnergyEfficientDataHolder {
   /**
    * Air-conditioning tips use the AC drawable with the integer pair 39, 39. The text uses a
    * Unicode escape for the curly apostrophe and escaped double quotes around the fan settings.
    */
   val ac_energy_tips = listOf<HomeEnergyEfficientInfo>(
    HomeEnergyEfficientInfo(
        R.drawable.ic_ac_icon,
        "Regular HVAC maintenance can help ensure you\u2019re comfortable on the hottest and coldest days of the year. Getting a professional tune-up before the summer and winter months can help boost efficiency and lengthen the life of your unit.",
        39,
        39
    ),
    HomeEnergyEfficientInfo(
        R.drawable.ic_ac_icon,
        "Set your AC fan to \"auto\" rather than \" on.\" The \"on\" setting can increase energy usage and make the AC system work harder to maintain your desired temperature.",
        39,
        39
    ),
    HomeEnergyEfficientInfo(
        R.drawable.ic_ac_icon,
        "Closing your blinds and shades during the day can help reduce heat transfer through the windows, making it easier for your home to stay cool.",
        39,
        39
    )
  )
    /**
     * Fridge tips pair the fridge drawable with 29 and 50, the only category here with those
     * values. The list is built with listOf, so callers see it as read-only.
     */
    val fridge_energy_tips = listOf<HomeEnergyEfficientInfo>(
        HomeEnergyEfficientInfo(
            R.drawable.ic_fridge_icon,
            "If your refrigerator is 10 years or older, consider replacing it. When searching for a new refrigerator, look for those that have the ENERGY STAR\u00ae logo and are generally more energy efficient. ",
            29,
            50
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_fridge_icon,
            "To help it cool more efficiently, avoid keeping your freezer in the garage or within 3 feet of a heating source like the stove. ",
            29,
            50
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_fridge_icon,
            "Keeping the area around your refrigerator and its coils clear and free of dust will allow proper airflow to the coils, helping it run efficiently.",
            29,
            50
        )
    )
    /**
     * Laundry tips share the washing-machine drawable and the pair 39, 48. All three entries
     * repeat the same two numbers, so a change to them has to be made in each entry.
     */
    val laundry_energy_tips = listOf<HomeEnergyEfficientInfo>(
        HomeEnergyEfficientInfo(
            R.drawable.ic_usage_washing_machine_icon,
            "When possible, wait until you have a full load of clothes to start the washer, which can help save energy and water.",
            39,
            48
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_usage_washing_machine_icon,
            "When possible, wash your clothes with cold water to reduce usage. ",
            39,
            48
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_usage_washing_machine_icon,
            "Cleaning the vent trap in your dryer regularly and the dryer vent at least once a year can help your dryer run more efficiently.",
            39,
            48
        )
    )
    /**
     * Kitchen tips use the oven drawable with 39, 39, the same pair as the AC and pool lists. The
     * tips cover the stove, microwave and dishwasher, not only the oven.
     */
    val kitchen_energy_tips = listOf<HomeEnergyEfficientInfo>(
        HomeEnergyEfficientInfo(
            R.drawable.ic_oven_icon,
            "Ensure your stovetop and oven are cleaned regularly and in good working order to help them run more efficiently.  ",
            39,
            39
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_oven_icon,
            "Using more energy-efficient appliances like a microwave to reheat food can save time and reduce usage.",
            39,
            39
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_oven_icon,
            "Scrape food scraps off your dishes instead of rinsing them before loading the dishwasher to reduce water and energy use.",
            39,
            39
        )
    )

    /**
     * EV tips use the plug drawable with 45 and 23; that first value is the largest of any
     * category here. The ENERGY STAR mark is written with the Unicode escape for the registered
     * sign.
     */
    val ev_energy_tips = listOf<HomeEnergyEfficientInfo>(
        HomeEnergyEfficientInfo(
            R.drawable.ic_ev_plug_icon,
            "To maximize battery life, consult your owner\u2019s manual to determine whether you should regularly charge your vehicle to 100% or 80% and reserve 100% charges for long trips.",
            45,
            23
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_ev_plug_icon,
            "Charge your EV during cooler times and maximize your savings by using the Example Power mobile app's EV charging scheduler, especially if you are on a plan offering free nighttime charging.",
            45,
            23
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_ev_plug_icon,
            "Using an ENERGY STAR\u00ae certified EV charger can help reduce energy usage, as it can be more efficient even in standby mode. ",
            45,
            23
        )
    )
    /**
     * Water-heater tips use ic_water_heater_icon_1 with 16 and 39, the smallest first value in the
     * holder.
     */
    val water_heater_energy_tips = listOf<HomeEnergyEfficientInfo>(
        HomeEnergyEfficientInfo(
            R.drawable.ic_water_heater_icon_1,
            "If your water heater is housed in an un-air-conditioned space like the garage, insulate it with a safety-approved water heater blanket to improve efficiency.",
            16,
            39
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_water_heater_icon_1,
            "Water heaters should be serviced annually to prevent sediment buildup, which can make the water heater less efficient. ",
            16,
            39
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_water_heater_icon_1,
            "Setting your water heater temperature a little lower can help reduce energy usage.",
            16,
            39
        )
    )
    /**
     * Pool tips share the pool-pump drawable and 39, 39. The third entry writes "won't" with a
     * plain ASCII apostrophe rather than the escaped curly one used elsewhere.
     */
    val pool_energy_tips = listOf<HomeEnergyEfficientInfo>(
        HomeEnergyEfficientInfo(
            R.drawable.ic_water_pool_pump,
            "A pool pump can significantly impact your overall energy usage. You should always consult a pool care professional for maintenance recommendations and services.",
            39,
            39
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_water_pool_pump,
            "Ensure your pool pump timer is working properly and keep the intake grate clear of debris to help reduce usage and increase efficiency.",
            39,
            39
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_water_pool_pump,
            "Heating or cooling your pool can significantly impact your energy usage. Turning off the pool heater or chiller when it won't be used for several days can help save energy.",
            39,
            39
        )
    )
    /**
     * Despite the catch-all name, all three tips are about lighting, and they reuse ic_tv_icon_1
     * with the pair 39 and 27.
     */
    val other_energy_tips = listOf<HomeEnergyEfficientInfo>(
        HomeEnergyEfficientInfo(
            R.drawable.ic_tv_icon_1,
            "Replace incandescent bulbs with ENERGY STAR\u00ae LED lightbulbs and use dimmers to reduce energy use.",
            39,
            27
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_tv_icon_1,
            "Install motion sensors and solar lighting to reduce energy usage from outdoor lighting.",
            39,
            27
        ),
        HomeEnergyEfficientInfo(
            R.drawable.ic_tv_icon_1,
            "Use LED strip lights indoors and outdoors for energy-efficient lighting that often lasts longer than other options.",
            39,
            27
        )
    )
}
