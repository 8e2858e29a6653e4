/*
 * Serializes request models with each operation serializer and checks the request that results.
 * Every operation here is a POST to "/" with the awsJson 1.0 content type, so assertRequest checks
 * those three and then compares the body as an exact string. Because that comparison is textual,
 * member order, enum wire names and the absence of whitespace all matter. Further cases show that
 * null members are left out and that an empty list is still written. They also show that the VPC
 * configuration document omits a null certificate.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationSerializerTest {
    /**
     * ExecutionContext holds no state, so one instance serves every test.
     */
    private val context = ExecutionContext()

    /**
     * readAll gives null for an empty body, so a request with no body fails against any expected
     * string, even "{}".
     */
    private fun assertRequest(expectedBody: String, request: HttpRequestBuilder) {
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/", request.url.path.encoded)
        assertEquals("application/x-amz-json-1.0", request.headers["Content-Type"])
        assertEquals(expectedBody, request.body.readAll()?.decodeToString())
    }

    @Test
    fun createConnectionWritesNameHostProviderAndTags() {
        // Tags is a list of structures, and each one is written as its own object in list order.
        val request = CreateConnectionRequest {
            connectionName = "my-connection"
            hostArn = "arn:host"
            providerType = ProviderType.GitHub
            tags = listOf(Tag { key = "team"; value = "build" }, Tag { key = "env"; value = "prod" })
        }
        assertRequest(
            """{"ConnectionName":"my-connection","HostArn":"arn:host","ProviderType":"GitHub",""" +
                """"Tags":[{"Key":"team","Value":"build"},{"Key":"env","Value":"prod"}]}""",
            CreateConnectionOperationSerializer().serialize(context, request),
        )
    }

    @Test
    fun getConnectionWritesArn() {
        assertRequest(
            """{"ConnectionArn":"arn:connection"}""",
            GetConnectionOperationSerializer().serialize(context, GetConnectionRequest { connectionArn = "arn:connection" }),
        )
    }

    @Test
    fun getRepositorySyncStatusWritesBranchLinkAndSyncType() {
        val request = GetRepositorySyncStatusRequest {
            branch = "main"
            repositoryLinkId = "link-1"
            syncType = SyncConfigurationType.CfnStackSync
        }
        assertRequest(
            """{"Branch":"main","RepositoryLinkId":"link-1","SyncType":"CFN_STACK_SYNC"}""",
            GetRepositorySyncStatusOperationSerializer().serialize(context, request),
        )
    }

    @Test
    fun resourceAndSyncTypeRequestsWriteBoth() {
        // The four requests share the same two members, so one expected body covers them all.
        // this.syncType is needed because the local val has the same name.
        val expected = """{"ResourceName":"my-stack","SyncType":"CFN_STACK_SYNC"}"""
        val syncType = SyncConfigurationType.CfnStackSync
        assertRequest(expected, GetResourceSyncStatusOperationSerializer().serialize(context, GetResourceSyncStatusRequest { resourceName = "my-stack"; this.syncType = syncType }))
        assertRequest(expected, GetSyncBlockerSummaryOperationSerializer().serialize(context, GetSyncBlockerSummaryRequest { resourceName = "my-stack"; this.syncType = syncType }))
        assertRequest(expected, GetSyncConfigurationOperationSerializer().serialize(context, GetSyncConfigurationRequest { resourceName = "my-stack"; this.syncType = syncType }))
        assertRequest(expected, DeleteSyncConfigurationOperationSerializer().serialize(context, DeleteSyncConfigurationRequest { resourceName = "my-stack"; this.syncType = syncType }))
    }

    @Test
    fun untagResourceWritesArnAndTagKeys() {
        // Tag keys are plain strings, written as a JSON string array in the order given.
        val request = UntagResourceRequest { resourceArn = "arn:connection"; tagKeys = listOf("team", "env") }
        assertRequest(
            """{"ResourceArn":"arn:connection","TagKeys":["team","env"]}""",
            UntagResourceOperationSerializer().serialize(context, request),
        )
    }

    @Test
    fun getRepositoryLinkWritesLinkId() {
        assertRequest(
            """{"RepositoryLinkId":"link-1"}""",
            GetRepositoryLinkOperationSerializer().serialize(context, GetRepositoryLinkRequest { repositoryLinkId = "link-1" }),
        )
    }

    @Test
    fun updateSyncConfigurationWritesEveryMember() {
        // Every member is set, so the expected body fixes both the order in which the serializer
        // writes them and the wire names ENABLED and FILE_CHANGE.
        val request = UpdateSyncConfigurationRequest {
            branch = "main"
            configFile = "deploy.yaml"
            publishDeploymentStatus = PublishDeploymentStatus.Enabled
            repositoryLinkId = "link-1"
            resourceName = "my-stack"
            roleArn = "arn:role"
            syncType = SyncConfigurationType.CfnStackSync
            triggerResourceUpdateOn = TriggerResourceUpdateOn.FileChange
        }
        assertRequest(
            """{"Branch":"main","ConfigFile":"deploy.yaml","PublishDeploymentStatus":"ENABLED","RepositoryLinkId":"link-1",""" +
                """"ResourceName":"my-stack","RoleArn":"arn:role","SyncType":"CFN_STACK_SYNC","TriggerResourceUpdateOn":"FILE_CHANGE"}""",
            UpdateSyncConfigurationOperationSerializer().serialize(context, request),
        )
    }

    @Test
    fun nullMembersAreLeftOut() {
        // A request with no members set still gets a body: the empty object.
        assertRequest("{}", GetConnectionOperationSerializer().serialize(context, GetConnectionRequest {}))
        assertRequest(
            """{"ResourceName":"my-stack"}""",
            UpdateSyncConfigurationOperationSerializer().serialize(context, UpdateSyncConfigurationRequest { resourceName = "my-stack" }),
        )
        // An empty list is not null, so TagKeys is written as [] while the null ResourceArn is
        // left out.
        assertRequest("""{"TagKeys":[]}""", UntagResourceOperationSerializer().serialize(context, UntagResourceRequest { tagKeys = emptyList() }))
    }

    @Test
    fun vpcConfigurationWritesRequiredMembersAndLeavesOutNullCertificate() {
        // Writes the nested document into a fresh JsonSerializer, outside any request, so its
        // members can be checked on their own.
        val serializer = JsonSerializer()
        serializeVpcConfigurationDocument(serializer, VpcConfiguration { vpcId = "vpc-1"; subnetIds = emptyList(); securityGroupIds = emptyList() })
        assertEquals("""{"VpcId":"vpc-1","SubnetIds":[],"SecurityGroupIds":[]}""", serializer.toByteArray().decodeToString())

        // The builder itself rejects a VpcConfiguration without securityGroupIds, so that case is
        // checked at build time rather than through the serializer.
        assertThrows<IllegalArgumentException> { VpcConfiguration { vpcId = "vpc-1"; subnetIds = emptyList() } }
    }
}
