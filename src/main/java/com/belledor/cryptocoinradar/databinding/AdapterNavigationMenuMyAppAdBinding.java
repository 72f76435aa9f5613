/*
 * Wraps one inflated navigation-menu ad row so callers reach its icon, container and two text
 * views through typed fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind can also be called directly on a view inflated elsewhere.
 * It looks up the four children by id in a fixed order and builds the instance only when every one
 * exists. The fields never change after construction, and getRoot returns the root view that bind
 * received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

@SuppressWarnings("ALL")
public final class AdapterNavigationMenuMyAppAdBinding implements ViewBinding {
  /**
   * The layout root that every child lookup searched under; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final RelativeLayout layoutRlContains;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvInstallNow;

  private AdapterNavigationMenuMyAppAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull RelativeLayout layoutRlContains,
      @NonNull TextView tvAppName, @NonNull TextView tvInstallNow) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.layoutRlContains = layoutRlContains;
    this.tvAppName = tvAppName;
    this.tvInstallNow = tvInstallNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationMenuMyAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationMenuMyAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and bind needs that root. A given parent still supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_navigation_menu_my_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationMenuMyAppAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_rl_contains;
      RelativeLayout layoutRlContains = ViewBindings.findChildViewById(rootView, id);
      if (layoutRlContains == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_install_now;
      TextView tvInstallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallNow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterNavigationMenuMyAppAdBinding((ConstraintLayout) rootView, ivAppIcon,
          layoutRlContains, tvAppName, tvInstallNow);
    }
    // For example, if ivAppIcon and layoutRlContains are found but tv_app_name is not, id still
    // holds R.id.tv_app_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
