/*
 * Exception that carries only a message and no error wrapper.
 */
package app.core.network

class ResponseErrorException(message: String?) : Exception(message)
