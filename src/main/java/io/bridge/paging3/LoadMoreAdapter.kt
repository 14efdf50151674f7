/*
 * Paging 3 footer that shows a load state as one row. While loading it shows a spinner with a
 * loading text, at the end it shows a no-more-data text, and on error it shows a text whose tap
 * calls retry. LoadStateAdapter uses displayLoadStateAsItem to decide whether the row exists, then
 * passes the current state to onBindViewHolder.
 */
package io.bridge.paging3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import io.may6th.paging3.R

class LoadMoreAdapter(val retry: () -> Unit) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // Both views are looked up on every bind, because the holder caches nothing.
        val tvTip = holder.itemView.findViewById<TextView>(R.id.tv_tip)
        val pbLoad = holder.itemView.findViewById<ProgressBar>(R.id.pb_load)
        when (loadState) {
            is LoadState.Loading    -> {
                pbLoad.visibility = View.VISIBLE
                tvTip.text = "正在加载中..."
                // Holders are reused, so a retry listener left over from an earlier error state
                // must be cleared here and in NotLoading.
                holder.itemView.setOnClickListener(null)
            }
            is LoadState.NotLoading -> {
                pbLoad.visibility = View.GONE
                tvTip.text = "没有更多数据了"
                holder.itemView.setOnClickListener(null)
            }
            is LoadState.Error      -> {
                pbLoad.visibility = View.GONE
                tvTip.text = "加载错误，点击重试"
                holder.itemView.setOnClickListener { retry() }
            }
        }
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // By default only Loading and Error get a row. Adding NotLoading(true), compared by value,
        // keeps the no-more-data row once the end of pagination is reached, while
        // NotLoading(false) still shows nothing.
        return super.displayLoadStateAsItem(loadState) || loadState == LoadState.NotLoading(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        // One layout serves every state, and onBindViewHolder switches its contents.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.paging3_layout_load_more, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

}
