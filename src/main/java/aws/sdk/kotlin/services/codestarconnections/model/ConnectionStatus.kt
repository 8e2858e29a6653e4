package aws.sdk.kotlin.services.codestarconnections.model

/**
 * The state of a connection.
 */
public enum class ConnectionStatus(public val value: kotlin.String) {
    /**
     * fromValue matches exactly, so an unknown or differently cased status returns null instead of
     * throwing.
     */
    Available("AVAILABLE"),
    Error("ERROR"),
    Pending("PENDING");

    public companion object {
        /**
         * Returns the entry whose wire value is [value], or null if the value is not known.
         */
        public fun fromValue(value: kotlin.String): ConnectionStatus? = entries.firstOrNull { it.value == value }
    }
}
