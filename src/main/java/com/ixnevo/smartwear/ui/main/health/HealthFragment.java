/*
 * Drives a health dashboard screen: a step header with progress toward a step target, a banner,
 * the latest sports record, and a two-column grid of health cards. initData builds the grid and
 * asks the view model for the banner, user data, weight and target. initViewObservable then
 * subscribes to the view model's live data and to sync-task live data, and each health emission
 * swaps the matching card through updateHealthMultipleEntity. Pull-to-refresh queues sync tasks on
 * the shared SyncTaskManager, whose syncing flag drives the refresh animation. A Handler given to
 * the view model in onResume rebuilds heart rate, blood oxygen or blood pressure cards from cached
 * JSON for the current watch.
 */
package com.ixnevo.smartwear.ui.main.health;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.databinding.FragmentHealthBinding;
import com.ixnevo.smartwear.network.bean.BannerBean;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.health.entity.BloodOxygenEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.ui.main.health.entity.HealthMultipleEntity;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;
import com.ixnevo.smartwear.ui.main.health.entity.PressureEntity;
import com.ixnevo.smartwear.ui.main.health.entity.SleepEntity;
import com.ixnevo.smartwear.ui.main.health.entity.StepEntity;
import com.ixnevo.smartwear.ui.main.health.entity.WeightEntity;
import com.ixnevo.smartwear.ui.main.health.sport_record.SportsRecordFragment;
import com.ixnevo.smartwear.ui.main.health.step.StepViewModel;
import com.ixnevo.smartwear.ui.main.mine.TargetFragment;
import com.ixnevo.smartwear.ui.main.sport.model.RequestRecordState;
import com.ixnevo.smartwear.ui.service.HealthService;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.SportTypeConvertUtil;
import com.ixnevo.smartwear.utils.recyclerview.CustomGridDividerItemDecoration;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.ixnevo.smartwear.utils.watch.synctask.DeviceHealthDataSyncTask;
import com.ixnevo.smartwear.utils.watch.synctask.DeviceSportRecordSyncTaskModify;
import com.ixnevo.smartwear.utils.watch.synctask.DownloadSportsRecordSyncTask;
import com.ixnevo.smartwear.utils.watch.synctask.RealTimeHealthDataSyncTask;
import com.ixnevo.smartwear.utils.watch.synctask.RuningTask;
import com.ixnevo.smartwear.utils.watch.synctask.ServerHealthDataSyncTask;
import com.ixnevo.smartwear.utils.watch.synctask.SyncSportsStatusTask;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.ixnevo.smartwear.utils.watch.synctask.UploadSportsRecordSyncTask;
import com.ixnevo.smartwear.utils.watch.synctask.WeatherSyncDeviceTask;
import com.ixnevo.smartwear.utils.watch.synctask.WeatherSyncTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import permissions.dispatcher.NeedsPermission;

public class HealthFragment extends MyBaseFragment<FragmentHealthBinding, HealthPreviewViewModel> {
    /**
     * Message.what values that handleMessage switches on; a message with any other value is
     * ignored.
     */
    public static final int UPDATE_HEART_RATE = 1;
    public static final int UPDATE_BLOOD_OXGEN = 2;
    public static final int UPDATE_BLOOD_PRESSURE = 3;
    /**
     * Request codes matched in onRequestPermissionsResult; checkPermission requests with the
     * literal 1, which lands in the REQUEST_EXTERNAL_STORAGE branch.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_PERMISSION_CODE_33 = 2;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The array that checkPermission's dialog button requests; its first entry is the one whose
     * result onRequestPermissionsResult inspects.
     */
    private static final String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Created in initBanner and handed to the banner view; later data goes through the banner's
     * refreshData rather than through this field.
     */
    private HealthBannerAdapter bannerAdapter;
    /**
     * Keeps the runtime permission request to at most once per fragment instance, even though the
     * step live data can emit many times; later emissions without the grants skip starting the
     * service.
     */
    private boolean healthPermissionsRequested;

    @Override
    public HealthPreviewViewModel initViewModel() {
        // Scoped to the activity through requireActivity, so other fragments of the same activity
        // that ask for HealthPreviewViewModel from that owner share this instance and its live
        // data.
        HealthPreviewViewModel.HealthPreviewViewModelFactory factory = new HealthPreviewViewModel.HealthPreviewViewModelFactory(requireActivity(), requireActivity().getApplication(), Injection.provideMyRepository());
        return new ViewModelProvider(requireActivity(), factory).get(HealthPreviewViewModel.class);
    }


    @Override
    public int initVariableId() {
        return 11;
    }

    public static HealthFragment newInstance() {
        return new HealthFragment();
    }

    /**
     * Null until initData runs; updateHealthMultipleEntity returns early while it is null, so card
     * updates arriving before then are dropped.
     */
    private HealthBinderAdapter healthBinderAdapter;
    /**
     * Order matters: setListener forces the item at position 1 (blood oxygen) to type 6 and
     * position 3 (blood pressure) to type 7. updateHealthMultipleEntity only replaces items
     * already present, so the weight card is listed here too (pressure has no card binder).
     */
    private ArrayList<Object> healthMultipleEntities = new ArrayList<>(Arrays.asList(
            new HeartRateEntity(),
            new BloodOxygenEntity(),
            new SleepEntity(),
            new BloodPressureEntity(),
            new WeightEntity()
    ));

    @Override
    public void initData() {
        super.initData();
        healthBinderAdapter = new HealthBinderAdapter();
        binding.rvHealthContent.setAdapter(healthBinderAdapter);
        binding.rvHealthContent.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        // Adds 15dp gaps between grid cells both horizontally and vertically.
        binding.rvHealthContent.addItemDecoration(new CustomGridDividerItemDecoration(ConvertUtils.dp2px(15), ConvertUtils.dp2px(15)));
        // The grid starts with the placeholder cards from healthMultipleEntities; later updates
        // swap cards by class without changing the list's size or order.
        healthBinderAdapter.setNewInstance(healthMultipleEntities);
        // Both calls need binding ready, and setListener attaches to healthBinderAdapter, so they
        // must follow its creation above.
        initBanner();
        setListener();
        // Results come back through bannerMLD, which initViewObservable observes to show or hide
        // the banner.
        viewModel.getBanner(-1, -1);
        viewModel.readMyData();
        viewModel.syncWeightServerToLocal();
        // The loaded target arrives in targetMLD; its observer and updateLayoutHealthHeader both
        // read it for the remaining-steps text and progress bar.
        viewModel.getTarget();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called for its reload of sleep data on every resume; the observer registered in
        // initViewObservable receives the result and replaces the sleep card.
        viewModel.getSleepEntityMutableLiveData();
        // With no cached MAC there is no watch to read from, so the heart-rate setup and its
        // handler messages are skipped.
        if (CacheUtil.getMac() == null || CacheUtil.getMac().isEmpty()) return;
        // Gives the view model this fragment's handler; messages it receives rebuild the matching
        // card from the cache.
        viewModel.initNetWorkHeartRate(handler);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bannerMLD.observe(getViewLifecycleOwner(), bannerBeans -> {
            // A null or empty list hides the banner entirely instead of showing an empty pager.
            if (bannerBeans == null || bannerBeans.size() == 0) {
                binding.banner.setVisibility(View.GONE);
            } else {
                binding.banner.setVisibility(View.VISIBLE);
                updateBanner(bannerBeans);
            }
        });
        viewModel.targetMLD.observe(getViewLifecycleOwner(), targetBean -> {
            if (targetBean != null) {
                binding.tvTargetStepValue.setText(targetBean.getNumSteps() + "");
                int steps = viewModel.getTodayStep();
                binding.formatTargetStep.setText(steps >= targetBean.getNumSteps() ? getString(R.string.finish_target_step) : getString(R.string.format_target_step, targetBean.getNumSteps() - steps));
                if (targetBean.getNumSteps() > 0) {
                    // Multiplying by 1f forces float division, so 4500 of 6000 steps gives 0.75 ×
                    // 100 = 75 rather than integer 0; above the target the value exceeds 100.
                    binding.pbStepTarget.setProgress((int) (viewModel.getTodayStep() * 1f / viewModel.targetMLD.getValue().getNumSteps() * 100f));
                } else {
                    // A zero target would make the float division yield Infinity or NaN, so the
                    // bar is set to zero instead.
                    binding.pbStepTarget.setProgress(0);
                }
            }
        });
        // The flag belongs to the shared SyncTaskManager, so the animation also shows for syncs
        // this screen did not start.
        SyncTaskManager.getInstance().isSyncingLiveData.observe(getViewLifecycleOwner(), isSyncingData -> {
            if (isSyncingData) {
                binding.smartRefreshHealth.autoRefreshAnimationOnly();
            } else {
                binding.smartRefreshHealth.finishRefresh();
                // The sync may have stored new records: the day's steps and the sleep card are read again.
                viewModel.getStepEntityMutableLiveData();
                viewModel.getSleepEntityMutableLiveData();
            }
        });
        // First load of today's steps; a failure is only logged so that the observers below still
        // get registered.
        try {
            viewModel.getStepEntityMutableLiveData();
        } catch (Exception e) {
            Log.e("ContentValues", "getStepEntityMutableLiveData:" + e.toString());
        }

        // Each step emission refreshes the header, republishes the entity through StepViewModel's
        // shared live data, and tries to start the health service.
        viewModel.getLiveData1().observe(getViewLifecycleOwner(), stepEntity -> {
            updateLayoutHealthHeader(stepEntity);

            StepViewModel.getObjectMutableLiveData().postValue(stepEntity);
            // All three permissions already granted: go straight through the dispatcher, which
            // checks the @NeedsPermission set again before calling callbackStartService.
            if (XXPermissions.isGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    && XXPermissions.isGranted(getActivity(), Manifest.permission.READ_CONTACTS)
                    && XXPermissions.isGranted(getActivity(), Manifest.permission.READ_PHONE_STATE)
            ) {
                HealthFragmentPermissionsDispatcher.callbackStartServiceWithPermissionCheck(HealthFragment.this, stepEntity);
            } else if (!healthPermissionsRequested) {
                healthPermissionsRequested = true;
                Log.e("XXPermissions", "XXPermissions");
                // Requests the three permissions in one prompt; healthPermissionsRequested was set
                // first so later emissions don't raise the prompt again.
                XXPermissions.with(getActivity())
                        .permission(Manifest.permission.READ_CONTACTS)
                        .permission(Manifest.permission.READ_PHONE_STATE)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The service starts only when every requested permission was
                                // granted; a partial grant leaves it stopped until a later
                                // emission finds all three granted.
                                if (all == true) {
                                    HealthFragmentPermissionsDispatcher.callbackStartServiceWithPermissionCheck(HealthFragment.this, stepEntity);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                            }
                        });

            }
        });
        viewModel.getMovementRecordEntityMutableLiveData().observe(getViewLifecycleOwner(), movementRecordEntity -> {
            // The record card is shown only for a distance above zero, and its fields are filled
            // only in that case.
            binding.clMovementRecord.setVisibility(movementRecordEntity.distance > 0 ? View.VISIBLE : View.GONE);
            if (movementRecordEntity.distance > 0) {
                binding.ivMovementRecordType.setImageResource(SportTypeConvertUtil.sportTypeToImg(movementRecordEntity.movementType));
                binding.tvMovementRecordType.setText(SportTypeConvertUtil.sportTypeToText(movementRecordEntity.movementType, getContext()));
                binding.tvMovementRecordDuration.setText(movementRecordEntity.duration);
                binding.tvMovementRecordKcal.setText(movementRecordEntity.kcal + " Kcal");
                binding.tvMovementRecordDate.setText(String.format("%s %s", movementRecordEntity.dateTag, ""));
                binding.tvMovementRecordValue.setText(String.format("%.2f", movementRecordEntity.distance));
                binding.tvMovementRecordUnit.setText(getString(R.string.kilometre));
                // For sport types where sportTypeToBoolean is false, the distance value and its
                // unit are hidden; the other branch restores them because the same views are
                // reused.
                if (!SportTypeConvertUtil.sportTypeToBoolean(movementRecordEntity.movementType)) {
                    binding.tvMovementRecordValue.setVisibility(View.GONE);
                    binding.tvMovementRecordUnit.setVisibility(View.GONE);
                } else {
                    binding.tvMovementRecordValue.setVisibility(View.VISIBLE);
                    binding.tvMovementRecordUnit.setVisibility(View.VISIBLE);
                }
            }
        });
        // Fills the same record views as the observer above, but without checking the distance or
        // changing the card's visibility.
        viewModel.getMoveRecordMLD().observe(getViewLifecycleOwner(), movementRecordEntity -> {
            binding.ivMovementRecordType.setImageResource(SportTypeConvertUtil.sportTypeToImg(movementRecordEntity.movementType));
            binding.tvMovementRecordType.setText(SportTypeConvertUtil.sportTypeToText(movementRecordEntity.movementType, getContext()));
            binding.tvMovementRecordDuration.setText(movementRecordEntity.duration);
            binding.tvMovementRecordKcal.setText(movementRecordEntity.kcal + " Kcal");
            binding.tvMovementRecordDate.setText(String.format("%s %s", movementRecordEntity.dateTag, ""));
            binding.tvMovementRecordValue.setText(String.format("%.2f", movementRecordEntity.distance));
            binding.tvMovementRecordUnit.setText(getString(R.string.kilometre));
            if (!SportTypeConvertUtil.sportTypeToBoolean(movementRecordEntity.movementType)) {
                binding.tvMovementRecordValue.setVisibility(View.GONE);
                binding.tvMovementRecordUnit.setVisibility(View.GONE);
            } else {
                binding.tvMovementRecordValue.setVisibility(View.VISIBLE);
                binding.tvMovementRecordUnit.setVisibility(View.VISIBLE);
            }
        });
        // The emitted state itself is not read: any change reloads the latest record through
        // getMoveRecord and posts it to the live data observed just above.
        DownloadSportsRecordSyncTask.getRequestRecordLiveData().observe(getViewLifecycleOwner(), new Observer<RequestRecordState>() {
            @Override
            public void onChanged(RequestRecordState requestRecordState) {
                viewModel.getMoveRecordMLD().postValue(viewModel.getMoveRecord());
            }
        });
        RuningTask.getRequestRecordLiveData().observe(getViewLifecycleOwner(), new Observer<RequestRecordState>() {
            @Override
            public void onChanged(RequestRecordState requestRecordState) {
                viewModel.getMoveRecordMLD().postValue(viewModel.getMoveRecord());
            }
        });

        // Each health stream routes to its card by class; updateHealthMultipleEntity finds the
        // card whose type matches.
        viewModel.getHeartRateEntityMutableLiveData().observe(getViewLifecycleOwner(), heartRateEntity -> updateHealthMultipleEntity(HeartRateEntity.class, heartRateEntity));
        viewModel.getSleepEntityMutableLiveData().observe(getViewLifecycleOwner(), sleepEntity -> updateHealthMultipleEntity(SleepEntity.class, sleepEntity));
        viewModel.getWeightEntityMutableLiveData().observe(getViewLifecycleOwner(), weightEntity -> updateHealthMultipleEntity(WeightEntity.class, weightEntity));
        viewModel.getPressureEntityMutableLiveData().observe(getViewLifecycleOwner(), pressureEntity -> updateHealthMultipleEntity(PressureEntity.class, pressureEntity));
        viewModel.getBloodOxygenEntityMutableLiveData().observe(getViewLifecycleOwner(), bloodOxygenEntity -> updateHealthMultipleEntity(BloodOxygenEntity.class, bloodOxygenEntity));
        viewModel.getBloodPressureEntityMutableLiveData().observe(getViewLifecycleOwner(), bloodPressureEntity -> updateHealthMultipleEntity(BloodPressureEntity.class, bloodPressureEntity));

    }

    /**
     * Starts HealthService through the application context, so it does not depend on this fragment
     * being attached, with the day's steps and calories as extras.
     */
    public void startHealthServise(StepEntity stepEntity) {
        Intent intent = new Intent(AppApplication.getInstance(), HealthService.class);
        intent.setAction("com.jieli.health.action.health_record");
        intent.putExtra("step", stepEntity.getSteps());
        intent.putExtra("kcal", stepEntity.getHeatQuantity());
        // From Android 8.0 on, startForegroundService is used, which obliges the started service
        // to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppApplication.getInstance().startForegroundService(intent);
        } else {
            AppApplication.getInstance().startService(intent);
        }

    }

    /**
     * Runs only through the dispatcher's callbackStartServiceWithPermissionCheck, which calls it
     * once the three listed permissions are granted.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE})
    public void callbackStartService(StepEntity stepEntity) {
        startHealthServise(stepEntity);
    }

    private void initBanner() {
        bannerAdapter = new HealthBannerAdapter();
        // Binds the banner to this fragment's lifecycle, hides page indicators, rounds corners by
        // 8dp, and ignores page clicks; create() comes last so the settings above take effect.
        binding.banner.setLifecycleRegistry(getLifecycle())
                .setAdapter(bannerAdapter)
                .setIndicatorVisibility(View.GONE)
                .setRoundCorner(ConvertUtils.dp2px(8))
                .setOnPageClickListener((bannerImageHolder, position) -> {
                })
                .create();
    }

    private void updateBanner(ArrayList<BannerBean> bannerBeans) {
        // Replaces the banner pages with the new list.
        binding.banner.refreshData(bannerBeans);
    }

    private void setListener() {
        healthBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            HealthMultipleEntity item = (HealthMultipleEntity) adapter.getData().get(position);
            if (position == 1) {
                item.setType(6);
            }
            if (position == 3) {
                item.setType(7);
            }
            // Read after the position overrides above, so the blood oxygen and blood pressure
            // cards map to types 6 and 7.
            int itemType = item.getItemType();
            Log.i("ContentValues", itemType + "");
            // Item type selects the detail screen to open
            String fragmentTag = null;
            switch (itemType) {
                case 1:
                    break;
                case 2:
                    fragmentTag = HeartRateFragment.class.getCanonicalName();
                    break;
                case 3:
                    fragmentTag = SleepFragment.class.getCanonicalName();
                    break;
                case 4:
                    fragmentTag = WeightFragment.class.getCanonicalName();
                    break;
                case 5:
                    break;
                case 6:
                    fragmentTag = BloodOxygenFragment.class.getCanonicalName();
                    break;
                case 7:
                    fragmentTag = BloodPressureFragment.class.getCanonicalName();
                    break;
                case 0:
                case 8:
                case 9:
                case 10:
                default:
                    break;
            }
            // ContentActivity hosts the detail screen named by the fragment_tag extra.
            Intent intent = new Intent(getContext(), ContentActivity.class);
            intent.putExtra("fragment_tag", fragmentTag);
            startActivity(intent);
        });
        binding.smartRefreshHealth.setOnRefreshListener(refreshLayout -> {
            // The weight sync from the server runs on every pull, even when a sync is already in
            // progress.
            viewModel.syncWeightServerToLocal();

            SyncTaskManager instance = SyncTaskManager.getInstance();
            // Leaves the queue alone while a sync runs, so a second pull does not add duplicate
            // tasks.
            if (instance.isSyncingLiveData.getValue()) return;
            // Watch-side tasks are queued only when WatchManager reports the watch ready; each
            // DeviceHealthDataSyncTask carries its own byte code.
            if (WatchManager.getInstance().isWatchSystemOk()) {
                instance.addTask(new DeviceSportRecordSyncTaskModify(instance));
                instance.addTask(new DeviceHealthDataSyncTask((byte) 3, instance));
                instance.addTask(new DeviceHealthDataSyncTask((byte) 4, instance));
                instance.addTask(new DeviceHealthDataSyncTask((byte) 5, instance));
                instance.addTask(new DeviceHealthDataSyncTask((byte) 9, instance));
                instance.addTask(new DeviceHealthDataSyncTask((byte) 12, instance));
                instance.addTask(new RealTimeHealthDataSyncTask(instance));
                instance.addTask(new SyncSportsStatusTask(instance));
                instance.addTask(new WeatherSyncTask(instance, instance));
                instance.addTask(new WeatherSyncDeviceTask(instance, instance));
            }
            // These server-side tasks are queued even without a watch, after any watch tasks added
            // above.
            instance.addTask(new DownloadSportsRecordSyncTask(instance));
            instance.addTask(new UploadSportsRecordSyncTask(instance));
            instance.addTask(new ServerHealthDataSyncTask(instance, this));
        });
        binding.clSportsRecord.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ContentActivity.class);
            intent.putExtra("fragment_tag", SportsRecordFragment.class.getCanonicalName());
            startActivity(intent);
        });
        // The three step header areas all open the same step detail screen.
        binding.clTodayStep.setOnClickListener(view -> startStep());
        binding.clStepDistance.setOnClickListener(view -> startStep());
        binding.clHeatQuantity.setOnClickListener(view -> startStep());
        binding.tvSetTargetStep.setOnClickListener(view -> {
            // Opens the step-target screen through the base class's container helper.
            startContainerActivity(TargetFragment.class.getCanonicalName());
        });
    }

    public void startStep() {
        // Does nothing while the refresh layout is refreshing, so the step screen is not opened
        // mid-sync.
        if (!binding.smartRefreshHealth.isRefreshing()) {
            Intent intent = new Intent(getContext(), ContentActivity.class);
            intent.putExtra("fragment_tag", StepFragment.class.getCanonicalName());
            startActivity(intent);
        }
    }

    private void updateLayoutHealthHeader(StepEntity stepEntity) {
        // Two decimals, so a distance of 3.456 shows as 3.46.
        binding.tvDistanceValue.setText(String.format("%.2f", stepEntity.getDistance()));
        // The %d format requires getHeatQuantity to return an integral type; a floating value
        // would throw at format time.
        binding.tvHeatQuantityValue.setText(String.format("%d", stepEntity.getHeatQuantity()));
        int steps = stepEntity.getSteps();
        binding.tvTodayStepValue.setText(steps + "");
        if (viewModel.targetMLD.getValue() != null) {
            // Remaining steps are target minus steps: 6000 - 4500 = 1500. At or above the target,
            // the finished text is shown instead. Until a target has loaded, the target's observer
            // sets this text when it arrives.
            binding.formatTargetStep.setText(steps >= viewModel.targetMLD.getValue().getNumSteps() ? getString(R.string.finish_target_step) : getString(R.string.format_target_step, viewModel.targetMLD.getValue().getNumSteps() - steps));
        }
        // Unit type 1 shows kilometres; any other value shows miles.
        binding.tvDistanceUnit.setText(stepEntity.getUnitType() == 1 ? R.string.distance_km : R.string.distance_mile);
        // Same guard as the target observer: without a loaded target above zero, the bar stays at
        // zero instead of dividing by zero.
        if (viewModel.targetMLD.getValue() != null && viewModel.targetMLD.getValue().getNumSteps() > 0) {
            binding.pbStepTarget.setProgress((int) (steps * 1f / viewModel.targetMLD.getValue().getNumSteps() * 100f));
        } else {
            binding.pbStepTarget.setProgress(0);
        }
    }

    /**
     * Replaces every card whose object is an instance of t, subclasses included, with the given
     * entity; with no match the grid is left unchanged. For example, a heart-rate emission
     * replaces the card at index 0. The new object does not keep a type set earlier by the click
     * listener, but that listener sets it again on each click.
     */
    public void updateHealthMultipleEntity(Class t, HealthMultipleEntity healthMultipleEntity) {
        if (healthBinderAdapter == null) {
            return;
        }
        List<Object> data = healthBinderAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (t.isInstance(data.get(i))) {
                healthBinderAdapter.setData(i, healthMultipleEntity);
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_health;
    }

    private boolean havePermission;
    private AlertDialog dialog;

    /**
     * The check applies only above Android 6.0 (API 23); on 6.0 itself and below the permission is
     * treated as held.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Dismisses any earlier prompt so at most one dialog is showing.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                dialog = new AlertDialog.Builder(getActivity()).setTitle("\u63d0\u793a").setMessage("\u8bf7\u5f00\u542f\u6587\u4ef6\u8bbf\u95ee\u6743\u9650\uff0c\u5426\u5219\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u5e94\u7528\uff01").setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Requests with code 1, which onRequestPermissionsResult handles as
                        // REQUEST_EXTERNAL_STORAGE.
                        requestPermissions(permission, 1);
                    }
                }).create();
                dialog.show();
            } else {
                havePermission = true;
            }
        } else {
            havePermission = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the permissions dispatcher first, so a pending @NeedsPermission
        // call can go ahead before the storage handling below.
        HealthFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE_33:
                Toast.makeText(getContext(), getString(R.string.authorization_succeeds), Toast.LENGTH_SHORT).show();
                break;
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result is checked, the one for WRITE_EXTERNAL_STORAGE in the
                // requested array; an empty result, as from a cancelled request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    havePermission = true;
                    Toast.makeText(getContext(), getString(R.string.authorization_succeeds), Toast.LENGTH_SHORT).show();
                } else {
                    havePermission = false;
                    Toast.makeText(getContext(), getString(R.string.authorization_denied), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that builds the fragment, and card updates run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Gson gson = new Gson();

            // Each case parses a cached JSON list, keeps the entries whose MAC equals the cached
            // one, and treats the last of them as the latest reading.
            switch (msg.what) {
                case UPDATE_HEART_RATE:
                    Log.d("ContentValues", "\u6267\u884c");
                    String heartRate = CacheUtil.getHeartRateEntityList();
                    // A null or empty cache string leaves the heart-rate card unchanged.
                    if (heartRate != null && !heartRate.equals("")) {
                        List<HeartRateEntity> list = gson.fromJson(heartRate, new TypeToken<List<HeartRateEntity>>() {
                        }.getType());
                        List<HeartRateEntity> list1 = list.stream().filter(item -> item.getMac().equals(CacheUtil.getMac())).collect(Collectors.toList());
                        if (!list1.isEmpty()) {
                            // Scales the latest entry's leftTime by 1000, e.g. 1,700 becomes
                            // 1,700,000; the list is parsed again from the cache for each message,
                            // so the scaling does not compound.
                            list1.get(list1.size() - 1).setLeftTime(list1.get(list1.size() - 1).getLeftTime() * 1000L);
                            updateHealthMultipleEntity(HeartRateEntity.class, list1.get(list1.size() - 1));
                        } else {
                            // No reading for this watch: a placeholder with zero beats and the
                            // current MAC replaces the card.
                            HeartRateEntity heartRateEntity = new HeartRateEntity();
                            heartRateEntity.setLastHeartBeat(0);
                            heartRateEntity.setMac(CacheUtil.getMac());
                            updateHealthMultipleEntity(HeartRateEntity.class, heartRateEntity);
                        }
                    }
                    break;
                case UPDATE_BLOOD_OXGEN:
                    Log.d("ContentValues", "\u6267\u884c");
                    String bloodOxygen = CacheUtil.getBloodOxygenList();
                    // A null or empty cache string leaves the blood oxygen card unchanged.
                    if (bloodOxygen != null && !bloodOxygen.equals("")) {
                        List<BloodOxygenEntity> list = gson.fromJson(bloodOxygen, new TypeToken<List<BloodOxygenEntity>>() {
                        }.getType());
                        List<BloodOxygenEntity> list1 = list.stream().filter(item -> item.getMac().equals(CacheUtil.getMac())).collect(Collectors.toList());
                        if (!list1.isEmpty()) {
                            list1.get(list1.size() - 1).setLeftTime(list1.get(list1.size() - 1).getLeftTime() * 1000L);
                            updateHealthMultipleEntity(BloodOxygenEntity.class, list1.get(list1.size() - 1));
                        } else {
                            // No reading for this watch: a placeholder with zero blood oxygen
                            // replaces the card.
                            BloodOxygenEntity bloodOxygenEntity = new BloodOxygenEntity();
                            bloodOxygenEntity.setBloodOxygen(0);
                            updateHealthMultipleEntity(BloodOxygenEntity.class, bloodOxygenEntity);
                        }
                    }
                    break;
                case UPDATE_BLOOD_PRESSURE:
                    Log.d("ContentValues", "\u6267\u884c");
                    String bloodPressure = CacheUtil.getBloodPressureList();
                    // A null or empty cache string leaves the blood pressure card unchanged.
                    if (bloodPressure != null && !bloodPressure.equals("")) {
                        List<BloodPressureEntity> list = gson.fromJson(bloodPressure, new TypeToken<List<BloodPressureEntity>>() {
                        }.getType());
                        List<BloodPressureEntity> list1 = list.stream().filter(item -> item.getMac().equals(CacheUtil.getMac())).collect(Collectors.toList());
                        if (!list1.isEmpty()) {
                            list1.get(list1.size() - 1).setLeftTime(list1.get(list1.size() - 1).getLeftTime() * 1000L);
                            updateHealthMultipleEntity(BloodPressureEntity.class, list1.get(list1.size() - 1));
                        } else {
                            // No reading for this watch: both systolic and diastolic values are
                            // zeroed in the placeholder card.
                            BloodPressureEntity bloodPressureEntity = new BloodPressureEntity();
                            bloodPressureEntity.setSbp(0);
                            bloodPressureEntity.setDbp(0);
                            updateHealthMultipleEntity(BloodPressureEntity.class, bloodPressureEntity);
                        }
                    }
                    break;
            }
        }
    };


}
