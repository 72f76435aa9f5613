/*
 * Gives typed access to one search-result row: a coin image, two text views and two
 * RelativeLayouts. Inflation goes through bind, which looks up each child by id and stops at the
 * first one that is missing. One of the two layout fields is not looked up at all. It is the root
 * view itself, so that field and getRoot refer to the same object.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

@SuppressWarnings("ALL")
public final class AdapterSearchResultViewBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is also stored in rlContentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoinImage;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final RelativeLayout rlSearchEdittextLayout;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinRank;

  private AdapterSearchResultViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoinImage, @NonNull RelativeLayout rlContentLayout,
      @NonNull RelativeLayout rlSearchEdittextLayout, @NonNull TextView tvCoinName,
      @NonNull TextView tvCoinRank) {
    this.rootView = rootView;
    this.ivCoinImage = ivCoinImage;
    this.rlContentLayout = rlContentLayout;
    this.rlSearchEdittextLayout = rlSearchEdittextLayout;
    this.tvCoinName = tvCoinName;
    this.tvCoinRank = tvCoinRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row's own root, which bind expects. Attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_search_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_coin_image;
      ImageView ivCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImage == null) {
        break missingId;
      }

      // No lookup is made for this field: the root view is reused directly and cannot be missing.
      // Because of this the field always equals getRoot.
      RelativeLayout rlContentLayout = (RelativeLayout) rootView;

      id = R.id.rl_search_edittext_layout;
      RelativeLayout rlSearchEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchEdittextLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_coin_rank;
      TextView tvCoinRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRank == null) {
        break missingId;
      }

      // Casting rootView twice yields the same RelativeLayout held in rlContentLayout; a root of
      // another type throws ClassCastException at the earlier cast.
      return new AdapterSearchResultViewBinding((RelativeLayout) rootView, ivCoinImage,
          rlContentLayout, rlSearchEdittextLayout, tvCoinName, tvCoinRank);
    }
    // For example, if iv_coin_image is found but rl_search_edittext_layout is not, the exception
    // names rl_search_edittext_layout and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
