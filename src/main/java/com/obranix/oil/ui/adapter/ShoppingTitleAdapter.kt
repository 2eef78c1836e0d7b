package com.obranix.oil.ui.adapter

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.obranix.oil.R
import com.obranix.oil.net.response.ShoppingSellResponse

/** Goods on sale: each good's name and price. */
class ShoppingTitleAdapter(private val activity: Activity) : RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>>() {
    var homePage = false
    private var list: List<ShoppingSellResponse> = emptyList()

    fun upDate(list: List<ShoppingSellResponse>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DataBoundViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.adapter_home_shopping, parent, false))

    override fun onBindViewHolder(holder: DataBoundViewHolder<ViewDataBinding>, position: Int) {
        val view = holder.binding.root
        view.findViewById<TextView>(R.id.shoppingName).text = list[position].name
        view.findViewById<TextView>(R.id.shoppingPrice).text = "¥${list[position].price}"
    }
}
