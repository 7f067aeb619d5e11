package com.garvovel.photoenhancer.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide loading of file paths, URLs and file:///android_asset/ addresses.
 */
public class GlideUtils {

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * Centre-cropped, with rounded corners of cornerPx.
     */
    public static void loadImage(Context context, String path, ImageView imageView, int cornerPx) {
        if (cornerPx > 0) {
            Glide.with(context).load(path).transform(new CenterCrop(), new RoundedCorners(cornerPx)).into(imageView);
        } else {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }

    /**
     * Loads without memory or disk cache, for files rewritten under the same path.
     */
    public static void loadImageNoCache(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
}
