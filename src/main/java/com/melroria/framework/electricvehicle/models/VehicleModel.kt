/*
 * Maps vehicle model names as they appear in JSON to enum constants through Gson, and each
 * constant also carries that same display name in id. Gson writes the value name when serializing,
 * and it accepts the value or any alternate when reading. Matching is exact, so other casings such
 * as "Model s" match no constant.
 */
package com.melroria.framework.electricvehicle.models

import com.google.gson.annotations.SerializedName

enum class VehicleModel(
    val id: String
) {
    @SerializedName(value = "Model S", alternate = ["model s", "MODEL S"]) MODEL_S("Model S"),
    @SerializedName(value = "Model 3", alternate = ["model 3", "MODEL 3"]) MODEL_3("Model 3"),
    @SerializedName(value = "Model X", alternate = ["model x", "MODEL X"]) MODEL_X("Model X"),
    @SerializedName(value = "Model Y", alternate = ["model y", "MODEL Y"]) MODEL_Y("Model Y"),
    @SerializedName(value = "Mustang Mach-E", alternate = ["mustang mach-e", "MUSTANG MACH-E"]) MACH_E("Mustang Mach-E"),
    /**
     * Besides the full name, this constant also accepts a bare "F-150" in upper or lower case.
     */
    @SerializedName(value = "F-150 Lightning", alternate = ["f-150 lightning", "F-150 LIGHTNING", "f-150", "F-150"]) F150("F-150 Lightning"),
    @SerializedName(value = "I-Pace", alternate = ["i-pace", "I-PACE"]) I_PACE("I-Pace"),
    @SerializedName(value = "e-Golf", alternate = ["e-golf", "E-GOLF"]) E_GOLF("e-Golf"),
    @SerializedName(value = "EV6", alternate = ["EV6", "ev6"]) KIA_EV6("EV6"),
    @SerializedName(value = "Soul EV", alternate = ["SOUL EV", "soul ev"]) KIA_SOUL_EV("Soul EV");
}
