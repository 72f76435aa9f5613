/*
 * Binds the adapter_coin_categories item layout. Its RelativeLayout root is exposed both as
 * getRoot() and as rlContentLayout, and tvTitle is the one child looked up. With a single lookup,
 * bind checks it directly rather than through a labeled block.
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

public final class AdapterCoinCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final TextView tvTitle;

  private AdapterCoinCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContentLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlContentLayout = rlContentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_coin_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinCategoriesBinding bind(@NonNull View rootView) {
    // The root is cast, not searched for, because findChildViewById looks only below the root;
    // rlContentLayout and rootView are therefore the same object.
    RelativeLayout rlContentLayout = (RelativeLayout) rootView;

    // findChildViewById casts to the declared type, so a view of another class under tv_title
    // throws ClassCastException rather than the missing-id error.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterCoinCategoriesBinding((RelativeLayout) rootView, rlContentLayout, tvTitle);
  }
}
