/*
 * Sealed hierarchy whose only case is the TransactionClickAction object.
 */
package app.home.history

sealed class TransactionHistoryState {
object TransactionClickAction : TransactionHistoryState()

}
