/*
 * The GalleryFinal picture loader: shows the picker's pictures with Glide.
 */
package com.telvoto.baselibrary.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.finalteam.galleryfinal.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        Glide.with(activity).load(path).placeholder(defaultDrawable).override(width, height).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
