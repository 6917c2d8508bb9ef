/*
 * Sealed scan events with one member, Loading, which carries no data.
 */
package app.scan.state2

sealed class ScanEvent {
    object Loading : ScanEvent()
}
