/*
 * Fixed region, company, brand and app identifiers, read without an instance.
 */
package com.melroria.framework.common.models

class BrandCodes {
    companion object {
        const val REGION = "TX"
        const val COMPANY = "0121"
        const val BRAND = "RE"
        const val APP = "Lumora"
    }
}
