/*
 * Response wrapper whose data is nullable but defaults to Data().
 */
package com.melroria.framework.promos.models

data class ProductCentersResponse(
    val data: Data? = Data()
)
