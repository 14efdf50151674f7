/*
 * Adapter that shows a single empty-state row while isEmpty is true and no rows otherwise.
 */
package io.bridge.paging3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.may6th.paging3.R

class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Setting this does not notify the RecyclerView, so whoever changes it must also call a notify
     * method for the row to appear or disappear.
     */
    internal var isEmpty = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.paging3_layout_empty, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemCount(): Int = if (isEmpty) 1 else 0

    /**
     * The empty layout is static, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
