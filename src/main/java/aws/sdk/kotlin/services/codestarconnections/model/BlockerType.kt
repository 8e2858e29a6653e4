package aws.sdk.kotlin.services.codestarconnections.model

/**
 * The kind of a sync blocker.
 */
public enum class BlockerType(public val value: kotlin.String) {
    /**
     * This is the only entry, so every value other than "AUTOMATED" maps to null.
     */
    Automated("AUTOMATED");

    public companion object {
        /**
         * Returns the entry whose wire value is [value], or null if the value is not known.
         */
        public fun fromValue(value: kotlin.String): BlockerType? = entries.firstOrNull { it.value == value }
    }
}
