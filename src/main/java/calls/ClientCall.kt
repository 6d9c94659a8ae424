/*
 * One remote operation, given the client and the completion it finishes.
 */
package calls

/** A remote call run with a connected client; its answer completes the given task completion. */
interface ClientCall {
    fun accept(client: Any?, completion: Any?)
}
