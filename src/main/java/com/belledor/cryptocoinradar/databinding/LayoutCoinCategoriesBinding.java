/*
 * Wraps the RelativeLayout root of layout_coin_categories in a typed binding, with no child views
 * bound. Both inflate overloads end in bind, which checks the root for null, casts it and builds
 * the binding.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#layout_coin_categories layout_coin_categories}
 */
public final class LayoutCoinCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutCoinCategoriesBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflated root get layout params generated from
    // parent; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.layout_coin_categories, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinCategoriesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new LayoutCoinCategoriesBinding((RelativeLayout) rootView);
  }
}
