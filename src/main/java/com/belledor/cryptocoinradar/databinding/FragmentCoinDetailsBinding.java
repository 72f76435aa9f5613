/*
 * Binds the coin-details screen layout: price and price-change rows, a time-period bar, icons,
 * text views, an MPAndroidChart LineChart and an included divider. Both inflate overloads inflate
 * the layout detached and pass the root to bind. bind resolves eleven child views by id in the
 * same order as the fields, then resolves the divider view and wraps it in its own binding through
 * ViewDividerHeight1GreyBinding.bind. bind returns an instance only when every lookup succeeds. So
 * every public field of a returned object is non-null, and the divider field holds a nested
 * binding rather than a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.belledor.cryptocoinradar.R;

@SuppressWarnings("ALL")
public final class FragmentCoinDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBitcoinIcon;

  @NonNull
  public final ImageView ivCoinChangePricePer;

  @NonNull
  public final ImageView ivSwapToBitcoin;

  /**
   * A chart view from the MPAndroidChart library, found by id like the plain views.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llTimePeriodLayout;

  @NonNull
  public final RelativeLayout rlPriceChangeLayout;

  @NonNull
  public final RelativeLayout rlPriceLayout;

  @NonNull
  public final TextView tvCoinChange;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvPriceInBitcoin;

  /**
   * A nested binding for the included divider layout, not the divider view itself.
   */
  @NonNull
  public final ViewDividerHeight1GreyBinding viewDivider;

  private FragmentCoinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBitcoinIcon, @NonNull ImageView ivCoinChangePricePer,
      @NonNull ImageView ivSwapToBitcoin, @NonNull LineChart lineChart,
      @NonNull LinearLayout llTimePeriodLayout, @NonNull RelativeLayout rlPriceChangeLayout,
      @NonNull RelativeLayout rlPriceLayout, @NonNull TextView tvCoinChange,
      @NonNull TextView tvCoinPrice, @NonNull TextView tvCurrencySymbol,
      @NonNull TextView tvPriceInBitcoin, @NonNull ViewDividerHeight1GreyBinding viewDivider) {
    this.rootView = rootView;
    this.ivBitcoinIcon = ivBitcoinIcon;
    this.ivCoinChangePricePer = ivCoinChangePricePer;
    this.ivSwapToBitcoin = ivSwapToBitcoin;
    this.lineChart = lineChart;
    this.llTimePeriodLayout = llTimePeriodLayout;
    this.rlPriceChangeLayout = rlPriceChangeLayout;
    this.rlPriceLayout = rlPriceLayout;
    this.tvCoinChange = tvCoinChange;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvPriceInBitcoin = tvPriceInBitcoin;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the fragment layout's root, which bind
    // needs. Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_coin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, so the first missing id in that order is the one reported.
      id = R.id.iv_bitcoin_icon;
      ImageView ivBitcoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBitcoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_change_price_per;
      ImageView ivCoinChangePricePer = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinChangePricePer == null) {
        break missingId;
      }

      id = R.id.iv_swap_to_bitcoin;
      ImageView ivSwapToBitcoin = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapToBitcoin == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_time_period_layout;
      LinearLayout llTimePeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimePeriodLayout == null) {
        break missingId;
      }

      id = R.id.rl_price_change_layout;
      RelativeLayout rlPriceChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceChangeLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_coin_price;
      TextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_in_bitcoin;
      TextView tvPriceInBitcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInBitcoin == null) {
        break missingId;
      }

      // The divider is fetched as a plain View because its typed wrapper is built from it next.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      // This runs only after the divider view was found; the nested binding, not the raw view,
      // goes into the constructor.
      ViewDividerHeight1GreyBinding binding_viewDivider = ViewDividerHeight1GreyBinding.bind(viewDivider);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCoinDetailsBinding((ConstraintLayout) rootView, ivBitcoinIcon,
          ivCoinChangePricePer, ivSwapToBitcoin, lineChart, llTimePeriodLayout,
          rlPriceChangeLayout, rlPriceLayout, tvCoinChange, tvCoinPrice, tvCurrencySymbol,
          tvPriceInBitcoin, binding_viewDivider);
    }
    // For example, if every view up to rl_price_layout is found but tv_coin_change is missing, id
    // still holds R.id.tv_coin_change and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
