// Stand-in for the runtime's format-neutral serde types, written for this library's callers; not the real runtime.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/** The kind of value a field holds. */
public enum class SerialKind { String, Enum, Struct, List, Timestamp }

/** Something a format knows of a field, such as its name. */
public interface FieldTrait

/** One field of a document; [index] is its place in the [SdkObjectDescriptor] that holds it. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** -1 until the field is added to an object descriptor, so a field left out of it never matches. */
    public var index: Int = -1
        internal set
}

/** The fields of one document, in the order they were added. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/** A document that the input does not match. */
public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** Reads single values. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInstant(format: TimestampFormat): Instant
}

/** Walks the fields of one object. */
public interface FieldIterator : PrimitiveDeserializer {
    /** The index of the next field's descriptor, [UNKNOWN_FIELD] for a field the descriptor does not hold, null at the end. */
    public fun findNextFieldIndex(): Int?

    /** Passes over the value of the current field. */
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = Int.MIN_VALUE
    }
}

/** Walks the elements of one list. */
public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean

    /** False when the next element is null. */
    public fun nextHasValue(): Boolean
}

/** Reads a document one value at a time. */
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun beginList(descriptor: SdkFieldDescriptor): ElementIterator
}

/** Reads one object with [block]. */
public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

/** Reads one list with [block]. */
public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    beginList(descriptor).block()

/** Something that writes itself to a [Serializer]. */
public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

/** [value] as an [SdkSerializable] written by [serializeFn]. */
public fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    object : SdkSerializable {
        override fun serialize(serializer: Serializer) = serializeFn(serializer, value)
    }

/** Writes the fields of one object. */
public interface StructSerializer {
    /**
     * Takes only String values here; the runtime's struct serializer has a field overload for each
     * primitive type.
     */
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

/** Writes the elements of one list. */
public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

/** Writes a document. */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/** Writes one object with [block]. */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
