/*
 * Five required postal address strings, carried inside a claim offer request.
 */
package com.melroria.vivinthbe.data.models.claim

data class Address(
    val address1: String,
    val city: String,
    val country: String,
    val state: String,
    val zipCode: String
)
