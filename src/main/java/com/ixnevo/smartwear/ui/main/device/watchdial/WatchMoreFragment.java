/*
 * Shows the watch dials in a RecyclerView, one row per WatchInfo with a preview image, a name and
 * a status button. initData attaches the inner adapter, and for each row its convert method loads
 * the preview through updateWatchImg, chooses the display name and styles the button through
 * updateWatchStatus. The image source depends on the prefix of the bitmap URI string: a packed
 * drawable id, a web address, or a local file path, with a default dial drawable when the string
 * is null or unusable. Taps on the button and the image are sent to the adapter's child-click
 * handling.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentWatchMoreBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;

import java.io.File;

import me.goldze.mvvmhabit.utils.StringUtils;

public class WatchMoreFragment extends MyBaseFragment<FragmentWatchMoreBinding, WatchMoreViewModel> {

    @Override
    public void initData() {
        super.initData();
        // The adapter is built with only its row layout, so rows appear once a WatchInfo list is
        // given to it.
        binding.recyclerView.setAdapter(new WatchMoreAdapter());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding generates binding.recyclerView, used in initData, from a view with that id
        // in this layout.
        return R.layout.fragment_watch_more;
    }

    @Override
    public int initVariableId() {
        // generated data binding variable id of the view model
        return 44;
    }

    /**
     * Binds each WatchInfo to one item_inside_watch_dial row.
     */
    class WatchMoreAdapter extends BaseQuickAdapter<WatchInfo, BaseViewHolder> {

        public WatchMoreAdapter() {
            super(R.layout.item_inside_watch_dial);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, WatchInfo watchInfo) {
            // A null item returns early, so the recycled row keeps the image, name and button it
            // showed before.
            if (watchInfo == null) return;
            ImageView imageView = baseViewHolder.getView(R.id.iv_item_watch_img);
            String bitmapUri = watchInfo.getBitmapUri();
            updateWatchImg(getContext(), imageView, bitmapUri);
            TextView textViewStatus = baseViewHolder.getView(R.id.tv_item_watch_btn);

            // The OTA face name is the fallback when the display name is empty. For example, name
            // "" and OTA face name "Sport" shows "Sport".
            baseViewHolder.setText(R.id.tv_item_watch_name, StringUtils.isEmpty(watchInfo.getName()) ? watchInfo.getOtaFaceName() : watchInfo.getName());
            updateWatchStatus(textViewStatus, watchInfo.getStatus(), watchInfo);
            // The button and the image are registered as child-click targets, so taps on them go
            // to the adapter's child-click listener instead of counting as item clicks.
            addChildClickViewIds(R.id.tv_item_watch_btn, R.id.iv_item_watch_img);
            bindViewClickListener(baseViewHolder, R.id.tv_item_watch_btn);
            bindViewClickListener(baseViewHolder, R.id.iv_item_watch_img);
        }

        /**
         * 更新表盘图片
         */
        public void updateWatchImg(Context context, ImageView ivWatchImg, String bitmapUri) {
            // With no view or context nothing can be loaded, and the row keeps its previous image.
            if (ivWatchImg == null || context == null) return;
            if (bitmapUri != null) {
                // The GIF check looks only at the case-sensitive suffix, so "face.GIF" goes
                // through the still-bitmap path.
                boolean isGif = bitmapUri.endsWith(".gif");
                // A "res:" string carries a drawable id after the four-character prefix. For
                // example, "res:123" becomes resource id 123.
                if (bitmapUri.startsWith("res:")) {
                    boolean success = false;
                    String resStr = bitmapUri.substring(4);
                    // Text that is not all digits, such as "res:abc", skips this block and gets
                    // the default dial drawable below.
                    if (TextUtils.isDigitsOnly(resStr)) {
                        int resId = 0;
                        try {
                            resId = Integer.parseInt(resStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ivWatchImg.setImageResource(resId);
                        success = true;
                    }

                    if (!success) {
                        ivWatchImg.setImageResource(R.mipmap.ic_dial_default);
                    }
                } else if (bitmapUri.startsWith("http://") || bitmapUri.startsWith("https://")) {
                    // Animated GIFs keep only the decoded resource in the disk cache. Still images
                    // use ALL, which keeps both the downloaded data and the decoded result.
                    if (isGif) {
                        Glide.with(context)
                                .asGif()
                                .load(bitmapUri)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.mipmap.ic_dial_default)
                                .error(R.mipmap.ic_dial_default)
                                .into(ivWatchImg);
                    } else {
                        Glide.with(context)
                                .asBitmap()
                                .load(bitmapUri)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.ic_dial_default)
                                .error(R.mipmap.ic_dial_default)
                                .into(ivWatchImg);
                    }
                } else {
                    // Any other string is treated as a path on the device, with the same GIF and
                    // cache rules as remote images.
                    if (isGif) {
                        Glide.with(context)
                                .asGif()
                                .load(new File(bitmapUri))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.mipmap.ic_dial_default)
                                .error(R.mipmap.ic_dial_default)
                                .into(ivWatchImg);
                    } else {
                        Glide.with(context)
                                .asBitmap()
                                .load(new File(bitmapUri))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.ic_dial_default)
                                .error(R.mipmap.ic_dial_default)
                                .into(ivWatchImg);
                    }
                }
            } else {
                // A null URI shows the default dial.
                ivWatchImg.setImageResource(R.mipmap.ic_dial_default);
            }
        }

        /**
         * 更新表盘状态
         */
        private void updateWatchStatus(TextView textViewStatus, int status, WatchInfo watchInfo) {
            // Every status other than 1 or 2, including 0, keeps the download defaults set just
            // below.
            if (textViewStatus == null) return;
            // The defaults are the download label, text in the base color and the download
            // background.
            int resString = R.string.download_watch;
            int colorStrId = R.color.app_base_color;
            int backgroundId = R.drawable.shape_dial_use_download;
            switch (status) {
                //这里根据不同的状态更新控件UI效果
                case 1:
                    // Status 1 shows the downloaded label, unless hasUpdate() is true, which turns
                    // it into the green update button. In both cases the text is white.
                    if (!watchInfo.hasUpdate()) {
                        resString = R.string.downloaded_watch;
                        backgroundId = R.drawable.shape_dial_using_downloaded;
                    } else {
                        resString = R.string.update_watch;
                        backgroundId = R.drawable.bg_watch_green_2_gray_selecter;
                    }
                    colorStrId = R.color.white;
                    break;
                // Status 2 shows the in-use label, with the same update override and white text as
                // status 1.
                case 2:
                    if (!watchInfo.hasUpdate()) {
                        resString = R.string.using_watch;
                        backgroundId = R.drawable.shape_dial_using_downloaded;
                    } else {
                        resString = R.string.update_watch;
                        backgroundId = R.drawable.bg_watch_green_2_gray_selecter;
                    }
                    colorStrId = R.color.white;
                    break;
            }
            textViewStatus.setText(resString);
            // The color goes on as a state list, so any selector states in the color resource
            // follow the button's state.
            textViewStatus.setTextColor(getContext().getResources().getColorStateList(colorStrId));
            textViewStatus.setBackgroundResource(backgroundId);
        }
    }
}
