/*
 * Shows an AMap map that tracks the device with its own location layer; each location change asks
 * the view model for stations near that point and drops a marker for every station returned.
 * Tapping a marker opens its info window, and tapping the window opens a dialog offering whichever
 * of three map apps is installed, each launched with a navigation URI for the marker's position.
 * The MapView's lifecycle calls are forwarded from the activity's own callbacks, starting with
 * onCreate before the map is first fetched.
 */
package com.obranix.oil.ui.location;

import android.arch.lifecycle.LiveData;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.obranix.oil.R;
import com.obranix.oil.common.Resource;
import com.obranix.oil.databinding.ActivityNearbyOilstationBinding;
import com.obranix.oil.net.response.GetNearbyStationResponse;
import com.obranix.oil.utils.AppManager;
import com.obranix.oil.utils.StatusBarHelper;
import com.obranix.oil.utils.ToastUtils;
import com.obranix.oil.utils.TransBaiduGaodePoint;
import com.obranix.oil.view.MainViewModel;

import java.util.List;

/**
 * 附近油站
 */

public class NearbyOilStationActivity extends AppCompatActivity implements AMapLocationListener, AMap.OnMyLocationChangeListener {
	private ActivityNearbyOilstationBinding stationBinding;
	private AMap aMap;
	private MyLocationStyle myLocationStyle;
	//定位需要的声明
	private AMapLocationClient mLocationClient = null;//定位发起端
	public AMapLocationClientOption mLocationOption = null;//定位参数
	private MainViewModel viewModel;
	private int locationNum = 0;

	private Marker marker;
	// 自定义的圆形
	private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
	private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			StatusBarHelper.setFullWindow(getWindow());
			StatusBarHelper.setStatusBarTextColor(getWindow(), true);
		}
		viewModel = new MainViewModel();
		stationBinding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_oilstation);
		// The MapView must receive onCreate with the saved state before initData calls getMap on
		// it.
		stationBinding.mMapView.onCreate(savedInstanceState);
		initView();
		initData();
	}

	public void initView() {
		stationBinding.back.setOnClickListener(v -> finish());
	}

	public void initData() {
		// The map is fetched only once, so a repeated initData call reuses the same AMap.
		if (aMap == null) {
			aMap = stationBinding.mMapView.getMap();
		}
		//更改地图缩放比例
		aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
		myLocationStyle = new MyLocationStyle();
		myLocationStyle.strokeColor(STROKE_COLOR);
		myLocationStyle.radiusFillColor(FILL_COLOR);
		myLocationStyle.strokeWidth(0);//设置定位精度显示圈边框
		myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
		myLocationStyle.showMyLocation(true);//设置是否显示定位的小蓝点
		aMap.setMyLocationStyle(myLocationStyle);
		//设置定位按钮需要使用设置
		aMap.getUiSettings().setMyLocationButtonEnabled(true);
		// Turning on the map's location layer makes the map itself produce fixes, which arrive in
		// onMyLocationChange; the listener is set just before.
		aMap.setOnMyLocationChangeListener(this);
		aMap.setMyLocationEnabled(true);
		//marker点击
		aMap.setOnMarkerClickListener(marker -> {
			marker.showInfoWindow();
			// Returning false keeps the map's default marker click handling in addition to showing
			// the info window.
			return false;
		});

		aMap.setOnInfoWindowClickListener(marker -> {
			marker.hideInfoWindow();
			double latitude = marker.getPosition().latitude;
			double longitude = marker.getPosition().longitude;
			// Longitude goes first, then latitude, matching the parameter order of isCheckMap.
			isCheckMap(longitude, latitude);
		});
	}

	/**
	 * 判断是否安装了地图app
	 */
	private void isCheckMap(double longitude, double latitude) {
		// Goes on when at least one of the three packages is installed; with none, a toast is
		// shown and no dialog opens.
		if (!AppManager.isAppInstalled("com.autonavi.minimap")
				&& !AppManager.isAppInstalled("com.baidu.BaiduMap")
				&& !AppManager.isAppInstalled("com.tencent.map")) {
			//判断没有安装高德和百度地图
			Toast.makeText(this, "未安装地图APP", Toast.LENGTH_SHORT).show();
			return;
		}
		//将高德坐标转成百度坐标
		TransBaiduGaodePoint.gaode_to_baidu(new LatLng(latitude, longitude));
		AlertDialog.Builder baiduBuilder = new AlertDialog.Builder(this);
		baiduBuilder.setTitle("请选择地图");
		View dialogView = View.inflate(this, R.layout.dialog_map, null);
		TextView backView = dialogView.findViewById(R.id.back);
		ConstraintLayout gaode = dialogView.findViewById(R.id.gaode);
		ConstraintLayout txMap = dialogView.findViewById(R.id.txMap);
		ConstraintLayout baidu = dialogView.findViewById(R.id.baiduMap);
		AlertDialog showAddress = baiduBuilder.create();
		showAddress.setView(dialogView);
		// Each option row is set visible only when its package is installed.
		if (AppManager.isAppInstalled("com.autonavi.minimap")) {
			//判断高德
			gaode.setVisibility(View.VISIBLE);
		}
		if (AppManager.isAppInstalled("com.baidu.BaiduMap")) {
			//判断百度地图是否安装
			baidu.setVisibility(View.VISIBLE);
		}
		if (AppManager.isAppInstalled("com.tencent.map")) {
			//判断是否安装腾讯地图
			txMap.setVisibility(View.VISIBLE);
		}
		backView.setOnClickListener(view -> showAddress.dismiss());
		//地图点击事件
		gaode.setOnClickListener(v -> {
			//高德地图点击
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.addCategory("android.intent.category.DEFAULT");
			// Passes the marker's coordinates unchanged, latitude then longitude, in the
			// androidamap navi URI.
			intent.setData(Uri.parse("androidamap://navi?sourceApplication=com.example.oilapp&poiname=station&lat=" + latitude + "&lon=" + longitude + "&dev=0&style=2"));
			startActivity(intent);
			showAddress.dismiss();
		});
		txMap.setOnClickListener(v -> {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.addCategory("android.intent.category.DEFAULT");
			// The qqmap route URI's tocoord takes latitude then longitude joined by a comma: a
			// marker at 30.5, 114.3 gives tocoord=30.5,114.3, with the start given as the literal
			// my-location text.
			intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=" + "我的位置" + "&tocoord=" + latitude + "," + longitude));
			startActivity(intent);
			showAddress.dismiss();
		});

		baidu.setOnClickListener(view -> {
			//百度地图跳转
			try {
				// coord_type=gcj02 tells the baidumap handler that the point uses the GCJ-02
				// system of AMap positions, so the marker position is sent as it is.
				String url = "baidumap://map/navi?location=" + latitude + "," + longitude + "&src=com.example.oilapp" + "&coord_type=gcj02";
				Intent mIntent = new Intent();
				mIntent.setData(Uri.parse(url));
				startActivity(mIntent);
			} catch (ActivityNotFoundException e) {
				ToastUtils.makeText(this, "请安装百度地图");
			}
			showAddress.dismiss();
		});
		showAddress.show();
	}

	//高德定位初始化
	private void location() {
		//初始化client
		mLocationClient = new AMapLocationClient(getApplicationContext());
		//设置定位回调监听
		mLocationClient.setLocationListener(this);
		// Asks for continuous high-accuracy fixes with address lookup and mock locations off, one
		// every 2000 ms, delivered to onLocationChanged.
		mLocationOption = new AMapLocationClientOption();
		// 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		mLocationOption.setNeedAddress(true);
		mLocationOption.setOnceLocation(false);
		mLocationOption.setWifiActiveScan(true);
		mLocationOption.setMockEnable(false);
		// 设置定位间隔,单位毫秒
		mLocationOption.setInterval(2000);

		mLocationClient.setLocationOption(mLocationOption);
		//启动定位
		mLocationClient.startLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// A null result shows a permission hint toast; a non-null result with error code 0 is a
		// fix, and any other code is logged with its error info.
		if (aMapLocation != null) {
			if (aMapLocation.getErrorCode() == 0) {
				double latitude = aMapLocation.getLatitude();
				double longitude = aMapLocation.getLongitude();


			} else {
				//定位失败
				Log.e("AmapError", "location Error, ErrCode:"
						+ aMapLocation.getErrorCode() + ", errInfo:"
						+ aMapLocation.getErrorInfo());
			}
		} else {
			Toast.makeText(this, "定位失败,请查看权限是否开启", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onMyLocationChange(Location location) {
		double latitude = location.getLatitude();//获取纬度
		double longitude = location.getLongitude();//获取经度

		//获取当前获取的数据
		LiveData<Resource<List<GetNearbyStationResponse>>> liveData = viewModel.getNearbyStation(String.valueOf(longitude), String.valueOf(latitude));
		// Each location change makes a new request and a new observer, so markers from every
		// successful response are added and earlier ones are not removed.
		liveData.observe(this, listResource -> {
			switch (listResource.status) {
				case SUCCESS:
					List<GetNearbyStationResponse> listData = listResource.data;
					// A null list is ignored; LOADING has no case and does nothing.
					if (listData == null) return;
					for (int i = 0; i < listData.size(); i++) {
						// The station position is held as "longitude,latitude": "114.3,30.5"
						// splits into split[0]=114.3 as longitude and split[1]=30.5 as latitude. A
						// value without a comma or with a non-numeric part throws.
						String[] split = listData.get(i).position.split(",");
						LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
						MarkerOptions options = new MarkerOptions()
								.position(latLng)
								.title(listData.get(i).name + "→到这里去")
								.snippet(listData.get(i).address);
						aMap.addMarker(options);
					}
					break;
				case ERROR:
					ToastUtils.errMake(this, listResource.errorCode);
					break;
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//在activity执行ondestroy时执行mMapview.ondestroy(),实现地图生命周期管理
		stationBinding.mMapView.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		//在activity执行onresume时执行mMapview.onresume(),实现地图生命周期管理
		stationBinding.mMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		//在activity执行onpause时执行mMapview.onpause(),实现地图生命周期管理
		stationBinding.mMapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		//在activity执行onsaveinstancestate时执行mMapview.onsaveinstancestate(outstate),实现地图生命周期管理
		stationBinding.mMapView.onSaveInstanceState(outState);
	}
}
