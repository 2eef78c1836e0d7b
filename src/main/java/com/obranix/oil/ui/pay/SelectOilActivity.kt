/*
 * Loads the user's oil cards, lists each with a company image and its number, and returns the
 * tapped card's id, type and number with RESULT_OK. The caller must start this screen for a
 * result.
 */
package com.obranix.oil.ui.pay

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView

import com.obranix.oil.R
import com.obranix.oil.common.Status
import com.obranix.oil.ui.BaseActivity
import com.obranix.oil.ui.adapter.RowAdapter
import com.obranix.oil.utils.ToastUtils
import com.obranix.oil.view.MainViewModel

/** Lists the user's oil cards; a tap returns the card's "id", "type" and "num". */
class SelectOilActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_select_oil, "选择油卡")

    override fun initData() {
        // getUserCard receives 1 and 100, and the screen shows whatever rows come back.
        MainViewModel().getUserCard(1, 100).observe(this, Observer {
            when (it!!.status) {
                Status.SUCCESS -> findViewById<RecyclerView>(R.id.recycler).adapter = RowAdapter(R.layout.adapter_select_oil, it.data!!.rows) { view, row ->
                    view.findViewById<ImageView>(R.id.cardImg).setImageResource(if ("0" == row.type) R.drawable.zsh else R.drawable.zsy)
                    view.findViewById<TextView>(R.id.cardNo).text = row.cardNo
                    view.setOnClickListener {
                        // The card number goes back under "num", not "cardNo".
                        setResult(Activity.RESULT_OK, Intent().putExtra("id", row.id).putExtra("type", row.type).putExtra("num", row.cardNo))
                        finish()
                    }
                }
                Status.ERROR -> ToastUtils.errMake(this, it.errorCode)
                Status.LOADING -> {}
            }
        })
    }
}
