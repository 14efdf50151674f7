/*
 * Builds a Paging 3 Pager around one suspend page function. Each load passes its params to that
 * function and returns its Page, and any Exception it throws becomes an Error result. Every
 * invalidation gets a fresh PagingSource whose refresh key is null.
 */
package io.bridge.paging3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

fun <T : Any, V : Any> buildPaging3Pager(
    initialKey: T? = null,
    pageSize: Int = 10,
    prefetchDistance: Int = 1,
    enablePlaceholders: Boolean = true,
    initialLoadSize: Int = pageSize,
    maxSize: Int = Int.MAX_VALUE,
    jumpThreshold: Int = PagingSource.LoadResult.Page.COUNT_UNDEFINED,
    page: suspend (PagingSource.LoadParams<T>) -> PagingSource.LoadResult.Page<T, V>
): Pager<T, V> {
    // Arguments reach PagingConfig by position, so their order here must match its constructor:
    // pageSize, prefetchDistance, enablePlaceholders, initialLoadSize, maxSize, jumpThreshold.
    val config = PagingConfig(pageSize, prefetchDistance, enablePlaceholders, initialLoadSize, maxSize, jumpThreshold)
    // Each generation gets a new PagingSource because an invalidated source cannot be loaded
    // again.
    return Pager(config, initialKey) {
        // initialKey only reaches the first generation's first load. Later generations refresh
        // from null, because getRefreshKey below returns null.
        object : PagingSource<T, V>() {
            override suspend fun load(params: LoadParams<T>): LoadResult<T, V> {
                return try {
                    page(params)
                } catch (e: Exception) {
                    // A throwing page becomes an Error load state, which the footer can show with
                    // a retry.
                    LoadResult.Error(e)
                }
            }

            /**
             * After invalidation the refresh load is requested with a null key.
             */
            override fun getRefreshKey(state: PagingState<T, V>): T? = null
        }
    }
}

/**
 * Pages keyed by page number.
 */
fun <V : Any> buildPaging3Pager(load: suspend (PagingSource.LoadParams<Int>) -> PagingSource.LoadResult.Page<Int, V>): Pager<Int, V> =
    buildPaging3Pager(page = load)
