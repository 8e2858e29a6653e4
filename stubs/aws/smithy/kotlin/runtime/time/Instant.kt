// Stand-in for the runtime's time types, written for this library's callers; not the real runtime.
package aws.smithy.kotlin.runtime.time

/** How a timestamp is written on the wire. */
public enum class TimestampFormat { EPOCH_SECONDS }

/** A point in time, to the nanosecond. */
public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, nanoseconds: Int = 0): Instant =
            Instant(java.time.Instant.ofEpochSecond(seconds, nanoseconds.toLong()))
    }
}
