/*
 * Binds paged orders into two row layouts and wires each clickable view to a throttled listener
 * that routes to the constructor callbacks. The subscribe layout offers cancel and submit, which
 * get the position and order id. The order layout offers cards, employee, service call and QR code
 * through callbacks that also receive the adapter, so they can call refreshJson or
 * refreshEmployeeName to patch that row in place.
 */
package com.telrator.community.shop.order.adapter

import androidx.viewbinding.ViewBinding
import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.order.databinding.AdapterOrderBinding
import com.telrator.community.shop.order.databinding.AdapterSubscribeOrderBinding
import com.telrator.community.shop.order.entity.OrderEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import kotlin.jvm.internal.Ref

/**
 * Orders: a booked order (status 1) can be accepted or rejected; the others take cards and an
 * employee, show their QR code, and dial either side. A finished order (3) refuses edits.
 */
class OrderAdapter(
    val addCard: (OrderAdapter, Int, OrderEntity) -> Unit,
    val showCode: (OrderAdapter, Int, OrderEntity) -> Unit,
    val addEmployee: (OrderAdapter, Int, OrderEntity) -> Unit,
    val onSubmit: (Int, String) -> Unit,
    val onCancel: (Int, String) -> Unit,
) : Paging3Adapter<OrderEntity, ViewBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    // Registers view type keys: 1 gets the subscribe-order layout, while 0, 2, 3 and 4 share the
    // order layout. convert tells the two apart by binding class.
    init {
        addViewType<AdapterSubscribeOrderBinding>(1)
        for (status in listOf(0, 2, 3, 4)) addViewType<AdapterOrderBinding>(status)
    }

    // Throttle window in ms, used by every listener this adapter creates; each listener still
    // keeps its own last-tap time.
    private val interval = 500L

    override fun convert(holder: Paging3ViewHolder<ViewBinding>, item: OrderEntity) {
        // Rows are filled according to the binding class the holder carries, not by reading
        // orderStatus again.
        when (val binding = holder.binding) {
            is AdapterSubscribeOrderBinding -> binding.apply {
                ivServiceImage.load(item.serviceImage)
                tvServiceName.text = item.serviceName
                tvNickname.text = item.nickname
                tvAppointmentTime.text = item.appointmentTime
                tvCreateTime.text = item.createDate
                tvServiceAddress.text = item.serviceAddress
                tvRemark.text = item.remark
                // Every listener gets a new Ref.LongRef starting at 0, so throttling is per view
                // and starts over whenever the row is bound again.
                tvNickname.setOnClickListener(IntervalCallContactsClickListener(Ref.LongRef(), interval, this@OrderAdapter, item))
                tvCancel.setOnClickListener(IntervalCancelOrderClickListener(Ref.LongRef(), interval, this@OrderAdapter, holder, item))
                tvSubmit.setOnClickListener(IntervalSubmitOrderClickListener(Ref.LongRef(), interval, this@OrderAdapter, holder, item))
            }
            is AdapterOrderBinding -> binding.apply {
                ivServiceImage.load(item.serviceImage)
                tvOrder.text = item.orderNo
                // Statuses "2" and "3" get their own labels, and any other status on this layout,
                // such as 0 or 4, shows the third.
                tvType.text = when (item.orderStatus) {
                    "2" -> "待完成"
                    "3" -> "已完成"
                    else -> "已取消"
                }
                tvServiceName.text = item.serviceName
                tvNickname.text = item.nickname
                // A null serviceNickname shows a prompt label in place of an employee name.
                tvServiceNickname.text = item.serviceNickname ?: "指派员工"
                // A null or empty paymentJson shows the add-cards label. refreshJson is what sets
                // paymentJson on a row already shown.
                tvServiceCard.text = if (item.paymentJson.isNullOrEmpty()) "添加卡券" else "已添加卡券"
                tvAppointmentTime.text = item.appointmentTime
                tvCreateTime.text = item.createDate
                tvServiceAddress.text = item.serviceAddress
                tvRemark.text = item.remark
                // The completion-time line is hidden when completeDate is null, though its text is
                // set either way.
                llCompleteTime.visibility = if (item.completeDate == null) android.view.View.GONE else android.view.View.VISIBLE
                tvCompleteTime.text = item.completeDate
                tvNickname.setOnClickListener(IntervalCallContactsClickListener(Ref.LongRef(), interval, this@OrderAdapter, item))
                tvServiceNickname.setOnClickListener(IntervalAddEmployeeClickListener(Ref.LongRef(), interval, item, this@OrderAdapter, holder))
                ivServiceNicknameCall.setOnClickListener(IntervalCallServiceClickListener(Ref.LongRef(), interval, item, this@OrderAdapter))
                // The card field and the remark both lead to the card callback, each with its own
                // listener and Ref, so taps on the two are throttled separately.
                tvServiceCard.setOnClickListener(IntervalAddCardClickListener(Ref.LongRef(), interval, item, this@OrderAdapter, holder))
                tvRemark.setOnClickListener(IntervalAddCardClickListener(Ref.LongRef(), interval, item, this@OrderAdapter, holder))
                // Unlike the other views, this tap is not throttled, has no status check, and
                // passes bindingAdapterPosition rather than layoutPosition.
                llCode.setOnClickListener { showCode(this@OrderAdapter, holder.bindingAdapterPosition, item) }
            }
        }
    }

    /** The cards attached to the order at [position]; json goes round as its paymentJson. */
    suspend fun refreshJson(position: Int, json: String?) = update(OrderAdapterRefreshJson(position, json))

    /** The employee now serving the order at [position]. */
    suspend fun refreshEmployeeName(position: Int, employeeName: String) =
        update(OrderAdapterRefreshEmployeeName(position, employeeName))
}
