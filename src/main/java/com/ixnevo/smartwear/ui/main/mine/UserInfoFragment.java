/*
 * Shows and edits the user's profile: nickname, sex, birthday, height, weight and avatar. initData
 * builds five fixed rows and asks the view model to load the user. Each userInfoMLD update
 * rewrites the rows' tail text and the avatar image. A row tap opens an editor dialog that changes
 * the held UserInfo and sends the whole object back through updateUserInfo. An avatar change asks
 * for storage or camera permission first, then goes from the album or the camera to
 * CropPhotoActivity and then to uploadAvatar, each step routed by request code in
 * onActivityResult, while httpStateLiveData shows or hides one shared waiting dialog.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentUserInfoBinding;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.CropPhotoActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.ChooseAvatarDialog;
import com.ixnevo.smartwear.ui.dialog.ChooseDateDialog;
import com.ixnevo.smartwear.ui.dialog.ChooseHeightDialog;
import com.ixnevo.smartwear.ui.dialog.ChooseSexDialog;
import com.ixnevo.smartwear.ui.dialog.ChooseWeightDialog;
import com.ixnevo.smartwear.ui.dialog.EditNicknameDialog;
import com.ixnevo.smartwear.ui.dialog.PermissionDialog;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.main.mine.adapter.UserInfoAdapter;
import com.ixnevo.smartwear.ui.main.mine.entity.UserInfoItem;
import com.ixnevo.smartwear.utils.DataConvertUtil;
import com.ixnevo.smartwear.utils.DialogHelp;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;
import com.ixnevo.smartwear.utils.UriTool;
import com.ixnevo.smartwear.utils.permission.PermissionUtil;
import com.ixnevo.smartwear.utils.recyclerview.CustomRecycleViewDivider;
import com.ixnevo.smartwear.utils.unit.HeightUnitConverter;
import com.ixnevo.smartwear.utils.unit.WeightUnitConverter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_rcsp.util.JL_Log;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

import permissions.dispatcher.PermissionRequest;

/**
 * 个人信息页面
 */
public class UserInfoFragment extends MyBaseFragment<FragmentUserInfoBinding, UserInfoViewModel> {

    /**
     * Rows are found by comparing their title text with the string resources, not by position, so
     * a title must match exactly for its row to be updated or clickable.
     */
    private List<UserInfoItem> itemList;
    private UserInfoAdapter userInfoAdapter;
    /**
     * Null until the first userInfoMLD value arrives; every editor dialog changes this same object
     * in place before passing it to the view model.
     */
    private UserInfo userInfo;
    /**
     * Created lazily on the first busy state and reused for every later show and dismiss.
     */
    private WaitingDialog waitingDialog;
    /**
     * Each of these codes is matched in onActivityResult; the crop code covers crops started from
     * both the album and the camera.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 5208;  //拍照
    private static final int REQUEST_CODE_ALBUM = 5209;  //相册匹配
    private static final int REQUEST_CODE_CROP_PHOTO = 5216;  //裁剪图片
    private HeightUnitConverter heightUnitConverter;
    private WeightUnitConverter weightUnitConverter;
    /**
     * Crops of album pictures are written here; initData sets it, and a media permission grant on
     * API 33 and up resets it.
     */
    private File mPhotoSavePath;//拍照或相册匹配成功后，图片保存的绝对路径
    /**
     * Holds the Uri given to the camera as EXTRA_OUTPUT, a FileProvider content Uri on API 24 and
     * up and a file Uri below that.
     */
    private Uri mCameraUri;
    /**
     * Set right after a camera rationale is shown, so that the next never-ask-again callback only
     * clears it instead of opening a second dialog.
     */
    private boolean isUserNeverAskAgain = false;
    /**
     * Set only by getPicFromCamera; the camera branch of onActivityResult and goToCropPhoto both
     * read it as the photo and crop file.
     */
    File tempFile;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private final ActivityResultLauncher<String[]> mPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        // 处理permission请求结果
        if (Build.VERSION.SDK_INT > 32) {
            // On API 33 and up the three media permissions must all come back TRUE; a key missing
            // from the result map gives null and counts as denied.
            Boolean READ_MEDIA_IMAGES = result.get(Manifest.permission.READ_MEDIA_IMAGES);
            Boolean READ_MEDIA_VIDEO = result.get(Manifest.permission.READ_MEDIA_VIDEO);
            Boolean READ_MEDIA_AUDIO = result.get(Manifest.permission.READ_MEDIA_AUDIO);
            if (READ_MEDIA_IMAGES == Boolean.TRUE && READ_MEDIA_VIDEO == Boolean.TRUE && READ_MEDIA_AUDIO == Boolean.TRUE) {
                // On API 33 and up a grant resets the avatar path and opens the album.
                mPhotoSavePath = new File(HealthUtil.createFilePath(requireContext(), "watch") + File.separator + "avatar.jpg");
                choosePhotoFromAlbum();
            } else {
                onExternalStorageDenied();
            }

        } else {
            // Below API 33 only READ_EXTERNAL_STORAGE decides, and a grant opens the album with
            // the path set in initData.
            Boolean read_external_storage = result.get(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (read_external_storage == Boolean.TRUE) {
                choosePhotoFromAlbum();
            } else {
                onExternalStorageDenied();
            }
        }

    });

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_info;
    }

    @Override
    public int initVariableId() {
        return 38;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.darkMode(requireActivity());
        binding.layoutTopbar.tvTopbarTitle.setText(getString(R.string.user_info));
        // Avatar crop target: avatar.jpg inside the "watch" directory that HealthUtil builds for
        // this context.
        mPhotoSavePath = new File(HealthUtil.createFilePath(requireContext(), "watch") + File.separator + "avatar.jpg");
        heightUnitConverter = new HeightUnitConverter();
        weightUnitConverter = new WeightUnitConverter();
        initRv();
        setListener();
        // Called after the listeners are attached; until the result arrives, rows show empty tail
        // text and item taps are ignored.
        viewModel.getUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.userInfoMLD.observe(getViewLifecycleOwner(), this::updateUserInfoView);
        viewModel.httpStateLiveData.observe(getViewLifecycleOwner(), httpState -> {
            // httpState 0 or 3 shows the waiting dialog and any other value dismisses it, if it
            // was ever created.
            if (httpState == 0 || httpState == 3) {
                if (waitingDialog == null) {
                    waitingDialog = new WaitingDialog();
                }
                waitingDialog.show(getChildFragmentManager(), waitingDialog.getClass().getCanonicalName());
            } else {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
            }
        });
    }

    private void initRv() {
        itemList = new ArrayList<>();
        // These titles must stay identical to the ones compared in setListener and
        // updateUserInfoView, because rows are matched by string equality.
        itemList.add(new UserInfoItem(getString(R.string.item_nickname), "", true));
        itemList.add(new UserInfoItem(getString(R.string.item_sex), "", true));
        itemList.add(new UserInfoItem(getString(R.string.item_birthday), "", true));
        itemList.add(new UserInfoItem(getString(R.string.item_height), "", true));
        itemList.add(new UserInfoItem(getString(R.string.item_weight), "", true));

        userInfoAdapter = new UserInfoAdapter();
        binding.rvPersonalInfo.addItemDecoration(new CustomRecycleViewDivider(requireContext(),
                0, 1, getResources().getColor(R.color.color_grey_line), true));
        binding.rvPersonalInfo.setAdapter(userInfoAdapter);
        userInfoAdapter.setList(itemList);
    }

    private void setListener() {
        //返回键
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.ivAvatar.setOnClickListener(v -> {
            // With storage permission the avatar chooser opens at once. Otherwise a privacy notice
            // is shown first, and only its right button launches the permission request; a grant
            // there opens the album directly and skips the chooser.
            if (PermissionUtil.isHasStoragePermission(getContext())) {
                showAvatarDialog();
            } else {
                DialogHelp.getInstance().showDialoginde(getChildFragmentManager(), getActivity(), getString(R.string.privacy_policy_upload_avatar), new TitleContentTwoButtonDialog.OnRightButtonClickListener() {
                    @Override
                    public void onRightButtonClick() {
                        mPermissionLauncher.launch(PermissionUtil.getHasStoragePermission());
                    }
                });
            }
        });

        userInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps before the first load are dropped, so no dialog ever edits a null userInfo.
            if (userInfo == null) {
                return;
            }
            UserInfoItem userInfoItem = userInfoAdapter.getItem(position);
            if (userInfoItem.getTitle().equals(getString(R.string.item_nickname))) {
                showNicknameDialog();
            } else if (userInfoItem.getTitle().equals(getString(R.string.item_sex))) {
                //选择性别
                showSexDialog();
            } else if (userInfoItem.getTitle().equals(getString(R.string.item_birthday))) {
                //选择生日
                showBirthdayDialog();
            } else if (userInfoItem.getTitle().equals(getString(R.string.item_height))) {
                //选择身高
                showHeightDialog();
            } else if (userInfoItem.getTitle().equals(getString(R.string.item_weight))) {
                //选择体重
                showWeightDialog();
            }
        });
    }

    /**
     * Updates the row objects in place, then passes the same list to setList so the adapter
     * redraws it.
     */
    private void updateUserInfoView(UserInfo userInfo) {
        this.userInfo = userInfo;
        for (UserInfoItem userInfoItem : itemList) {
            if (userInfoItem.getTitle().equals(getString(R.string.item_nickname))) {
                //昵称
                userInfoItem.setTailString(StringUtils.isEmpty(userInfo.getDisplayName()) ? getString(R.string.please_input) : userInfo.getDisplayName());
            } else if (userInfoItem.getTitle().equals(getString(R.string.item_sex))) {
                //性别
                switch (userInfo.getGender()) {
                    case 1:
                        userInfoItem.setTailString(getString(R.string.man));
                        break;
                    case 2:
                        userInfoItem.setTailString(getString(R.string.woman));
                        break;
                    default:
                        userInfoItem.setTailString(getString(R.string.please_choose));
                        break;
                }
            } else if (userInfoItem.getTitle().equals(getString(R.string.item_birthday))) {
                //生日
                userInfoItem.setTailString(StringUtils.isEmpty(userInfo.getBirthday()) ? getString(R.string.please_choose) : userInfo.getBirthday());
            } else if (userInfoItem.getTitle().equals(getString(R.string.item_height))) {
                //身高
                if (heightUnitConverter.getType() == 1) {
                    userInfoItem.setTailString(userInfo.getHeight() > 0 ? ((int) heightUnitConverter.getConverter().value(userInfo.getHeight()) + heightUnitConverter.getConverter().unit(getContext())) : getString(R.string.please_choose));
                } else {
                    userInfoItem.setTailString(userInfo.getHeight() > 0 ? (heightUnitConverter.getConverter().value(userInfo.getHeight()) + heightUnitConverter.getConverter().unit(getContext())) : getString(R.string.please_choose));
                }
            } else if (userInfoItem.getTitle().equals(getString(R.string.item_weight))) {
                //体重
                if (weightUnitConverter.getType() == 1) {
                    userInfoItem.setTailString(userInfo.getWeight() > 0 ? (weightUnitConverter.getConverter().value(userInfo.getWeight()) + weightUnitConverter.getConverter().unit(getContext())) : getString(R.string.please_choose));
                } else {
                    userInfoItem.setTailString(userInfo.getWeight() > 0 ? ((int) weightUnitConverter.getConverter().value(userInfo.getWeight()) + weightUnitConverter.getConverter().unit(getContext())) : getString(R.string.please_choose));
                }
            }
        }
        // If loading the avatar URL fails, Glide shows the grey default avatar instead.
        Glide.with(requireContext())
                .load(userInfo.getAvatarUrl())
                .error(R.mipmap.ic_default_avatar_grey)
                .into(binding.ivAvatar);
        userInfoAdapter.setList(itemList);
    }

    //相机权限申请
    public void requirePermission(Activity activity,String Clicktype) {
        // Asks for CAMERA through XXPermissions. The camera opens only when the click type is "1"
        // and every requested permission is granted; a denial gets just the library's default
        // onDenied handling.
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted && ("1").equals(Clicktype)) {
                            getPicFromCamera();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                    }
                });
    }

    /**
     * 显示头像选择框
     */
    private void showAvatarDialog() {
        ChooseAvatarDialog chooseAvatarDialog = new ChooseAvatarDialog();
        chooseAvatarDialog.show(getChildFragmentManager(), "ChooseAvatarDialog");
        // Option 0 picks from the album after a storage check, and any other index goes to the
        // camera; either way the chooser is dismissed once the request has started.
        chooseAvatarDialog.setOnOptionChooseListener(index -> {
            if (index == 0) {
                //申请存储权限
                if (PermissionUtil.isHasStoragePermission(getContext())) {
                    choosePhotoFromAlbum();   //打开系统图库
                } else {
                    mPermissionLauncher.launch(PermissionUtil.getHasStoragePermission());
                }
            } else {
                //GO相机
                requirePermission(getActivity(),"1");
            }
            chooseAvatarDialog.dismiss();
        });
    }

    /**
     * 显示修改昵称对话框
     */
    private void showNicknameDialog() {
        EditNicknameDialog fragment = new EditNicknameDialog("", 10);
        fragment.show(getChildFragmentManager(), "EditNicknameDialog");
        // Confirming writes the new name into the shared userInfo and saves the whole object, not
        // just the nickname.
        fragment.setOnConfirmListener(newNickname -> {
            userInfo.setDisplayName(newNickname);
            viewModel.updateUserInfo(userInfo);
            fragment.dismiss();
        });
    }

    /**
     * 显示选着性别对话框
     */
    private void showSexDialog() {
        ChooseSexDialog chooseSexDialog = new ChooseSexDialog();
        chooseSexDialog.show(getChildFragmentManager(), "ChooseSexDialog");
        // The dialog preselects index 1 for woman and 0 for every other code, including unset; a
        // choice maps back as 0 to code 1 and anything else to code 2.
        chooseSexDialog.setCurrentOption(userInfo.getGender() == 2 ? 1 : 0);
        chooseSexDialog.setOnOptionChooseListener(index -> {
            if (index == 0) {
                userInfo.setGender(1);
            } else {
                userInfo.setGender(2);
            }
            viewModel.updateUserInfo(userInfo);
            chooseSexDialog.dismiss();
        });
    }

    /**
     * 显示选择生日对话框
     */
    private void showBirthdayDialog() {
        ChooseDateDialog chooseBirthdayDialog = new ChooseDateDialog(userInfo.getBirthday() == null ? "" : userInfo.getBirthday(), (year, month, day) -> {
            // The birthday is stored as year, month and day joined with hyphens, in the form the
            // dialog passes them, and the whole profile is saved right away.
            userInfo.setBirthday(year + "-" + month + "-" + day);
            viewModel.updateUserInfo(userInfo);
        });
        chooseBirthdayDialog.show(getChildFragmentManager(), chooseBirthdayDialog.getClass().getCanonicalName());
    }

    /**
     * 显示选择身高对话框
     */
    private void showHeightDialog() {
        ChooseHeightDialog chooseHeightDialog = new ChooseHeightDialog(userInfo.getHeight(), height -> {
            userInfo.setHeight(height);
            viewModel.updateUserInfo(userInfo);
        });
        chooseHeightDialog.show(getChildFragmentManager(), "ChooseHeightDialog");
    }

    /**
     * 显示选着体重对话框
     */
    private void showWeightDialog() {
        // One weight choice updates three things in order: today's weight record for this uid, the
        // profile weight, and the goal weight through setTarget.
        ChooseWeightDialog chooseWeightDialog = new ChooseWeightDialog(getString(R.string.choose_weight), userInfo.getWeight(), weight -> {
            // 以当前日期更新体重记录
            DataConvertUtil.updateWeight(Calendar.getInstance(), weight, viewModel.getUid());
            userInfo.setWeight(weight);
            // 更新用户信息和目标体重
            viewModel.updateUserInfo(userInfo);
            viewModel.setTarget(weight);
        });
        chooseWeightDialog.show(getChildFragmentManager(), "ChooseWeightDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 1.选择相册
     * 2.选择拍照
     * 3.裁剪图片
     * 4.图片上传到服务器
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled; cancelled results go straight to super with no state change.
        if (resultCode == Activity.RESULT_OK) {
            String photoPath = "";
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PHOTO:
                    Uri cameraUri = mCameraUri;
                    // On API 24 and up, the crop gets a file Uri built from tempFile instead of
                    // the content Uri handed to the camera. Below 24, mCameraUri is already a file
                    // Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//24
                        photoPath = tempFile.getPath();  //使用拍照文件名称
                        cameraUri = Uri.fromFile(tempFile);
                    } else {
                        photoPath = cameraUri.getEncodedPath();
                    }
                    goToCropPhoto(cameraUri, REQUEST_CODE_TAKE_PHOTO);
                    break;
                case REQUEST_CODE_ALBUM:
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // The resolved path only feeds the log line below; the crop is given the
                    // original content Uri.
                    photoPath = UriTool.getPath(requireContext(), uri);
                    goToCropPhoto(uri, REQUEST_CODE_ALBUM);
                    break;
                case REQUEST_CODE_CROP_PHOTO:
                    if (data == null) {
                        return;
                    }
                    // UCrop.getOutput reads the cropped image's Uri from the result intent, and
                    // the file at that path is what gets uploaded.
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    }
                    photoPath = resultUri.getPath();
                    viewModel.uploadAvatar(new File(photoPath));
                    break;
                default:
                    break;
            }
            KLog.e(tag, "-onActivityResult- photoPath = " + photoPath + ", requestCode = " + requestCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @param resourceUri 参数来源Uri，从图库选择图片的时候，从照相机返回
     * @param requestCode 选择图片时的请求码
     */
    private void goToCropPhoto(Uri resourceUri, int requestCode) {
        // The crop's output path depends on the source: album crops go to mPhotoSavePath and
        // camera crops overwrite tempFile. Any other code puts no output_path extra on the intent.
        Intent intent = new Intent(requireContext(), CropPhotoActivity.class);
        switch (requestCode) {
            case REQUEST_CODE_ALBUM:
                intent.putExtra("output_path", mPhotoSavePath.getPath());
                break;
            case REQUEST_CODE_TAKE_PHOTO:
                intent.putExtra("output_path", tempFile.getPath());
                break;
            default:
                break;
        }
        int cropType = 1;
        intent.putExtra("crop_type", cropType);
        intent.putExtra("resource_uri", resourceUri);
        // Whatever the source, the crop always returns under REQUEST_CODE_CROP_PHOTO.
        startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 拍照选择照片
     */
    public void choosePhotoByCamera() {
        // Runs once camera permission is granted through UserInfoFragmentPermissionsDispatcher.
        // The photo is written to mPhotoSavePath, and its parent directories are created first if
        // the file does not exist yet.
        JL_Log.w(tag, ">>choosePhotoByCamera >>>");
        Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//24
            File file = new File(mPhotoSavePath.getPath());
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            // From API 24, handing a file Uri to another app throws FileUriExposedException, so a
            // FileProvider content Uri is used with read permission granted.
            mCameraUri = FileProvider.getUriForFile(requireActivity(), "com.ixnevo.smartwear.fileprovider", new File(mPhotoSavePath.getPath()));
            intentFromCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予URI读取权限
        } else {
            //安卓 7.0 以下,通过文件路径转化
            mCameraUri = Uri.fromFile(new File(mPhotoSavePath.getPath()));
        }
        intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);//指定图片保存位置
        startActivityForResult(intentFromCamera, REQUEST_CODE_TAKE_PHOTO);
    }

    //拍照
    public void getPicFromCamera() {

        // 创建路径
        tempFile = new File(getActivity().getExternalFilesDir("weath"), "avatar.jpg");
        Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  // 拍照到设备上
        // The Uri is saved in mCameraUri before the camera starts, so the result handler can still
        // reach it after the external app returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCameraUri = FileProvider.getUriForFile(getActivity(), "com.ixnevo.smartwear.fileprovider", tempFile);
            intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        } else {
            mCameraUri = Uri.fromFile(tempFile);
            intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        }
        startActivityForResult(intentFromCamera, REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * The rationale dialog gets the pending request, so it can proceed with or cancel the system
     * prompt.
     */
    public void showRelationForCamera(PermissionRequest request) {
        //弹出提示对话框
        showCameraDialog(request);
        isUserNeverAskAgain = true;//避免权限弹窗与onCameraNeverAskAgain重复弹出
    }

    public void onCameraDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    /**
     * The first call after a rationale only clears the flag; later calls show the camera
     * explanation dialog with no pending request.
     */
    public void onCameraNeverAskAgain() {
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false;
        } else {
            showCameraDialog(null);
        }
    }


    /**
     * 选择图库照片
     */
    public void choosePhotoFromAlbum() {
        JL_Log.w(tag, ">>choosePhotoFromAlbum >>>");
        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intentFromGallery.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        startActivityForResult(intentFromGallery, REQUEST_CODE_ALBUM);
    }

    public void onExternalStorageDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    /**
     * 显示存储空间权限申请解释弹窗
     */
    private void showExternalStorageDialog(PermissionRequest request) {
        // This dialog and the camera dialog share the same fragment tag, the PermissionDialog
        // class name.
        PermissionDialog permissionDialog = new PermissionDialog(Manifest.permission.READ_EXTERNAL_STORAGE, request);
        permissionDialog.setCancelable(true);
        permissionDialog.show(getChildFragmentManager(), PermissionDialog.class.getCanonicalName());
    }

    /**
     * 显示相机权限申请解释弹窗
     */
    private void showCameraDialog(PermissionRequest request) {
        PermissionDialog permissionDialog = new PermissionDialog(Manifest.permission.CAMERA, request);
        permissionDialog.setCancelable(true);
        permissionDialog.show(getChildFragmentManager(), PermissionDialog.class.getCanonicalName());
    }
}
