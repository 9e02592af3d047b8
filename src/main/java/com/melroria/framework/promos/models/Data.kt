/*
 * Wraps a product-centers list, which defaults to a default-constructed instance.
 */
package com.melroria.framework.promos.models

import androidx.annotation.Keep

@Keep
data class Data(val productCentersList: ProductCentersList? = ProductCentersList())
