/*
 * Feeds 200 responses through each operation deserializer and compares the result with a model
 * built by hand, so one equality check covers every member at once. The bodies exercise nested
 * structures, lists of structures, string lists, enum members and timestamps written as epoch
 * seconds, including a fractional one. Further cases pin the edges. A null payload gives an empty
 * response, and unknown keys and unknown enum values are passed over. A null element inside any
 * list makes the read throw DeserializationException.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationDeserializerTest {
    /**
     * Shared fixture: revisionJson below is the same revision as it appears on the wire, and the
     * pair is used wherever a Revision nests.
     */
    private val revision = Revision {
        branch = "main"; directory = "infra"; ownerId = "owner"; providerType = ProviderType.GitLab; repositoryName = "repo"; sha = "abc123"
    }
    private val revisionJson = """{"Branch":"main","Directory":"infra","OwnerId":"owner","ProviderType":"GitLab","RepositoryName":"repo","Sha":"abc123"}"""

    @Test
    fun createConnectionReadsArnAndTags() {
        // The tags must come back in wire order, since list equality is ordered.
        val response = CreateConnectionOperationDeserializer().read(200, """{"ConnectionArn":"arn:connection","Tags":[{"Key":"team","Value":"build"},{"Key":"env","Value":"prod"}]}""")
        assertEquals("arn:connection", response.connectionArn)
        assertEquals(listOf(Tag { key = "team"; value = "build" }, Tag { key = "env"; value = "prod" }), response.tags)
    }

    @Test
    fun getConnectionReadsEveryMember() {
        // Split across two raw strings only for length; the joined text is one JSON object.
        // "PENDING" is the wire form of ConnectionStatus.Pending.
        val body = """{"Connection":{"ConnectionArn":"arn:connection","ConnectionName":"my-connection","ConnectionStatus":"PENDING",""" +
            """"HostArn":"arn:host","OwnerAccountId":"123456789012","ProviderType":"GitHubEnterpriseServer"}}"""
        val expected = Connection {
            connectionArn = "arn:connection"; connectionName = "my-connection"; connectionStatus = ConnectionStatus.Pending
            hostArn = "arn:host"; ownerAccountId = "123456789012"; providerType = ProviderType.GitHubEnterpriseServer
        }
        assertEquals(expected, GetConnectionOperationDeserializer().read(200, body).connection)
    }

    @Test
    fun getHostReadsHostAndVpcConfiguration() {
        val body = """{"Name":"my-host","ProviderEndpoint":"https://git.example.com","ProviderType":"GitLabSelfManaged","Status":"AVAILABLE",""" +
            """"VpcConfiguration":{"VpcId":"vpc-1","SubnetIds":["subnet-1","subnet-2"],"SecurityGroupIds":["sg-1"],"TlsCertificate":"cert"}}"""
        val expected = GetHostResponse {
            name = "my-host"; providerEndpoint = "https://git.example.com"; providerType = ProviderType.GitLabSelfManaged; status = "AVAILABLE"
            vpcConfiguration = VpcConfiguration { vpcId = "vpc-1"; subnetIds = listOf("subnet-1", "subnet-2"); securityGroupIds = listOf("sg-1"); tlsCertificate = "cert" }
        }
        assertEquals(expected, GetHostOperationDeserializer().read(200, body))
    }

    @Test
    fun getRepositorySyncStatusReadsEventsWithEpochSecondTimes() {
        // Times are epoch seconds written as JSON numbers. 1700000000.25 must keep its fraction as
        // 250,000,000 nanoseconds. The Done event has no ExternalId, so that member must stay
        // null.
        val body = """{"LatestSync":{"StartedAt":1700000000,"Status":"SUCCEEDED","Events":[""" +
            """{"Event":"Started","ExternalId":"ext-1","Time":1700000000.25,"Type":"INFO"},{"Event":"Done","Time":1700000060,"Type":"INFO"}]}}"""
        val expected = RepositorySyncAttempt {
            startedAt = Instant.fromEpochSeconds(1700000000)
            status = "SUCCEEDED"
            events = listOf(
                RepositorySyncEvent { event = "Started"; externalId = "ext-1"; time = Instant.fromEpochSeconds(1700000000, 250_000_000); type = "INFO" },
                RepositorySyncEvent { event = "Done"; time = Instant.fromEpochSeconds(1700000060); type = "INFO" },
            )
        }
        assertEquals(expected, GetRepositorySyncStatusOperationDeserializer().read(200, body).latestSync)
    }

    @Test
    fun getResourceSyncStatusReadsDesiredStateAndBothAttempts() {
        // A template whose %s takes the status, so both attempts share every other member.
        // revisionJson is spliced in twice per attempt, as the initial and the target revision.
        val attempt = """{"InitialRevision":$revisionJson,"StartedAt":1700000000,"Status":"%s","Target":"my-stack","TargetRevision":$revisionJson}"""
        val body = """{"DesiredState":$revisionJson,"LatestSuccessfulSync":${attempt.format("SUCCEEDED")},"LatestSync":${attempt.format("FAILED")}}"""
        // Mirrors the template on the model side. this.status is needed because the parameter
        // shadows the builder property.
        fun expectedAttempt(status: String) = ResourceSyncAttempt {
            initialRevision = revision; startedAt = Instant.fromEpochSeconds(1700000000); this.status = status; target = "my-stack"; targetRevision = revision
        }
        val expected = GetResourceSyncStatusResponse {
            desiredState = revision; latestSuccessfulSync = expectedAttempt("SUCCEEDED"); latestSync = expectedAttempt("FAILED")
        }
        assertEquals(expected, GetResourceSyncStatusOperationDeserializer().read(200, body))
    }

    @Test
    fun getSyncBlockerSummaryReadsBlockerWithContexts() {
        // Each blocker carries its own list of key/value contexts, so this checks lists nested two
        // deep inside one object.
        val body = """{"SyncBlockerSummary":{"ParentResourceName":"parent","ResourceName":"my-stack","LatestBlockers":[{"Id":"b-1",""" +
            """"Contexts":[{"Key":"file","Value":"deploy.yaml"}],"CreatedAt":1700000000,"CreatedReason":"failed","ResolvedAt":1700000100,""" +
            """"ResolvedReason":"fixed","Status":"RESOLVED","Type":"AUTOMATED"}]}}"""
        val expected = SyncBlockerSummary {
            parentResourceName = "parent"; resourceName = "my-stack"
            latestBlockers = listOf(SyncBlocker {
                id = "b-1"; contexts = listOf(SyncBlockerContext { key = "file"; value = "deploy.yaml" })
                createdAt = Instant.fromEpochSeconds(1700000000); createdReason = "failed"
                resolvedAt = Instant.fromEpochSeconds(1700000100); resolvedReason = "fixed"
                status = BlockerStatus.Resolved; type = BlockerType.Automated
            })
        }
        assertEquals(expected, GetSyncBlockerSummaryOperationDeserializer().read(200, body).syncBlockerSummary)
    }

    @Test
    fun getSyncConfigurationReadsEveryMember() {
        // Enum members travel in upper snake case, e.g. CFN_STACK_SYNC for
        // SyncConfigurationType.CfnStackSync and ANY_CHANGE for TriggerResourceUpdateOn.AnyChange.
        val body = """{"SyncConfiguration":{"Branch":"main","ConfigFile":"deploy.yaml","PublishDeploymentStatus":"DISABLED","RepositoryLinkId":"link-1",""" +
            """"ResourceName":"my-stack","RoleArn":"arn:role","SyncType":"CFN_STACK_SYNC","TriggerResourceUpdateOn":"ANY_CHANGE"}}"""
        val expected = SyncConfiguration {
            branch = "main"; configFile = "deploy.yaml"; publishDeploymentStatus = PublishDeploymentStatus.Disabled; repositoryLinkId = "link-1"
            resourceName = "my-stack"; roleArn = "arn:role"; syncType = SyncConfigurationType.CfnStackSync; triggerResourceUpdateOn = TriggerResourceUpdateOn.AnyChange
        }
        assertEquals(expected, GetSyncConfigurationOperationDeserializer().read(200, body).syncConfiguration)
    }

    @Test
    fun untagResourceGivesEmptyResponse() {
        // UntagResource's output has no members, so an empty object must give a response equal to
        // an empty builder.
        assertEquals(UntagResourceResponse {}, UntagResourceOperationDeserializer().read(200, "{}"))
    }

    @Test
    fun nullPayloadGivesEmptyResponse() {
        // With no payload at all, the deserializer must still return a response with nothing set
        // rather than throw.
        assertEquals(GetConnectionResponse {}, GetConnectionOperationDeserializer().read(200, null))
        assertEquals(GetSyncConfigurationResponse {}, GetSyncConfigurationOperationDeserializer().read(200, null))
    }

    @Test
    fun unknownKeysAndEnumValuesAreSkipped() {
        // Extra holds nested arrays, objects and a null, so skipping must consume a whole value of
        // any depth. Trailing comes after the known member, so reading must continue past it.
        val body = """{"Extra":{"nested":[1,{"deep":null}]},"Connection":{"Unknown":[1,2],"ConnectionArn":"arn:connection",""" +
            """"ConnectionStatus":"SOMETHING_NEW","ProviderType":"GitHub"},"Trailing":true}"""
        // connectionStatus is left unset here: the unknown value "SOMETHING_NEW" must not fail the
        // read, and it must not set that member.
        val expected = Connection { connectionArn = "arn:connection"; providerType = ProviderType.GitHub }
        assertEquals(expected, GetConnectionOperationDeserializer().read(200, body).connection)
    }

    @Test
    fun nullListElementFailsTheRead() {
        // A null element must fail in each kind of list. This covers structure lists (tags,
        // events), a string list (subnet ids), and a list nested inside a list element (contexts).
        assertThrows<DeserializationException> { CreateConnectionOperationDeserializer().read(200, """{"Tags":[{"Key":"k","Value":"v"},null]}""") }
        assertThrows<DeserializationException> { GetHostOperationDeserializer().read(200, """{"VpcConfiguration":{"VpcId":"v","SubnetIds":[null]}}""") }
        assertThrows<DeserializationException> { GetRepositorySyncStatusOperationDeserializer().read(200, """{"LatestSync":{"Events":[null]}}""") }
        assertThrows<DeserializationException> { GetSyncBlockerSummaryOperationDeserializer().read(200, """{"SyncBlockerSummary":{"LatestBlockers":[{"Contexts":[null]}]}}""") }
    }
}
