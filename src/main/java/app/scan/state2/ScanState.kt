/*
 * Sealed scan states with one member, Idle, which carries no data.
 */
package app.scan.state2

sealed class ScanState {
    object Idle : ScanState()
}
