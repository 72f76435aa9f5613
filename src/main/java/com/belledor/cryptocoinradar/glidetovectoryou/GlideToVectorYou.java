/*
 * Shows an SVG from a URL in an ImageView. Glide only downloads and caches the raw file, and the
 * view target then reads it with AndroidSVG, renders it to a Picture and sets a PictureDrawable,
 * switching the view to a software layer first. Read errors, parse errors and failed loads are
 * only logged, and the view keeps what it showed before.
 */
package com.belledor.cryptocoinradar.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.belledor.cryptocoinradar.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads SVG images: Glide fetches and caches the file, AndroidSVG draws it.
 */
public class GlideToVectorYou {

    private static final String TAG = "GlideToVectorYou";

    public static void justLoadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asFile().load(url).into(new CustomViewTarget<ImageView, File>(imageView) {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                // try-with-resources closes the stream even when parsing throws.
                try (InputStream in = new FileInputStream(file)) {
                    SVG svg = SVG.getFromInputStream(in);
                    // A Picture can't be drawn on a hardware canvas before API 28.
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    view.setImageDrawable(new PictureDrawable(svg.renderToPicture()));
                } catch (IOException | SVGParseException e) {
                    // Errors end here and no error drawable is set.
                    Log.e(TAG, url + ": " + e);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Log.e(TAG, "failed to load " + url);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // Glide calls this when it clears the request, for example when another load
                // starts on the same view, so showing the placeholder drops the old picture.
                view.setImageDrawable(placeholder);
            }
        });
    }
}
