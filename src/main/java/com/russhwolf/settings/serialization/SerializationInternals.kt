package com.russhwolf.settings.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer

/**
 * Deserializes a value with this serializer. If a [DeserializationException] is thrown, the decoder is reset and
 * [defaultValue] is returned instead.
 */
@ExperimentalSerializationApi
public fun <V, T : V> KSerializer<T>.deserializeOrElse(
    decoder: SettingsDecoder,
    defaultValue: V
): V = try {
    // Only DeserializationException falls back to the default; any other exception still reaches
    // the caller.
    deserialize(decoder)
} catch (exception: DeserializationException) {
    // The decoder is reset before the default is returned, so a partial read does not leave it in
    // a half-consumed state for the next use.
    decoder.reset()
    // As T is a sub-type of V, we can use V as a return type.
    defaultValue
}

/**
 * Signals that stored data could not be decoded.
 */
internal fun deserializationError(): Nothing = throw DeserializationException()
