/*
 * Loads notifications page by page for the Paging library, keyed by page number as text, and maps
 * each one to a UI model.
 */
package app.more.data.source

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.util.getSavedLanguage
import app.more.data.MoreRepository
import notifications.model.NotificationItemUiModel

class NotificationPagingSource(
    private val api: MoreRepository,
    private val context: Context
) : PagingSource<String, NotificationItemUiModel>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<String, NotificationItemUiModel>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, NotificationItemUiModel> {
        return try {
            // The first page is requested with page number "1".
            val response = api.getNotifications(params.key ?: "1")
            // The saved language is read again for each item.
            val items = response.notifications.map { notification ->
                NotificationItemUiModel(
                    notification.id,
                    notification.title,
                    notification.createdAt,
                    notification.body,
                    notification.unread,
                    context.getSavedLanguage()
                )
            }
            // There is no previous key, so paging only moves forward; a null nextPageNumber ends
            // the list.
            LoadResult.Page(items, null, response.links.nextPageNumber)
        } catch (e: Exception) {
            // Any exception from the request or the mapping becomes an error result instead of
            // escaping load.
            LoadResult.Error(e)
        }
    }
}
