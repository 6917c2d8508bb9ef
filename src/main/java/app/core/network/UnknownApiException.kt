package app.core.network

/**
 * Thrown when an unhandled condition occurs
 */
internal class UnknownApiException : Exception()
