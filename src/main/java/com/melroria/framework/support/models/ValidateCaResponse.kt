/*
 * A distinct response type with no members beyond those of BaseResponse.
 */
package com.melroria.framework.support.models

import com.melroria.framework.common.models.BaseResponse

class ValidateCaResponse: BaseResponse()
