/*
 * Holds one list and one bind function. onCreateViewHolder inflates the layout for a row, and
 * onBindViewHolder hands that row's view and item to bind, so subclasses only supply the layout
 * and bind.
 */
package com.obranix.oil.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A list of rows, each the given layout filled by bind; upDate shows new rows. */
open class RowAdapter<T>(private val layout: Int, private var rows: List<T>, private val bind: (View, T) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the whole list and redraws every row, because no change to a single item is
     * reported.
     */
    fun upDate(rows: List<T>) {
        this.rows = rows
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView, rows[position])

    override fun getItemCount() = rows.size
}
