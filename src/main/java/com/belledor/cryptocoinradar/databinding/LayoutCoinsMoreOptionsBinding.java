/*
 * Gives typed access to the LinearLayout root of layout_coins_more_options and to two required
 * descendants, the categories RelativeLayout and the all-coins TextView. Both inflate overloads
 * build the view tree and hand it to bind. bind looks each child up by id, then either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#layout_coins_more_options layout_coins_more_options}
 */
public final class LayoutCoinsMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCoinCategoriesLayout;

  @NonNull
  public final TextView tvAllCoins;

  private LayoutCoinsMoreOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCoinCategoriesLayout, @NonNull TextView tvAllCoins) {
    this.rootView = rootView;
    this.rlCoinCategoriesLayout = rlCoinCategoriesLayout;
    this.tvAllCoins = tvAllCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinsMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinsMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.layout_coins_more_options, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinsMoreOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so if both views are absent the error names
    // rl_coin_categories_layout, the first one checked.
    missingId: {
      id = R.id.rl_coin_categories_layout;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when none has this id.
      RelativeLayout rlCoinCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_coins;
      TextView tvAllCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCoins == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutCoinsMoreOptionsBinding((LinearLayout) rootView, rlCoinCategoriesLayout,
          tvAllCoins);
    }
    // getResourceName turns the numeric id left from the failed lookup into its full resource
    // name, so the message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
