/*
 * Calls the operation with the payload and returns its result unchanged.
 */
package app.api

suspend fun delegateCall(operation: suspend (Any?) -> Any?, payload: Any?): Any? {
    return operation(payload)
}
