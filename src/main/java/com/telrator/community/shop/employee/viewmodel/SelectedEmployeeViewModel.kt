/*
 * Sends an order assignment to the given employee through the API and republishes that employee as
 * a one-off event, so another screen can pick up the result. The request flow runs on the IO
 * dispatcher with loading and error handling added before collectInScope collects it. The event is
 * emitted from the collector block, so it fires only for values the request actually delivers.
 */
package com.telrator.community.shop.employee.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.employee.api.employeeApi
import com.telrator.community.shop.employee.entity.EmployeeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class SelectedEmployeeViewModel : BaseViewModel() {

    // 用作结果回传mutableSharedFlow，不需要初始值
    // replay = 0 ：新订阅者只会收到订阅之后发出的事件
    private val _addServiceProviderFlow = MutableSharedFlow<EmployeeEntity>()
    /**
     * Callers get a read-only view. With no buffer, emit suspends until current subscribers take
     * the value, and an event emitted while nobody is collecting is dropped.
     */
    val addServiceProviderFlow: SharedFlow<EmployeeEntity> get() = _addServiceProviderFlow.asSharedFlow()

    fun addServiceProvider(employeeEntity: EmployeeEntity, orderId:String) {
        collectInScope(
            employeeApi.addServiceProvider(id = orderId, serviceUserId = employeeEntity.id)
                .flowOn(Dispatchers.IO)
                .withLoading()
                .withCatch()
        ) {
            //派单成功后回传员工信息
            _addServiceProviderFlow.emit(employeeEntity)
        }
    }
}
