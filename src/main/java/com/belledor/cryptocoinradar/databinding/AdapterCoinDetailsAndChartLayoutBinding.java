/*
 * Binds the adapter_coin_details_and_chart_layout item to a LineChart from the MPAndroidChart
 * library and a LinearLayout held in rgTimePeriod. inflate creates the tree and hands it to bind,
 * which finds each child below the RelativeLayout root. It fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.belledor.cryptocoinradar.R;

public final class AdapterCoinDetailsAndChartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart lineChart;

  /**
   * This field is typed as LinearLayout, and findChildViewById casts to the declared type, so a
   * view of another class under rg_time_period throws ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout rgTimePeriod;

  private AdapterCoinDetailsAndChartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayout rgTimePeriod) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rgTimePeriod = rgTimePeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinDetailsAndChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinDetailsAndChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, happens after inflation, so parent must be non-null then.
    View root = inflater.inflate(R.layout.adapter_coin_details_and_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinDetailsAndChartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed: if line_chart is missing, rg_time_period is
    // never checked.
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rg_time_period;
      LinearLayout rgTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgTimePeriod == null) {
        break missingId;
      }

      return new AdapterCoinDetailsAndChartLayoutBinding((RelativeLayout) rootView, lineChart,
          rgTimePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
