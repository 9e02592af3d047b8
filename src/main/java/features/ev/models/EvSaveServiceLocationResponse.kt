package features.ev.models

import kotlinx.serialization.Serializable

/**
 * Reply to saving the vehicle's home location; a payload without error fields reads as an error.
 */
@Serializable
data class EvSaveServiceLocationResponse(
    val status: String = "",
    override val errorCode: String = EV_DEFAULT_ERROR_CODE,
    override val errorMessage: String = EV_DEFAULT_ERROR_MESSAGE,
) : EvResponseModel
