/*
 * Reacts to startup-page results for the home fragment. A successful result with data shows a
 * message dialog, an error shows a toast for its error code, and loading does nothing.
 */
package com.obranix.oil.ui.fragment

import android.arch.lifecycle.Observer
import com.obranix.oil.common.Resource
import com.obranix.oil.common.Status
import com.obranix.oil.net.response.StartupPageResponse
import com.obranix.oil.ui.home.HomeMsgDialog
import com.obranix.oil.utils.ToastUtils

class MsgDialogObserver(private val fragment: HomeFragment) : Observer<Resource<StartupPageResponse>> {
    override fun onChanged(resource: Resource<StartupPageResponse>?) {
        assert(resource != null)
        // A null resource throws at the !! here.
        when (resource!!.status) {
            Status.SUCCESS -> {
                // A success with null data shows nothing.
                resource.data?.let {
                    fragment.activity!!.runOnUiThread {
                        HomeMsgDialog.newInstance(it).show(fragment.childFragmentManager, "HomeMsgDialog")
                    }
                }
            }
            Status.ERROR -> {
                ToastUtils.errMake(fragment.activity!!, resource.errorCode)
            }
            Status.LOADING -> {

            }
        }
    }

}
