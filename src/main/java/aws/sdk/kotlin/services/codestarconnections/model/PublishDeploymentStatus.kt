package aws.sdk.kotlin.services.codestarconnections.model

/**
 * Whether deployment status is published to the source provider.
 */
public enum class PublishDeploymentStatus(public val value: kotlin.String) {
    Enabled("ENABLED"),
    Disabled("DISABLED");

    /**
     * Wire values are upper case, so "ENABLED" returns Enabled but "Enabled" returns null.
     */
    public companion object {
        /**
         * Returns the entry whose wire value is [value], or null if the value is not known.
         */
        public fun fromValue(value: kotlin.String): PublishDeploymentStatus? = entries.firstOrNull { it.value == value }
    }
}
