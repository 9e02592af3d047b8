/*
 * Shape shared by all nine usage entities: a string key plus its stored response text.
 */
package com.melroria.usage.db.models

interface ResponseEntry {
    val id: String
    val response: String
}
