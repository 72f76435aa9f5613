/*
 * Binds the adapter_coins_sorting item: the RelativeLayout root is exposed as both getRoot() and
 * rlSorting, and tvSortingType is the single child found by id. bind throws a NullPointerException
 * naming tv_sorting_type when the layout lacks it.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

public final class AdapterCoinsSortingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSorting;

  @NonNull
  public final TextView tvSortingType;

  private AdapterCoinsSortingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSorting, @NonNull TextView tvSortingType) {
    this.rootView = rootView;
    this.rlSorting = rlSorting;
    this.tvSortingType = tvSortingType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinsSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinsSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but the view is attached only below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_coins_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinsSortingBinding bind(@NonNull View rootView) {
    // The root is cast instead of looked up, since findChildViewById skips the root; rlSorting
    // therefore aliases rootView.
    RelativeLayout rlSorting = (RelativeLayout) rootView;

    // A view of another class with this id fails with ClassCastException, not the missing-id
    // error.
    TextView tvSortingType = ViewBindings.findChildViewById(rootView, R.id.tv_sorting_type);
    if (tvSortingType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_sorting_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterCoinsSortingBinding((RelativeLayout) rootView, rlSorting, tvSortingType);
  }
}
