package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Common base class of every error the service client can throw.
 */
public open class CodeStarConnectionsException : ServiceException {
    /**
     * The class is open so error types such as AccessDeniedException can extend it and be caught
     * as one type.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
