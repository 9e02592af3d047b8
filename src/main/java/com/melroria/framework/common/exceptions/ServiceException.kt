/*
 * Service-layer unknown exception; the no-argument constructor sets both code and message to
 * "default".
 */
package com.melroria.framework.common.exceptions

open class ServiceException(errorCode: String?, message: String?) :
    AppUnknownException(errorCode, message) {
    constructor() : this("default", "default")
}
