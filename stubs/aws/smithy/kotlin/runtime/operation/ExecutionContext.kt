// Stand-in for the runtime's operation context, written for this library's callers; not the real runtime.
package aws.smithy.kotlin.runtime.operation

/** The context an operation runs in; the serializers and deserializers here read nothing from it. */
public class ExecutionContext
