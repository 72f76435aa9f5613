/*
 * Binds the adapter_coins_ranking row layout, a RelativeLayout root, to fields for the coin's
 * image, rank, name, symbol, price, change, market cap and currency symbols, plus the containers
 * that hold them. inflate builds the tree and calls bind, which checks each required child in a
 * fixed order below the root. The first absent id stops the search and surfaces as a
 * NullPointerException naming it, so every id here must exist in the layout.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

public final class AdapterCoinsRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoinChangePricePer;

  @NonNull
  public final ImageView ivCoinImage;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RelativeLayout rlCoinProperty;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final RelativeLayout rlPriceLayout;

  @NonNull
  public final TextView tvCoinChange;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvCoinRank;

  @NonNull
  public final TextView tvCoinSymbol;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvMarketCap;

  @NonNull
  public final TextView tvMarketCapCurrencySymbol;

  private AdapterCoinsRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoinChangePricePer, @NonNull ImageView ivCoinImage,
      @NonNull LinearLayout llContentLayout, @NonNull RelativeLayout rlCoinProperty,
      @NonNull RelativeLayout rlContentLayout, @NonNull RelativeLayout rlPriceLayout,
      @NonNull TextView tvCoinChange, @NonNull TextView tvCoinName, @NonNull TextView tvCoinPrice,
      @NonNull TextView tvCoinRank, @NonNull TextView tvCoinSymbol,
      @NonNull TextView tvCurrencySymbol, @NonNull TextView tvMarketCap,
      @NonNull TextView tvMarketCapCurrencySymbol) {
    this.rootView = rootView;
    this.ivCoinChangePricePer = ivCoinChangePricePer;
    this.ivCoinImage = ivCoinImage;
    this.llContentLayout = llContentLayout;
    this.rlCoinProperty = rlCoinProperty;
    this.rlContentLayout = rlContentLayout;
    this.rlPriceLayout = rlPriceLayout;
    this.tvCoinChange = tvCoinChange;
    this.tvCoinName = tvCoinName;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinRank = tvCoinRank;
    this.tvCoinSymbol = tvCoinSymbol;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvMarketCap = tvMarketCap;
    this.tvMarketCapCurrencySymbol = tvMarketCapCurrencySymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; if attachToParent is true it
    // must be non-null, because the view is added to it right after.
    View root = inflater.inflate(R.layout.adapter_coins_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinsRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break carries the failing id to the throw. For
    // instance, a layout without tv_coin_rank reports that id even though the eight lookups before
    // it succeeded.
    missingId: {
      id = R.id.iv_coin_change_price_per;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      ImageView ivCoinChangePricePer = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinChangePricePer == null) {
        break missingId;
      }

      id = R.id.iv_coin_image;
      ImageView ivCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImage == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_coin_property;
      RelativeLayout rlCoinProperty = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinProperty == null) {
        break missingId;
      }

      // rlContentLayout is the root itself, taken by cast because findChildViewById searches only
      // the root's descendants. Unlike the other steps it cannot fail with a missing id, though a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlContentLayout = (RelativeLayout) rootView;

      id = R.id.rl_price_layout;
      RelativeLayout rlPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin_change;
      TextView tvCoinChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinChange == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_coin_price;
      TextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tv_coin_rank;
      TextView tvCoinRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRank == null) {
        break missingId;
      }

      id = R.id.tv_coin_symbol;
      TextView tvCoinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinSymbol == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_market_cap;
      TextView tvMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCap == null) {
        break missingId;
      }

      id = R.id.tv_market_cap_currency_symbol;
      TextView tvMarketCapCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCapCurrencySymbol == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so a swap would still compile but bind views to the wrong fields.
      return new AdapterCoinsRankingBinding((RelativeLayout) rootView, ivCoinChangePricePer,
          ivCoinImage, llContentLayout, rlCoinProperty, rlContentLayout, rlPriceLayout,
          tvCoinChange, tvCoinName, tvCoinPrice, tvCoinRank, tvCoinSymbol, tvCurrencySymbol,
          tvMarketCap, tvMarketCapCurrencySymbol);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
