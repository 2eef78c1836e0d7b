package com.obranix.oil.ui.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.obranix.oil.R
import com.obranix.oil.net.response.HomeMealResponse
import com.obranix.oil.ui.fragment.PayOilActivity

/** The home page's plans; a tap opens the plan's recharge screen. */
class HomeMealAdapter(private val activity: Activity) : RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>>() {
    private var list: List<HomeMealResponse> = emptyList()

    fun upDate(list: List<HomeMealResponse>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DataBoundViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.adapter_home_pay_new, parent, false))

    override fun onBindViewHolder(holder: DataBoundViewHolder<ViewDataBinding>, position: Int) {
        val meal = list[position]
        val view = holder.binding.root
        view.findViewById<TextView>(R.id.mealName).text = meal.name
        view.findViewById<TextView>(R.id.mealPrice).text = "¥${meal.price}/月"
        view.setOnClickListener {
            activity.startActivity(Intent(activity, PayOilActivity::class.java).putExtra("mealId", meal.id).putExtra("price", meal.price))
        }
    }
}
