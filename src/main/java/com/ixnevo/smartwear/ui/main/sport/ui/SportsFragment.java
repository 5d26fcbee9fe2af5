/*
 * Shows the sports home screen: a locked map centred on the user's position, outdoor/indoor and
 * sport-type pickers, and a start button that opens the countdown for the chosen type. The
 * fragment is the map's location source, so the map calls activate/deactivate, and fixes from the
 * AMap location client are passed on to the map's listener to draw the position. Starting a sport
 * first checks that the GPS provider is on, then goes through SportsFragmentPermissionsDispatcher
 * for location permission before startRun runs. The map view's lifecycle calls (create, resume,
 * pause, save, destroy) are forwarded by hand from the matching fragment callbacks.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentSportsBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.RequireGPSDialog;
import com.ixnevo.smartwear.ui.main.sport.map.MapUtil;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel;
import com.ixnevo.smartwear.utils.permission.PermissionUtil;
import com.google.android.material.tabs.TabLayout;
import com.jieli.component.utils.PreferencesHelper;
import com.jieli.jl_rcsp.util.JL_Log;

import permissions.dispatcher.PermissionRequest;

public class SportsFragment extends MyBaseFragment<FragmentSportsBinding, SportHomeViewModel> implements AMap.OnMyLocationChangeListener, LocationSource, AMapLocationListener {
    /**
     * Listener handed over by the map in activate and cleared in deactivate; onLocationChanged
     * forwards fixes only while it is non-null.
     */
    private OnLocationChangedListener mListener;
    //声明mlocationClient对象
    private AMapLocationClient mLocationClient;
    public static SportsFragment newInstance() {
        return new SportsFragment();
    }
    /**
     * 判断用户在弹出申请位置权限弹窗时，是否有勾选‘’禁止申请权限‘’
     */
    private boolean isUserNeverAskAgain = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The MapView must receive onCreate before getMap is used or the map is drawn.
        binding.mapHomeSport.onCreate(savedInstanceState);

        AMap map = binding.mapHomeSport.getMap();

        //设置地图语言
        String sharedPreferencesLanguage =  PreferencesHelper.getSharedPreferences(requireContext()).getString("SP_LANGUAGE", "auto");
        JL_Log.d(tag, "setLanguage >>  " + sharedPreferencesLanguage);
        // Maps the saved app language to a map language: "en" gives "en", "zh" gives "zh_cn", and
        // anything else, including the default "auto", gives "custom".
        if ("en".equals(sharedPreferencesLanguage)){
            map.setMapLanguage("en");
        }
        else if ("zh".equals(sharedPreferencesLanguage)){
            map.setMapLanguage("zh_cn");
        }
        else {
            map.setMapLanguage("custom");
        }

        //设置定位源
        map.setLocationSource(this);

        // 设置地图UI样式配置
        MapUtil.commonSingleMapStyle(map);

        // 锁定地图，禁用所有手势
        map.getUiSettings().setAllGesturesEnabled(false);

        // 设置位置变化监听
        map.setOnMyLocationChangeListener(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sports;
    }

    @Override
    public void initData() {
        super.initData();

        // Listeners are wired after the base class has finished its own data setup.
        setListener();
    }
    @Override
    public int initVariableId() {
        // 数据绑定中 ViewModel 变量的 id
        return 31;
    }

    private void setListener(){
        //室外运动
        binding.tvOutdoor.setOnClickListener(v -> {
            // Outdoor sets sportType 1 and runningType 1, indoor sets sportType 4 (the watch's
            // numbering, as the tabs) and runningType 2.
            // postValue delivers later on the main thread, so an immediate getValue can still
            // return the old value.
            viewModel.sportType.postValue(1);
            viewModel.runningType.postValue(1);
        });

        //室内运动
        binding.tvIndoor.setOnClickListener(v -> {
            viewModel.sportType.postValue(4);
            viewModel.runningType.postValue(2);
        });

        //开始运动
        binding.btnStartOutdoorSport.setOnClickListener(v -> {
            // The GPS provider is checked before permissions; with GPS off, the dialog is shown
            // and the permission check is skipped.
            boolean isEnableGPS = PermissionUtil.checkGpsProviderEnable(getContext());
            if (!isEnableGPS) {
                showOpenGPSDialog();
            } else {
                SportsFragmentPermissionsDispatcher.startRunWithPermissionCheck(this);
            }
        });

        // The tabs start on the view model's sport type, so the first tab can be picked too.
        binding.tlSport.selectTab(binding.tlSport.getTabAt(viewModel.sportType.getValue()));
        //Tab切换回调
        binding.tlSport.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab position from 0 to 21 posts the same number as sportType (tab 3 posts
                // 3); a position outside that range leaves sportType unchanged.
                switch (tab.getPosition()){
                    case 0:
                        viewModel.sportType.postValue(0);
                        break;
                    case 1:
                        viewModel.sportType.postValue(1);
                        break;
                    case 2:
                        viewModel.sportType.postValue(2);
                        break;
                    case 3:
                        viewModel.sportType.postValue(3);
                        break;
                    case 4:
                        viewModel.sportType.postValue(4);
                        break;
                    case 5:
                        viewModel.sportType.postValue(5);
                        break;
                    case 6:
                        viewModel.sportType.postValue(6);
                        break;
                    case 7:
                        viewModel.sportType.postValue(7);
                        break;
                    case 8:
                        viewModel.sportType.postValue(8);
                        break;
                    case 9:
                        viewModel.sportType.postValue(9);
                        break;
                    case 10:
                        viewModel.sportType.postValue(10);
                        break;
                    case 11:
                        viewModel.sportType.postValue(11);
                        break;
                    case 12:
                        viewModel.sportType.postValue(12);
                        break;
                    case 13:
                        viewModel.sportType.postValue(13);
                        break;
                    case 14:
                        viewModel.sportType.postValue(14);
                        break;
                    case 15:
                        viewModel.sportType.postValue(15);
                        break;
                    case 16:
                        viewModel.sportType.postValue(16);
                        break;
                    case 17:
                        viewModel.sportType.postValue(17);
                        break;
                    case 18:
                        viewModel.sportType.postValue(18);
                        break;
                    case 19:
                        viewModel.sportType.postValue(19);
                        break;
                    case 20:
                        viewModel.sportType.postValue(20);
                        break;
                    case 21:
                        viewModel.sportType.postValue(21);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which acts only on its own request code and ignores
        // other codes.
        SportsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapHomeSport.onResume();

        // 在首页，重新进入前台时，重新定位当前位置
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapHomeSport.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapHomeSport.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location client is destroyed and nulled with the view, so the next activate builds a
        // new one for the new map.
        binding.mapHomeSport.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 地图监听当前定位信息的回调函数
     * Location 定位信息
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            JL_Log.d("amap", "onMyLocationChange " + "定位成功， lat: " + location.getLatitude() + " lon: "
                    + location.getLongitude() + "\t" + location.getClass().getCanonicalName());
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS WIFI等
                int locationType = bundle.getInt("locationType");
                JL_Log.d("amap", "定位信息，" + " code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
            } else {
                JL_Log.w("amap", "定位信息， bundle is null ");
            }
        } else {
            JL_Log.w("amap", "定位失败");
        }
    }

    //开始运动
    public void startRun(){
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();//启动定位（使用高德地图定位，获取经纬的时，需要比较高的精度）
        }

        SportsCountdownFragment.startByType(requireContext(),  viewModel.sportType.getValue());
    }

    /**
     * 告知用户申请位置权限，是保证运动模式的轨迹记录准确度作用
     */
    public void showRelationForLocationPermission(PermissionRequest request) {
        // The dialog gets the request, so the user can proceed to the system permission prompt
        // from it.
        showRequireGPSPermissionDialog(request);
        isUserNeverAskAgain = true;
    }

    /**
     * 用户勾选了“禁止申请权限”,弹窗提示用户有位置权限可以确保运动更准确，可进入设置中开启权限
     */
    public void onLocationNeverAskAgain() {
        // Consumes the flag once: right after a rationale the extra dialog is suppressed;
        // otherwise the permission dialog is shown with no request to proceed with.
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false;
        } else {
            showRequireGPSPermissionDialog(null);
        }
    }

    /**
     * 展示 请打开GPS的弹窗
     */
    private void showOpenGPSDialog() {
        // Shown when the GPS provider is off; it carries no permission request and is flagged as
        // the location-service variant.
        showGPSDialog(null, true);
    }

    /**
     * 展示 要求申请位置权限的弹窗
     */
    private void showRequireGPSPermissionDialog(PermissionRequest request) {
        showGPSDialog(request, false);
    }

    private void showGPSDialog(PermissionRequest request, boolean isLocationService) {
        // Both dialog variants share the start-sport callback, which dismisses the dialog and
        // opens the countdown for the current sportType without any further permission or GPS
        // check.
        RequireGPSDialog requireGPSDialog = new RequireGPSDialog(RequireGPSDialog.VIEW_TYPE_SPORT, request);
        requireGPSDialog.setLocationService(isLocationService);
        requireGPSDialog.setCancelable(true);
        requireGPSDialog.setOnGPSChooseListener(new RequireGPSDialog.OnGPSChooseListener() {
            @Override
            public void onStartSport() {
                requireGPSDialog.dismiss();
                SportsCountdownFragment.startByType(requireContext(), viewModel.sportType.getValue());
            }
        });

        // Shown with the child fragment manager, so the dialog is tied to this fragment.
        requireGPSDialog.show(getChildFragmentManager(), RequireGPSDialog.class.getCanonicalName());
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is always replaced, but a client that already exists is kept, so a repeated
        // activate neither builds a second client nor starts a new fix.
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(getContext());
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //单次定位
            mLocationOption.setOnceLocation(true);
            //网络请求超时时间
            mLocationOption.setHttpTimeOut(20000);
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }

    }

    @Override
    public void deactivate() {
        // The client is stopped and destroyed rather than paused, so the next activate starts from
        // a new client.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 定位回调监听
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            // Error code 0 is a successful fix and goes to the map's listener; any other code is
            // only logged. A null fix or a missing listener is dropped silently.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation); // 显示系统小蓝点
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

}
