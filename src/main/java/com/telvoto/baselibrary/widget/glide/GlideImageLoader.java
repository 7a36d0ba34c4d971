/*
 * Banner image loader that loads each banner entry (url, file or resource) with Glide.
 */
package com.telvoto.baselibrary.widget.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telvoto.baselibrary.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(imageView);
    }
}
