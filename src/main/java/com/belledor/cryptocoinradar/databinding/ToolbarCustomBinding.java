/*
 * Binds toolbar_custom: a RelativeLayout root holding a Toolbar, a title TextView, a right-hand
 * TextView, a navigation ImageView and a right-hand ImageView. inflate builds the tree and passes
 * it to bind. bind looks up the five descendant views by id in a fixed order and stops at the
 * first one missing, throwing with its resource name. rlToolbarLayout is the root itself, so
 * getRoot and rlToolbarLayout return the same view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#toolbar_custom toolbar_custom}
 */
public final class ToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavigationMenu;

  @NonNull
  public final ImageView ivToolbarRightImage;

  @NonNull
  public final RelativeLayout rlToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarRightText;

  private ToolbarCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavigationMenu, @NonNull ImageView ivToolbarRightImage,
      @NonNull RelativeLayout rlToolbarLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarRightText) {
    this.rootView = rootView;
    this.ivNavigationMenu = ivNavigationMenu;
    this.ivToolbarRightImage = ivToolbarRightImage;
    this.rlToolbarLayout = rlToolbarLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarRightText = tvToolbarRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params generated from
    // parent.
    View root = inflater.inflate(R.layout.toolbar_custom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. For example,
    // if tv_title is missing, the two ImageViews and the toolbar were found, and the message names
    // tv_title.
    missingId: {
      id = R.id.iv_navigation_menu;
      ImageView ivNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationMenu == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_image;
      ImageView ivToolbarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightImage == null) {
        break missingId;
      }

      // Taken by cast because this is the root; it sits between lookups but cannot itself cause a
      // break, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlToolbarLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // The result is cast to the androidx.appcompat Toolbar, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right_text;
      TextView tvToolbarRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRightText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ToolbarCustomBinding((RelativeLayout) rootView, ivNavigationMenu,
          ivToolbarRightImage, rlToolbarLayout, toolbar, tvTitle, tvToolbarRightText);
    }
    // getResourceName turns the id of the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
