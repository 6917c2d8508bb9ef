/*
 * Sealed hierarchy whose only case is the TransactionFilter object.
 */
package app.home.history

sealed class ClickListeners {
object TransactionFilter : ClickListeners()
}
