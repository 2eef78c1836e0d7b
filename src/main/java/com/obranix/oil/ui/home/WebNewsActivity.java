/*
 * Shows a web page in a WebView, adding the stored login token and an os marker as query
 * parameters, and gives the page two script bridges: one that opens app screens by route name and
 * one that closes this screen. Links followed inside the page load in the same WebView, and load
 * progress is fed into the layout binding. setContentLayout creates the binding that initView and
 * initData then rely on.
 */
package com.obranix.oil.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.obranix.oil.R;
import com.obranix.oil.databinding.ActivityWebNewsBinding;
import com.obranix.oil.event.HomePageJumpEvent;
import com.obranix.oil.net.Constants;
import com.obranix.oil.ui.BaseActivity;
import com.obranix.oil.ui.MainActivity;
import com.obranix.oil.ui.fragment.PayOilActivity;
import com.obranix.oil.ui.login.LoginActivity;
import com.obranix.oil.ui.login.RegisterActivity;
import com.obranix.oil.ui.shopping.AddressMangerActivity;
import com.obranix.oil.ui.user.CouponUserActivity;
import com.obranix.oil.ui.user.OilUserCardActivity;
import com.obranix.oil.ui.user.OrderInfoListActivity;
import com.obranix.oil.ui.user.OrderInfoShoppingActivity;
import com.obranix.oil.utils.DialogLoginUtils;
import com.obranix.oil.utils.SharedPreferencesUtils;
import com.obranix.oil.utils.StatusBarHelper;

public class WebNewsActivity extends BaseActivity {
	private ActivityWebNewsBinding newsBinding;

	@Override
	public void setContentLayout() {
		// On API 24 and above the window is drawn full-screen and the status bar text colour is
		// set through the helper, before the layout is inflated.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			StatusBarHelper.setFullWindow(getWindow());
			StatusBarHelper.setStatusBarTextColor(getWindow(), false);
		}
		newsBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_news);
	}

	@Override
	public void initView() {
		newsBinding.back.setOnClickListener(v -> finish());
	}

	@Override
	public void initData() {
		// When no token is stored the default is empty, and the query then gets token= with
		// nothing after it.
		String token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "");
		// The caller must supply a url extra, because url.contains below throws if it is null.
		String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("title");
		WebSettings settings = newsBinding.webView.getSettings();
		//不使用缓存
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setJavaScriptEnabled(true);
		newsBinding.webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		newsBinding.webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Progress runs from 0 to 100 and is pushed into the binding's progress variable
				// on each change.
				newsBinding.setProgress(newProgress);
			}
		});

		newsBinding.webView.addJavascriptInterface(new WebJsInterface(), "androidJs");
		// Chooses the separator so the extra parameters join any existing query: page?a=1 becomes
		// page?a=1&token=T&os=android, while page becomes page?token=T&os=android.
		if (url.contains("?")) {
			newsBinding.webView.loadUrl(url + "&token=" + token + "&os=android");
		}else {
			newsBinding.webView.loadUrl(url + "?token=" + token + "&os=android");
		}
		newsBinding.webView.addJavascriptInterface(new JsInterface(), "finishInterface");
	}

	/**
	 * 供页面JS调用，跳转到app内的页面
	 */
	public class WebJsInterface {

		@JavascriptInterface
		public void appRouter(String name) {
			String token = SharedPreferencesUtils.getString(WebNewsActivity.this, Constants.USER_TOKEN, "");
			switch (name) {
				// Each of the three tab routes posts a jump index, 0, 3 or 1 by case, before
				// bringing up MainActivity.
				case "homePage":
					//首页
					HomePageJumpEvent.post(0);
					ActivityUtils.startActivity(MainActivity.class);
					break;
				case "account":
					//我的页面
					HomePageJumpEvent.post(3);
					ActivityUtils.startActivity(MainActivity.class);
					break;
				case "market":
					//商城
					HomePageJumpEvent.post(1);
					ActivityUtils.startActivity(MainActivity.class);
					break;
				case "login":
					ActivityUtils.startActivity(LoginActivity.class);
					break;
				case "register":
					ActivityUtils.startActivity(RegisterActivity.class);
					break;
				case "planRecharge":
					startActivity(new Intent(WebNewsActivity.this, PayOilActivity.class));
					break;
				case "invite":
					startActivity(new Intent(WebNewsActivity.this, BannerShareActivity.class));
					break;
				case "myOilCard":
					//我的油卡
					if (TextUtils.isEmpty(token)) {
						new DialogLoginUtils().dialogLogin(WebNewsActivity.this);
						return;
					}
					startActivity(new Intent(WebNewsActivity.this, OilUserCardActivity.class));
					break;
				case "rechargeOrder":
					//加油订单
					if (TextUtils.isEmpty(token)) {
						new DialogLoginUtils().dialogLogin(WebNewsActivity.this);
						return;
					}
					startActivity(new Intent(WebNewsActivity.this, OrderInfoListActivity.class).putExtra("type", 1));
					break;
				case "goodsOrder":
					//商品订单
					if (TextUtils.isEmpty(token)) {
						new DialogLoginUtils().dialogLogin(WebNewsActivity.this);
						return;
					}
					startActivity(new Intent(WebNewsActivity.this, OrderInfoShoppingActivity.class).putExtra("title", "商品订单").putExtra("type", 0));
					break;
				case "cardOrder":
					//领卡订单
					if (TextUtils.isEmpty(token)) {
						new DialogLoginUtils().dialogLogin(WebNewsActivity.this);
						return;
					}
					startActivity(new Intent(WebNewsActivity.this, OrderInfoShoppingActivity.class).putExtra("title", "领卡订单").putExtra("type", 1));
					break;
				case "coupon":
					//优惠券
					if (TextUtils.isEmpty(token)) {
						new DialogLoginUtils().dialogLogin(WebNewsActivity.this);
						return;
					}
					startActivity(new Intent(WebNewsActivity.this, CouponUserActivity.class));
					break;
				case "address":
					//地址管理
					if (TextUtils.isEmpty(token)) {
						new DialogLoginUtils().dialogLogin(WebNewsActivity.this);
						return;
					}
					startActivity(new Intent(WebNewsActivity.this, AddressMangerActivity.class).putExtra("check", true));
					break;
				case "directRecharge":
					//直接充值
					startActivity(new Intent(WebNewsActivity.this, DirectPayActivity.class));
					break;

			}
		}
	}

	/**
	 * Bridge registered as finishInterface; finishJS lets page script close this activity.
	 */
	public class JsInterface {
		@JavascriptInterface
		public void finishJS() {
			finish();
		}
	}
}
