/*
 * Builds the app's home screen: a carousel, a scrolling notice line, a fixed four-item menu, a
 * shopping title list and a meal package grid, plus a startup dialog. initData sizes the
 * status-bar spacer, wires the adapters and click handlers, then starts each MainViewModel
 * request. Each request returns LiveData observed with the fragment as lifecycle owner. Every
 * observer switches on Status: LOADING may show the shared progress bar, SUCCESS passes data to an
 * adapter or view, and ERROR shows a toast built from errorCode. The carousel fills the shared
 * images and links lists, which banner clicks later read by position.
 */
package com.obranix.oil.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter
import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.XFragment
import cn.droidlover.xrecyclerview.XRecyclerAdapter
import cn.droidlover.xrecyclerview.XRecyclerView

import com.blankj.utilcode.util.BarUtils
import com.obranix.oil.R
import com.obranix.oil.common.Status
import com.obranix.oil.ui.adapter.HomeMealAdapter
import com.obranix.oil.ui.adapter.ShoppingTitleAdapter
import com.obranix.oil.ui.home.BannerShareActivity
import com.obranix.oil.ui.home.BannerViewActivity
import com.obranix.oil.ui.home.WebNewsActivity
import com.obranix.oil.utils.GlideImageLoader
import com.obranix.oil.utils.SharedPreferencesUtils
import com.obranix.oil.utils.ToastUtils
import com.obranix.oil.view.MainViewModel
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import org.jetbrains.anko.support.v4.startActivity

class HomeFragment : XFragment<DPresent>() {
    /**
     * Set once in initData to the default display's width in pixels.
     */
    internal var widths: Int = 0

    private lateinit var viewModel: MainViewModel

    /**
     * images and links are parallel: index i of both comes from the same carousel row, so a banner
     * position selects the link that belongs to the image shown.
     */
    private val images = ArrayList<String>()
    private val links = ArrayList<String>()
    /**
     * Four entries, so MyAdapter always shows four menu cells.
     */
    private val icons = intArrayOf(
            R.drawable.oil_package,
            R.drawable.oil_straght_charge,
            R.drawable.shop,
            R.drawable.take_oil_card
    )
    private val name = arrayOf(
            "油卡套餐",
            "油卡直充",
            "官方公告",
            "领取油卡"
    )
    private val stringList = ArrayList<String>()

    override fun initData(savedInstanceState: Bundle?) {
        // The spacer's height is set to the status bar height only on API 24 and later; older
        // versions keep the height from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The cast needs the spacer's parent to be a LinearLayout, otherwise it throws
            // ClassCastException.
            val params = view!!.findViewById<View>(R.id.viewStatusBar).layoutParams as LinearLayout.LayoutParams
            params.height = BarUtils.getStatusBarHeight()
            view!!.findViewById<View>(R.id.viewStatusBar).layoutParams = params
        }
        // Must run before initViewPager, showMsgDialog and the get* calls, because they all use
        // viewModel and reading a lateinit property before it is set throws.
        viewModel = MainViewModel()
        val manager = requireActivity().windowManager
        widths = manager.defaultDisplay.width
        // This only starts the carousel request; the banner gets its images later, when SUCCESS
        // calls showViewpage.
        initViewPager()
        showMsgDialog()
        //套餐
        val myAdapter = MyAdapter(requireContext())
        // Adapters are assigned before getHomeMeal and getShoppingSell start, because their observers
        // dereference mealAdapter and shoppingAdapter with !!.
        view!!.findViewById<RecyclerView>(R.id.homeRecycler).adapter = myAdapter
        //加油特惠 标题
        shoppingAdapter = ShoppingTitleAdapter(requireActivity())
                .apply { this.homePage = true }
        view!!.findViewById<RecyclerView>(R.id.homeShoppingRecycler).adapter = shoppingAdapter
        //底部加油 加气
        mealAdapter = HomeMealAdapter(requireActivity())
        // XRecyclerView takes an XRecyclerAdapter, so HomeMealAdapter is wrapped rather than set
        // directly.
        view!!.findViewById<XRecyclerView>(R.id.homeMealRec).adapter = XRecyclerAdapter(mealAdapter)
        view!!.findViewById<XRecyclerView>(R.id.homeMealRec).verticalDivider(R.color.white, R.dimen.g5)
        view!!.findViewById<XRecyclerView>(R.id.homeMealRec).horizontalDivider(R.color.white, R.dimen.g5)

        view!!.findViewById<Banner>(R.id.banner).setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                if ("share" == links[position]) {
                    startActivity(Intent(requireActivity(), BannerShareActivity::class.java))
                } else if ("security" == links[position]) {
                    startActivity(Intent(requireActivity(), BannerViewActivity::class.java).putExtra("imageId", R.drawable.banner_long))
                } else {
                    startActivity(Intent(requireActivity(), WebNewsActivity::class.java).putExtra("url", links[position]).putExtra("title", "详情"))
                }
            }
        })
        // 分享有礼
        view!!.findViewById<ImageView>(R.id.imageView).setOnClickListener {
            startActivity(Intent(requireActivity(), BannerShareActivity::class.java))
        }

        // 新人专享
        view!!.findViewById<ImageView>(R.id.ivCoupon).setOnClickListener {
            // Uses the same web page screen as banner URLs, with a fixed url extra and a title
            // extra.
            startActivity(Intent(requireActivity(), WebNewsActivity::class.java).putExtra("url", "http://wap.fuelshop.example/#/noviceStrategy").putExtra("title", "新人专享"))
        }

        view!!.findViewById<ImageView>(R.id.homeMealPackage).setOnClickListener {
            startActivity<PayOilActivity>()
        }
        // These run last, so their observers find the adapters already assigned.
        getHomeMeal()
        getShoppingSell()
        getMarquee()
    }

    private fun getShoppingSell() {
        // LiveData delivers only while the fragment is at least STARTED and drops the observer
        // when it is destroyed, so callbacks follow the fragment's lifecycle.
        viewModel.getShoppingSell("0").observe(this,
                android.arch.lifecycle.Observer { response ->
                    assert(response != null)

                    // The !! throws NullPointerException if the emitted value is null.
                    when (response!!.status) {
                        Status.LOADING -> {
                            // getHomeMeal's observer also hides this progress bar, so it
                            // disappears at the first SUCCESS or ERROR of either request.
                            view!!.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                        }
                        Status.SUCCESS -> {

                            view!!.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            // The progress bar is hidden before the null check, so a SUCCESS with
                            // no data still clears it but leaves the adapter unchanged.
                            response.data ?: return@Observer
                            shoppingAdapter!!.upDate(response.data)
                        }
                        Status.ERROR -> {
                            view!!.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            ToastUtils.errMake(requireActivity(), response.errorCode)
                        }
                    }

                })
    }

    fun getMarquee() {
        viewModel.slideshow().observe(this, android.arch.lifecycle.Observer {
            // Logs every emission, including LOADING, at error level.
            Log.e("ss", it.toString())
            when (it!!.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    val data = it.data ?: return@Observer
                    val marqueeList: MutableList<String> = mutableListOf()
                    // Collects each notice's noticeContent in response order. Empty data gives an
                    // empty list, which is still passed to the marquee.
                    data.mapTo(marqueeList) { response -> response.noticeContent }
                    // startWithList replaces the marquee's strings with this list and starts
                    // scrolling them.
                    view!!.findViewById<MarqueeView>(R.id.homeMarquee).startWithList(marqueeList)
                }
                Status.ERROR -> {
                    ToastUtils.errMake(requireActivity(), it.errorCode)
                }
            }
        })
    }

    /**
     * Follows the same status pattern as the other requests; only ERROR has a visible effect, a
     * toast from errorCode.
     */
    private fun getQuestionList() {

        viewModel.question(1, 2)
                .observe(this,
                        android.arch.lifecycle.Observer { response ->
                            assert(response != null)

                            when (response!!.status) {
                                Status.LOADING -> {

                                }
                                Status.SUCCESS -> {

                                    response.data?.run {
                                        this.rows
                                    }
                                }
                                Status.ERROR -> {
                                    ToastUtils.errMake(requireActivity(), response.errorCode)
                                }

                            }
                        }
                )
    }

    /**
     * Null until initData assigns it; the observer below dereferences it with !!.
     */
    private var mealAdapter: HomeMealAdapter? = null
    private fun getHomeMeal() {
        viewModel.getHomeMealNew().observe(this,
                android.arch.lifecycle.Observer { response ->
                    assert(response != null)

                    // With no LOADING branch, a LOADING emission changes nothing here, and the
                    // progress bar stays as the shopping observer left it.
                    when (response!!.status) {
                        Status.SUCCESS -> {
                            view!!.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            val data = response.data ?: return@Observer
                            mealAdapter!!.upDate(data)
                        }
                        Status.ERROR -> {
                            view!!.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            ToastUtils.errMake(requireActivity(), response.errorCode)
                        }
                    }


                })

    }

    private var shoppingAdapter: ShoppingTitleAdapter? = null
    /*初始化轮播图*/
    private fun initViewPager() {
        viewModel.index(1, 5)
                .observe(this,
                        android.arch.lifecycle.Observer { response ->
                            assert(response != null)

                            when (response!!.status) {
                                Status.LOADING -> {
                                }
                                Status.SUCCESS -> {
                                    val getIndexResponse = response.data ?: return@Observer
                                    // Cover and link are appended at the same index. For example,
                                    // rows [A, B] give images [A.cover, B.cover] and links
                                    // [A.link, B.link], so a click at position 1 uses B.link.
                                    val size = getIndexResponse.rows.size
                                    for (i in 0 until size) {
                                        images.add(getIndexResponse.rows[i].cover)
                                        links.add(getIndexResponse.rows[i].link)
                                    }
                                    // Runs only after both lists are filled, so the banner never
                                    // shows an image without a matching link.
                                    showViewpage()
                                }
                                Status.ERROR -> {
                                    ToastUtils.errMake(requireActivity(), response.errorCode)
                                }
                            }
                        }
                )
    }

    override fun newP(): DPresent? {
        return DPresent()
    }


    private fun showViewpage() {
        // Three seconds between slides. The images and the loader are set before start(), so the
        // banner has its data and a way to load it when it first renders.
        view!!.findViewById<Banner>(R.id.banner).setDelayTime(3000)
        view!!.findViewById<Banner>(R.id.banner).setImages(images)
        view!!.findViewById<Banner>(R.id.banner).setImageLoader(GlideImageLoader())
        view!!.findViewById<Banner>(R.id.banner).start()
    }

    private fun showMsgDialog() {
        // Asks for the startup page with argument 2 when logged in and 1 otherwise, and hands the
        // result to MsgDialogObserver with a reference to this fragment.
        viewModel.getStartupPage(if (SharedPreferencesUtils.isLogin()) 2 else 1).observe(this, MsgDialogObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page
    }

    /**
     * Inner class so it can read the fragment's icons and name arrays, which must keep the same
     * length and order.
     */
    inner class MyAdapter(var context: Context) :
            SimpleRecAdapter<String, SimpleRecAdapter.ViewHolder>(context) {
        /**
         * Exposes the enclosing HomeFragment as a public property of the adapter.
         */
        val fragment = this@HomeFragment

        /**
         * The item count comes from icons, so every index below icons.size must also be valid in
         * name.
         */
        override fun getItemCount(): Int {
            return icons.size
        }

        override fun newViewHolder(itemView: View): ViewHolder {
            return ViewHolder(itemView)
        }

        override fun getLayoutId(): Int {
            // Every menu cell inflates the same item layout.
            return R.layout.adapter_vip_pay
        }

        override fun onBindViewHolder(holder: ViewHolder,  position: Int) {
            val view = holder.itemView
            view.findViewById<ImageView>(R.id.homePay).setImageResource(icons[position])
            view.findViewById<TextView>(R.id.homeName).text = name[position]
            // A new listener is set on each bind, so a recycled view's click always carries its
            // current position.
            view.setOnClickListener(MenuClickListener(this, position))
        }
    }
}
