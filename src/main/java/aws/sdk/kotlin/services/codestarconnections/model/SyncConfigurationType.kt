package aws.sdk.kotlin.services.codestarconnections.model

/**
 * The kind of sync a sync configuration performs.
 */
public enum class SyncConfigurationType(public val value: kotlin.String) {
    CfnStackSync("CFN_STACK_SYNC");

    /**
     * Matches wire values exactly and case-sensitively; fromValue("cfn_stack_sync") and any
     * unknown string return null.
     */
    public companion object {
        /**
         * Returns the entry whose wire value is [value], or null if the value is not known.
         */
        public fun fromValue(value: kotlin.String): SyncConfigurationType? = entries.firstOrNull { it.value == value }
    }
}
