/*
 * Loads blog pages from HomeApi, keyed by page-number strings, and maps each entry to a
 * BlogUiModel. Pages only append, because prevKey is always null and a refresh restarts at page
 * one. The next key comes from the response links, and a failed load becomes an error result.
 */
package com.telrobex.android.feature_home.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.home.ui.model.BlogUiModel
import com.telrobex.android.feature_home.data.api.HomeApi

class BlogPagingSource(
    private val api: HomeApi
) : PagingSource<String, BlogUiModel>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<String, BlogUiModel>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BlogUiModel> {
        return try {
            // The first load has no key, so it asks for page "1".
            val currentPage = params.key ?: "1"

            val apiResponse = api.getBlogs(currentPage)

            val blogUiModels = apiResponse.data.map { dto ->
                BlogUiModel(
                    id = dto.id,
                    title = dto.attributes.title,
                    summary = dto.attributes.summary,
                    publishedAt = dto.attributes.publishedAt,

                    coverXs = "https://media.example/${dto.attributes.coverXs}",
                    coverSm = "https://media.example/${dto.attributes.coverSm}",
                    coverMd = "https://media.example/${dto.attributes.coverMd}",
                    coverLg = "https://media.example/${dto.attributes.coverLg}",
                    contentHtml = dto.attributes.contentHtml,

                )
            }

            // A null next key tells Paging that there are no more pages to append.
            val nextPageKey = apiResponse.links.getNextPageNumber()

            LoadResult.Page(
                data = blogUiModels,
                prevKey = null,
                nextKey = nextPageKey
            )
        } catch (e: Exception) {
            // Any exception from the request or the mapping is returned as an error result, which
            // Paging exposes as load state.
            LoadResult.Error(e)
        }
    }
}
