package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An event recorded while syncing a repository.
 */
public class RepositorySyncEvent private constructor(builder: Builder) {
    /**
     * A description of the event.
     */
    public val event: kotlin.String? = builder.event

    /**
     * The ID of the event in the external provider.
     */
    public val externalId: kotlin.String? = builder.externalId

    /**
     * When the event happened.
     */
    public val time: Instant? = builder.time

    /**
     * The type of the event.
     */
    public val type: kotlin.String? = builder.type

    /**
     * The DSL block runs on a fresh builder, so event, externalId, time and type stay null unless
     * the block sets them.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RepositorySyncEvent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RepositorySyncEvent(")
        append("event=$event,")
        append("externalId=$externalId,")
        append("time=$time,")
        append("type=$type")
        append(")")
    }

    /**
     * Each step multiplies the previous result by 31 before adding the next hash. For example,
     * event hash 1 and externalId hash 2, with the rest null, give ((1 * 31 + 2) * 31) * 31 =
     * 31713.
     */
    override fun hashCode(): Int {
        var result = event?.hashCode() ?: 0
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * The strings compare case-sensitively and time compares through Instant.equals, so every
     * property must match for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RepositorySyncEvent

        if (event != other.event) return false
        if (externalId != other.externalId) return false
        if (time != other.time) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The copy keeps this event's properties except those the block reassigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RepositorySyncEvent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * A description of the event.
         */
        public var event: kotlin.String? = null

        /**
         * The ID of the event in the external provider.
         */
        public var externalId: kotlin.String? = null

        /**
         * When the event happened.
         */
        public var time: Instant? = null

        /**
         * The type of the event.
         */
        public var type: kotlin.String? = null

        // Every property is carried over, so a copy made with the default block is equal to the
        // source.
        @PublishedApi
        internal constructor(x: RepositorySyncEvent) : this() {
            this.event = x.event
            this.externalId = x.externalId
            this.time = x.time
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): RepositorySyncEvent = RepositorySyncEvent(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
