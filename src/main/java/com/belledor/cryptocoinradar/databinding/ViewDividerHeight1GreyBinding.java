/*
 * Holds the root of view_divider_height_1_grey as a plain View with no children bound. The inflate
 * overloads build the view and pass it to bind, which rejects null and stores the root without any
 * cast.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#view_divider_height_1_grey view_divider_height_1_grey}
 */
public final class ViewDividerHeight1GreyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerHeight1GreyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerHeight1GreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerHeight1GreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent.
    View root = inflater.inflate(R.layout.view_divider_height_1_grey, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerHeight1GreyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root stays typed as View, so bind accepts a root of any class and cannot throw
    // ClassCastException.
    return new ViewDividerHeight1GreyBinding(rootView);
  }
}
