// Stand-in for multiplatform-settings-serialization's decoder and its failure
// (com.russhwolf.settings.serialization.SettingsDecoder, DeserializationException): reads a serializable
// value from Settings with one key per primitive: the value's key, then ".<element name>" for class
// properties and ".<index>" for list items, with a list's item count at ".size". A missing key fails
// with DeserializationException; reset() starts again from the first key.
package com.russhwolf.settings.serialization

import com.russhwolf.settings.Settings
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

internal class DeserializationException : IllegalStateException("Stored settings could not be decoded")

@OptIn(ExperimentalSerializationApi::class)
class SettingsDecoder(
    private val settings: Settings,
    private val key: String,
    override val serializersModule: SerializersModule = EmptySerializersModule(),
) : AbstractDecoder() {

    private class Frame(val prefix: String, val descriptor: SerialDescriptor, val size: Int) {
        var index = 0
    }

    private val frames = ArrayDeque<Frame>()

    internal fun reset() {
        frames.clear()
    }

    private fun currentKey(): String {
        val frame = frames.lastOrNull() ?: return key
        val element = if (frame.descriptor.kind == StructureKind.LIST) {
            (frame.index - 1).toString()
        } else {
            frame.descriptor.getElementName(frame.index - 1)
        }
        return "${frame.prefix}.$element"
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        val prefix = currentKey()
        val size = if (descriptor.kind == StructureKind.LIST) {
            settings.getIntOrNull("$prefix.size") ?: deserializationError()
        } else {
            descriptor.elementsCount
        }
        frames.addLast(Frame(prefix, descriptor, size))
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        frames.removeLastOrNull()
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        val frame = frames.last()
        return if (frame.index < frame.size) frame.index++ else CompositeDecoder.DECODE_DONE
    }

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = frames.last().size

    override fun decodeNotNullMark(): Boolean {
        val current = currentKey()
        return settings.hasKey(current) || settings.keys.any { it.startsWith("$current.") }
    }

    override fun decodeBoolean(): Boolean = settings.getBooleanOrNull(currentKey()) ?: deserializationError()
    override fun decodeByte(): Byte = decodeInt().toByte()
    override fun decodeShort(): Short = decodeInt().toShort()
    override fun decodeChar(): Char = decodeInt().toChar()
    override fun decodeInt(): Int = settings.getIntOrNull(currentKey()) ?: deserializationError()
    override fun decodeLong(): Long = settings.getLongOrNull(currentKey()) ?: deserializationError()
    override fun decodeFloat(): Float = settings.getFloatOrNull(currentKey()) ?: deserializationError()
    override fun decodeDouble(): Double = settings.getDoubleOrNull(currentKey()) ?: deserializationError()
    override fun decodeString(): String = settings.getStringOrNull(currentKey()) ?: deserializationError()
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeInt()
}
