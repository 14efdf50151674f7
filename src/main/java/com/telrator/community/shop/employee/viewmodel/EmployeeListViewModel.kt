package com.telrator.community.shop.employee.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.employee.api.employeeApi
import com.telrator.community.shop.employee.entity.EmployeeEntity
import io.bridge.paging3.buildPaging3Pager
import kotlinx.coroutines.flow.Flow

class EmployeeListViewModel:BaseViewModel() {
    fun shopEmployeeList(serviceId: String): Flow<PagingData<EmployeeEntity>> =
        buildPaging3Pager{
            // Pages are 1-based, and a null key marks the first load.
            val page = it.key ?: 1
            // The page size 10 must match the check below. A shorter page ends paging, while a
            // full page requests page + 1, which may come back empty.
            val entity = employeeApi.shopEmployeeList(page, 10, serviceId)
            PagingSource.LoadResult.Page(data = entity.records,
                prevKey = null,
                nextKey = if (entity.records.size < 10) null else page + 1)
        }.flow.cachedIn(viewModelScope)
}
