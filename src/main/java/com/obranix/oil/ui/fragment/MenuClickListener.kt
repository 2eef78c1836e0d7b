/*
 * Maps the tapped menu position to a screen and starts it from the fragment's host activity, with
 * positions 0 to 3 each opening a different one.
 */
package com.obranix.oil.ui.fragment

import android.content.Intent
import android.view.View

import com.obranix.oil.ui.find.CommuniqueListActivity
import com.obranix.oil.ui.home.DirectPayActivity
import com.obranix.oil.ui.home.ReceiveOilActivity

// Opens the screen that belongs to the tapped home menu entry.
class MenuClickListener(private val adapter: HomeFragment.MyAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any index outside 0 to 3 matches no branch, so the tap does nothing.
        when (index) {
            0 -> {
                // The activity!! call throws if the fragment is no longer attached when the tap
                // arrives.
                adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, PayOilActivity::class.java))
            }
            1 -> {
                adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, DirectPayActivity::class.java))
            }
            2 -> adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, CommuniqueListActivity::class.java))
            3 -> adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, ReceiveOilActivity::class.java))
        }
    }
}
