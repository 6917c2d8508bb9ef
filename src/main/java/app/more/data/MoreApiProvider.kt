/*
 * Callable that returns the NotificationPagingSource it was constructed with on each invocation.
 */
package app.more.data

import app.more.data.source.NotificationPagingSource

class MoreApiProvider(private val api: NotificationPagingSource) : () -> NotificationPagingSource {
    override operator fun invoke() = api
}
