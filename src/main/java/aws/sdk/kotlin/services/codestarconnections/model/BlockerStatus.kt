package aws.sdk.kotlin.services.codestarconnections.model

/**
 * Whether a sync blocker is still in effect.
 */
public enum class BlockerStatus(public val value: kotlin.String) {
    /**
     * Matching is exact and case-sensitive, so fromValue("active") returns null.
     */
    Active("ACTIVE"),
    Resolved("RESOLVED");

    public companion object {
        /**
         * Returns the entry whose wire value is [value], or null if the value is not known.
         */
        public fun fromValue(value: kotlin.String): BlockerStatus? = entries.firstOrNull { it.value == value }
    }
}
