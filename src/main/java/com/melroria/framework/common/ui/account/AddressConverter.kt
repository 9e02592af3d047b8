/*
 * Serializes an Address to a JSON string and parses it back with Gson. A new Gson instance is
 * built on every call.
 */
package com.melroria.framework.common.ui.account

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melroria.framework.common.models.Address

class AddressConverter {
    fun fromAddress(address: Address?): String? {
        return Gson().toJson(address)
    }

    fun toAddress(addressString: String?): Address? {
        val type = object : TypeToken<Address>() {}.type
        return Gson().fromJson(addressString, type)
    }
}
