/*
 * Open base response adding a nullable token; other Nest responses extend it.
 */
package com.melroria.framework.thermostat.api.nest.model

import com.melroria.framework.common.models.BaseResponse

open class NestResponse : BaseResponse() {

    var nestToken: String? = null
}
