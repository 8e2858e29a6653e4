// Stand-in for the runtime's JSON serde, written for this library's callers; not the real runtime.
// Reading and writing are handed on to jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.RoundingMode

private val jsonFactory = JsonFactory()

/** The key of a field in a JSON object. */
public data class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalStateException("field has no JsonSerialName")

/** Writes one JSON document. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    // Unlike the runtime's JSON serializer, which also writes numbers, booleans, nulls and maps,
    // this stub writes only string fields, string lists and nested serializable values, and it
    // does not implement MapSerializer.
    private val output = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    /** The document written so far. */
    public fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}

/** Reads one JSON document, a value at a time, in the order the callers ask for them. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    /**
     * Unlike the runtime's JSON deserializer, which also reads maps and other primitives, this
     * stub reads only structs, lists, strings and epoch-second timestamps.
     */
    private val parser = jsonFactory.createParser(payload)

    // A token read ahead by hasNextElement or nextHasValue, which the next read takes.
    private var peeked: JsonToken? = null

    private fun nextToken(): JsonToken? = peeked?.also { peeked = null } ?: parse { parser.nextToken() }

    private fun peekToken(): JsonToken? = peeked ?: nextToken().also { peeked = it }

    private fun <T> parse(block: () -> T): T = try {
        block()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException("Invalid JSON: ${ex.originalMessage}", ex)
    }

    private fun expect(expected: JsonToken) {
        val token = nextToken()
        if (token != expected) throw DeserializationException("Expected $expected but found $token")
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return JsonElementIterator()
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parse { parser.text }
    }

    /**
     * Only epoch seconds can be read, because this stub's TimestampFormat has no other value; the
     * runtime's TimestampFormat also has ISO_8601 and RFC_5322.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            val token = nextToken()
            if (token != JsonToken.VALUE_NUMBER_INT && token != JsonToken.VALUE_NUMBER_FLOAT) {
                throw DeserializationException("Expected epoch seconds but found $token")
            }
            val value = parse { parser.decimalValue }
            val seconds = value.setScale(0, RoundingMode.FLOOR)
            Instant.fromEpochSeconds(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toInt())
        }
    }

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) :
        FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? = when (val token = nextToken()) {
            JsonToken.END_OBJECT -> null
            JsonToken.FIELD_NAME -> {
                val name = parse { parser.currentName() }
                descriptor.fields.firstOrNull { it.serialName == name }?.index ?: FieldIterator.UNKNOWN_FIELD
            }
            else -> throw DeserializationException("Expected a field name but found $token")
        }

        override fun skipValue() {
            val token = nextToken()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parse { parser.skipChildren() }
        }
    }

    private inner class JsonElementIterator : ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            if (peekToken() != JsonToken.END_ARRAY) return true
            nextToken()
            return false
        }

        override fun nextHasValue(): Boolean = peekToken() != JsonToken.VALUE_NULL
    }
}
