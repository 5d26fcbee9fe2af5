/*
 * Shows the sport home screen: a map preview of the user's position, buttons that set the sport
 * type to outdoor (1) or indoor (2), and a start button. Start checks the GPS provider first and
 * shows a dialog if it is off. Otherwise BaseSportHomeFragmentPermissionsDispatcher checks
 * location permission and calls startRun, which opens the countdown for the current sport type.
 * The map gets positions through the LocationSource methods, where activate builds a single-shot
 * AMapLocationClient that onResume and startRun restart and that deactivate and onDestroyView
 * release. Only fixes with error code 0 are passed back to the map.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentBaseSportHomeBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.RequireGPSDialog;
import com.ixnevo.smartwear.ui.main.sport.map.MapUtil;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportHomeViewModel;
import com.ixnevo.smartwear.utils.permission.PermissionUtil;
import com.jieli.component.utils.PreferencesHelper;
import com.jieli.jl_rcsp.util.JL_Log;

import permissions.dispatcher.PermissionRequest;

/**
 * 运动首页
 *
 */
public class BaseSportHomeFragment extends MyBaseFragment<FragmentBaseSportHomeBinding, SportHomeViewModel> implements AMap.OnMyLocationChangeListener, LocationSource, AMapLocationListener {
    
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    
    /**
     * The framework recreates fragments through this no-argument constructor, so the sport type
     * travels in the arguments bundle instead.
     */
    public BaseSportHomeFragment() {
        // Required empty public constructor
    }
    
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param sportType Parameter 1.
     * @return A new instance of fragment BaseSportHomeFragment.
     */
    public static BaseSportHomeFragment newInstance(int sportType) {
        BaseSportHomeFragment fragment = new BaseSportHomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, sportType);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void initData() {
        super.initData();
        //根据参数设置运动类型
        if (getArguments() != null) {
            // postValue applies the type later on the main thread, so a getValue right after this
            // call may still return the old value.
            viewModel.sportType.postValue(getArguments().getInt(ARG_PARAM1));
        }
        
        setListener();
    }
    
    
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_sport_home;
    }
    
    @Override
    public int initVariableId() {
        return 31;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The MapView needs its lifecycle forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy in the matching callbacks below.
        binding.mapHomeSport.onCreate(savedInstanceState);
        AMap aMap = binding.mapHomeSport.getMap();
        // A saved "en" or "zh" picks the map language; the default "auto" or any other value falls
        // to "custom".
        String lang = PreferencesHelper.getSharedPreferences(requireContext()).getString("SP_LANGUAGE", "auto");
        JL_Log.d(tag, "setLanguage >>  " + lang);
        if ("en".equals(lang)) {
            aMap.setMapLanguage("en");
        } else if ("zh".equals(lang)) {
            aMap.setMapLanguage("zh_cn");
        } else {
            aMap.setMapLanguage("custom");
        }
        
        // With this fragment as the location source, the map gets positions through activate and
        // deactivate below.
        aMap.setLocationSource(this);//设置定位源
        
        MapUtil.commonSingleMapStyle(aMap);
        
        // All gestures are off, so the user cannot pan or zoom this preview map.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        aMap.setOnMyLocationChangeListener(this);
    }
    
    private void setListener() {
        // These buttons post 1 and 2 to the same LiveData that the newInstance argument sets in
        // initData.
        binding.tvOutdoor.setOnClickListener(v -> {
            viewModel.sportType.postValue(1);
        });
        binding.tvIndoor.setOnClickListener(v -> {
            viewModel.sportType.postValue(2);
        });
        binding.btnStartOutdoorSport.setOnClickListener(v -> {
            // When GPS is off, the open-GPS dialog is shown and no permission check runs. startRun
            // is reached only when GPS is on and permission is granted.
            if (!PermissionUtil.checkGpsProviderEnable(getContext())) {
                //提示打开GPS
                showOpenGPSDialog();
            } else {
                BaseSportHomeFragmentPermissionsDispatcher.startRunWithPermissionCheck(BaseSportHomeFragment.this);
            }
        });
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限处理
        BaseSportHomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        binding.mapHomeSport.onResume();
        //重新启动定位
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
        binding.mapHomeSport.onDestroy();
        // The client is destroyed and nulled, so a later activate builds a new one instead of
        // reusing a destroyed client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
    
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if (location != null) {
            JL_Log.d("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude() + "\t" + location.getClass().getCanonicalName());
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型
                int locationType = bundle.getInt("locationType");
                JL_Log.d("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
            } else {
                JL_Log.w("amap", "定位信息， bundle is null ");
            }
        } else {
            JL_Log.w("amap", "定位失败");
        }
    }
    
    public void startRun() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        
        // The countdown gets the current value of viewModel.sportType: 1 or 2 after a button tap,
        // otherwise the value from newInstance.
        SportsCountdownFragment.startByType(requireContext(), viewModel.sportType.getValue());
    }
    
    /**
     * Set when the rationale dialog is shown, so that a never-ask-again callback following it
     * skips a second dialog once and resets the flag.
     */
    private boolean isUserNeverAskAgain = false;// 标识位，记录是否已显示过权限说明
    
    /**
     * 定位权限说明
     *
     * @param request 系统请求对象
     */
    public void showRelationForLocationPermission(PermissionRequest request) {
        showRequireGPSPermissionDialog(request);
        isUserNeverAskAgain = true;
    }
    
    /**
     * 定位权限被永久禁止的通告
     */
    public void onLocationNeverAskAgain() {
        if (isUserNeverAskAgain) {//已显示过权限说明时不再弹窗
            isUserNeverAskAgain = false;
            return;
        }
        showRequireGPSPermissionDialog(null);
    }
    
    
    //----------------------- 定位功能  ------------------------//
    
    private void showOpenGPSDialog() {
        showGPSDialog(null, true);//提示打开GPS
    }
    
    private void showRequireGPSPermissionDialog(PermissionRequest request) {//定位权限
        showGPSDialog(request, false);
    }
    
    /**
     * isLocationService tells the dialog whether it asks to turn GPS on (true) or to grant
     * location permission (false). request is null for the GPS prompt and for the never-ask-again
     * prompt.
     */
    private void showGPSDialog(PermissionRequest request, boolean isLocationService) {
        RequireGPSDialog requireGPSDialog = new RequireGPSDialog(RequireGPSDialog.VIEW_TYPE_SPORT, request);
        requireGPSDialog.setLocationService(isLocationService);
        requireGPSDialog.setCancelable(true);
        requireGPSDialog.setOnGPSChooseListener(new RequireGPSDialog.OnGPSChooseListener() {
            @Override
            public void onStartSport() {
                requireGPSDialog.dismiss();
                // Starting from the dialog opens the countdown directly, without startRun's
                // location refresh and without another permission check.
                SportsCountdownFragment.startByType(requireContext(), viewModel.sportType.getValue());
            }
        });
        requireGPSDialog.show(getChildFragmentManager(), RequireGPSDialog.class.getCanonicalName());
    }
    
    
    /**
     * Set while the map has this source activated and null after deactivate; onLocationChanged
     * drops fixes while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    
    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The null check makes repeated activate calls keep the existing client and only swap the
        // listener.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getContext());
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //单次定位
            mLocationOption.setOnceLocation(true);
            //单次定位最大超时为20s
            mLocationOption.setHttpTimeOut(20000);
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }
    
    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Nulling the client lets the next activate build a new one.
        mLocationClient = null;
    }
    
    /**
     * 定位回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        
        // A null fix or a cleared listener ends here silently. Only fixes with error code 0 reach
        // the map; others are logged with their code and message.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统蓝点
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }
}
