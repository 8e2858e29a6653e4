package aws.sdk.kotlin.services.codestarconnections.model

/**
 * Which repository changes start a resource update.
 */
public enum class TriggerResourceUpdateOn(public val value: kotlin.String) {
    AnyChange("ANY_CHANGE"),
    FileChange("FILE_CHANGE");

    /**
     * Lookup is exact and case-sensitive; fromValue("ANY_CHANGE") gives AnyChange, and unknown
     * strings give null.
     */
    public companion object {
        /**
         * Returns the entry whose wire value is [value], or null if the value is not known.
         */
        public fun fromValue(value: kotlin.String): TriggerResourceUpdateOn? = entries.firstOrNull { it.value == value }
    }
}
