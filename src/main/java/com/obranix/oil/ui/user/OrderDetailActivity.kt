/*
 * Loads one order by the "id" extra and shows its number, money per month times months, paid
 * money, card, status and time in a single text view.
 */
package com.obranix.oil.ui.user

import android.arch.lifecycle.Observer
import android.widget.TextView

import com.obranix.oil.R
import com.obranix.oil.common.Status
import com.obranix.oil.ui.BaseActivity
import com.obranix.oil.utils.ToastUtils
import com.obranix.oil.view.MainViewModel

/** Shows the order whose id is the extra "id". */
class OrderDetailActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_order_detail, "订单详情")

    override fun initData() {
        MainViewModel().getOrderDetail(intent.getStringExtra("id")).observe(this, Observer {
            when (it!!.status) {
                Status.SUCCESS -> {
                    val o = it.data!!
                    // The server's strings are shown as they are, with no arithmetic: money "100"
                    // and months "3" read 金额: 100元 × 3个月. Status "1" shows 已支付 and anything else
                    // 未支付.
                    findViewById<TextView>(R.id.orderInfo).text = "订单号: ${o.orderNo}\n" +
                            "金额: ${o.money}元 × ${o.months}个月\n实付: ${o.payMoney}元\n油卡: ${o.cardNo}\n" +
                            "状态: ${if ("1" == o.status) "已支付" else "未支付"}\n时间: ${o.createTime}"
                }
                Status.ERROR -> ToastUtils.errMake(this, it.errorCode)
                Status.LOADING -> {}
            }
        })
    }
}
