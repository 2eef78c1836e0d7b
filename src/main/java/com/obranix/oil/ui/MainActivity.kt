/*
 * Hosts the app's four main screens in a ViewPager driven by a bottom tab bar, and on start asks
 * for storage and location permissions. The fragment list and the tab entries are matched purely
 * by index, so tab selection and the HomePageJumpEvent handler both move the pager to the same
 * position. The activity registers with the default EventBus in initView and unregisters in
 * onDestroy so that jump events reach it only while it exists. If the launching intent carries any
 * extras, its "url" extra is forwarded at once to WebNewsActivity.
 */
package com.obranix.oil.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.widget.Toast

import cn.droidlover.xdroidmvp.base.XFragmentAdapter

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.obranix.oil.R
import com.obranix.oil.event.HomePageJumpEvent
import com.obranix.oil.ui.find.FindFragment
import com.obranix.oil.ui.fragment.HomeFragment
import com.obranix.oil.ui.fragment.UserFragment
import com.obranix.oil.ui.home.WebNewsActivity
import com.obranix.oil.ui.shopping.ShoppingFragment
import com.obranix.oil.utils.NavigatorTab
import com.obranix.oil.utils.StatusBarHelper

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    /**
     * Order must match the tab entries built in initData, because both are addressed by the same
     * index; for example, position 1 is ShoppingFragment and the tab labelled "商城".
     */
    internal var fragments = arrayListOf<Fragment>(
        HomeFragment(),
        ShoppingFragment(),
        FindFragment(),
        UserFragment()
    )

    override fun setContentLayout() {
        // Window and status-bar adjustments are applied only on API 24 and above, and before the
        // layout is inflated; on older versions both helper calls are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow())
            StatusBarHelper.setStatusBarTextColor(getWindow(), true)
        }
        setContentView(R.layout.activity_main)
    }

    override fun initView() {
        // Runtime permissions exist only from API 23. If any one of the three is missing, all
        // three are requested together under request code 1, which onRequestPermissionsResult
        // checks for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@MainActivity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), 1
                )
            }
        }

        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Any non-null extras bundle triggers the jump, with a fixed title and whatever "url" the
        // bundle holds.
        if (intent.extras != null) {
            val url = intent.extras.getString("url")
            startActivity(
                Intent(this, WebNewsActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", "详情")
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // permissions and grantResults are parallel arrays walked by index. Only a denied
        // READ_EXTERNAL_STORAGE shows a toast; for example, if read storage and location are both
        // denied, exactly one toast appears.
        when (requestCode) {
            1 -> {
                var i = 0
                val len = permissions.size
                while (i < len) {
                    val permission = permissions[i]
                    val grantResult = grantResults[i]
                    if (permission == Manifest.permission.READ_EXTERNAL_STORAGE && grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(
                            this@MainActivity,
                            "权限没有打开,会导致程序出错", Toast.LENGTH_SHORT
                        ).show()
                    }
                    i++
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it changes views; pageIndex is used directly as a tab
     * and pager position, so it must lie in 0..3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomePageJumpEvent(event: HomePageJumpEvent) {
        mainTab.currentTab = event.pageIndex
        mainViewPager.currentItem = event.pageIndex
    }

    override fun initData() {
        // An empty title array is passed, so pages carry no adapter titles. An offscreen limit of
        // 3 keeps all other pages alive beside the current one, so none of the four fragments is
        // torn down while swiping.
        mainViewPager.adapter = XFragmentAdapter(supportFragmentManager, fragments, arrayOf<String>())
        mainViewPager.offscreenPageLimit = 3
        mainTab.setTabData(
            arrayListOf<CustomTabEntity>(
                NavigatorTab(R.drawable.sy_d, R.drawable.sy_s, "主页"),
                NavigatorTab(R.drawable.sc_d, R.drawable.sc_s, "商城"),
                NavigatorTab(R.drawable.fl_d, R.drawable.fl_s, "发现"),
                NavigatorTab(R.drawable.wd_d, R.drawable.wd_s, "我的")
            )
        )
        // Selecting a tab moves the pager to the same index; reselecting the current tab does
        // nothing.
        mainTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mainViewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Mirrors the registration in initView, so events stop reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
