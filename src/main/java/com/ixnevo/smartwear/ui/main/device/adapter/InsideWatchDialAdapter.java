/*
 * Binds one watch face inside a group row. It loads the preview image, picks a localized name and
 * styles the action button from the face's status and update flag. The button and image ids are
 * registered as child-click views, so the adapter's child click listener, set by the group row,
 * receives taps on them. The static updateWatchImg chooses how to load the image from the form of
 * the URI: a "res:" resource id, an http(s) URL, or a local file path, with GIFs loaded
 * separately.
 */
package com.ixnevo.smartwear.ui.main.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.TextUtil;

import java.io.File;

import me.goldze.mvvmhabit.utils.StringUtils;

class InsideWatchDialAdapter extends BaseQuickAdapter<WatchInfo, BaseViewHolder> {


    public InsideWatchDialAdapter() {
        super(R.layout.item_inside_watch_dial);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchInfo item) {
        // A null entry returns early and leaves the recycled row's views unchanged.
        if(item == null) return;
        ImageView ivImg = helper.getView(R.id.iv_item_watch_img);
        String bitmapUri = item.getBitmapUri();
        updateWatchImg(getContext(), ivImg, bitmapUri);
        TextView tvBtn = helper.getView(R.id.tv_item_watch_btn);

        String lanCode = CacheUtil.getCurrentLanguage();
        // Uses the same language rule as the group title, and an empty localized name falls back
        // to getOtaFaceName, e.g. a face with no English name still shows its OTA face name.
        if(lanCode!=null && !TextUtils.isEmpty(lanCode) && !TextUtil.isChina(lanCode)){
            helper.setText(R.id.tv_item_watch_name, StringUtils.isEmpty(item.getEnglishName()) ? item.getOtaFaceName() : item.getEnglishName());
        }else{
            helper.setText(R.id.tv_item_watch_name, StringUtils.isEmpty(item.getName()) ? item.getOtaFaceName() : item.getName());
        }

        updateWatchStatus(tvBtn, item.getStatus(), item);

        //子项点击
        addChildClickViewIds(R.id.tv_item_watch_btn, R.id.iv_item_watch_img);
        bindViewClickListener(helper, R.id.tv_item_watch_btn);
        bindViewClickListener(helper, R.id.iv_item_watch_img);
    }

    /**
     * Does nothing when the view or the context is null, and shows the default dial image when the
     * URI is null.
     */
    public static void updateWatchImg(Context context, ImageView imageView, String uri){
        if (imageView == null || context == null){
            return;
        }

        if (uri != null){
            // The GIF check is done once from the suffix and applies to both the URL and the file
            // branches; GIFs cache only the decoded resource on disk, while bitmaps use ALL to
            // keep the source data as well.
            boolean isGif = uri.endsWith(".gif");
            if (uri.startsWith("res:")){
                // Drops the four-character "res:" prefix, e.g. "res:123" leaves "123", which is
                // parsed as resource id 123.
                String s = uri.substring(4);
                boolean success = false;
                // A digits-only value too large for an int makes parseInt throw; resId then stays
                // 0 and is still passed to setImageResource.
                if (TextUtils.isDigitsOnly(s)) {
                    int resId = 0;
                    try {
                        resId = Integer.parseInt(s);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    imageView.setImageResource(resId);
                    success = true;
                }
                // A non-numeric suffix such as "res:abc" shows the default dial image.
                if (!success){
                    imageView.setImageResource(R.mipmap.ic_dial_default);
                }
            } else if (uri.startsWith("http://") || uri.startsWith("https://")) {
                // The default dial image serves both as the placeholder while loading and as the
                // image shown if the load fails.
                if (isGif){
                    Glide.with(context)
                            .asGif()
                            .load(uri)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.ic_dial_default)
                            .error(R.mipmap.ic_dial_default)
                            .into(imageView);
                }else{
                    Glide.with(context)
                            .asBitmap()
                            .load(uri)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.ic_dial_default)
                            .error(R.mipmap.ic_dial_default)
                            .into(imageView);
                }

            }else{
                // Any other non-null string, whatever its form, is treated as a local file path.
                if (isGif){
                    Glide.with(context)
                            .asGif()
                            .load(new File(uri))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.ic_dial_default)
                            .error(R.mipmap.ic_dial_default)
                            .into(imageView);
                }else{
                    Glide.with(context)
                            .asBitmap()
                            .load(new File(uri))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.ic_dial_default)
                            .error(R.mipmap.ic_dial_default)
                            .into(imageView);
                }
            }
        }else{
            imageView.setImageResource(R.mipmap.ic_dial_default);
        }
    }

    /**
     * Starts from the download label, the download background and the app base color. Status 1
     * (downloaded) and status 2 (in use) switch to white text and show the update label on the
     * selector background when hasUpdate() is true. For example, status 2 with no update gives the
     * "using" label on the downloaded/using shape. Any other status keeps the download style.
     */
    private void updateWatchStatus(TextView tvBtn, int status, WatchInfo item){
        if(tvBtn == null){
            return;
        }
        int textId = R.string.download_watch;
        int bgId = R.drawable.shape_dial_use_download;
        int colorId = R.color.app_base_color;

        switch (status){
            case 1:
                //已下载
                if(!item.hasUpdate()){
                    textId = R.string.downloaded_watch;
                    bgId = R.drawable.shape_dial_using_downloaded;
                }else{
                    textId = R.string.update_watch;
                    bgId = R.drawable.bg_watch_green_2_gray_selecter;
                }
                colorId = R.color.white;
                break;
            case 2:
                //使用中
                if(!item.hasUpdate()){
                    textId = R.string.using_watch;
                    bgId = R.drawable.shape_dial_using_downloaded;
                }else{
                    textId = R.string.update_watch;
                    bgId = R.drawable.bg_watch_green_2_gray_selecter;
                }
                colorId = R.color.white;
                break;
            default:
        }

        tvBtn.setText(textId);
        // Resolves colorId through the adapter context's resources as a color state list.
        tvBtn.setTextColor(getContext().getResources().getColorStateList(colorId));
        tvBtn.setBackgroundResource(bgId);
    }

}
