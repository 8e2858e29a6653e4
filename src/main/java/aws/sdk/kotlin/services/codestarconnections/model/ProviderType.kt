package aws.sdk.kotlin.services.codestarconnections.model

/**
 * The kind of third-party source provider.
 */
public enum class ProviderType(public val value: kotlin.String) {
    Bitbucket("Bitbucket"),
    GitHub("GitHub"),
    GitHubEnterpriseServer("GitHubEnterpriseServer"),
    GitLab("GitLab"),
    GitLabSelfManaged("GitLabSelfManaged");

    /**
     * Matching is exact and case-sensitive on the wire value. For example, "github" returns null
     * rather than GitHub.
     */
    public companion object {
        /**
         * Returns the entry whose wire value is [value], or null if the value is not known.
         */
        public fun fromValue(value: kotlin.String): ProviderType? = entries.firstOrNull { it.value == value }
    }
}
