/*
 * Fills the item_banner_home pages of a banner view from BannerBean entries. An image URL that is
 * an HTTPS address is loaded from the network with Glide. Any other string is taken as the name of
 * a mipmap resource in the app package. Both paths center-crop the image, round its corners by 8dp
 * and cross-fade it in over 500 ms. Glide is bound to the application instance, not to a screen.
 */
package com.ixnevo.smartwear.ui.main.health;

import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.network.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class HealthBannerAdapter extends BaseBannerAdapter<BannerBean> {
    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_banner);
        String imageUrl = data.getImageUrl();
        // Only https addresses count as remote. A plain http string goes down the resource-name
        // path.
        if (URLUtil.isHttpsUrl(imageUrl)) {
            Glide.with(AppApplication.getInstance())
                    .load(data.getImageUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(8))))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(imageView);
        } else {
            // getIdentifier turns a name into a mipmap id in this package, so "banner_1" finds
            // R.mipmap.banner_1. It returns 0 when no mipmap has that name.
            int resId = AppApplication.getInstance().getResources().getIdentifier(imageUrl, "mipmap", AppApplication.getInstance().getPackageName());
            Glide.with(AppApplication.getInstance())
                    .load(resId)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(8))))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(imageView);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_home;
    }
}
