/*
 * Carries an optional AppVersion alongside the shared BaseResponse fields.
 */
package com.melroria.framework.common.api.models.response

import com.melroria.framework.common.models.BaseResponse

data class VersionResponse(val appVersion: AppVersion?) : BaseResponse()
