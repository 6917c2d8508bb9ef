package app.core.network

/**
 * Thrown when the response cannot be parsed
 */
internal class ResponseParseException(message: String?) : Exception(message)
