/*
 * An empty marker class with no members, state or behavior.
 */
package app.scan

class ScanFeature
