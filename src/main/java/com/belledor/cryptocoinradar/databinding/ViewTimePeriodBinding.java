/*
 * Wraps view_time_period, whose root is a single TextView; it exposes only getRoot and binds no
 * children.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#view_time_period view_time_period}
 */
public final class ViewTimePeriodBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewTimePeriodBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    View root = inflater.inflate(R.layout.view_time_period, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePeriodBinding bind(@NonNull View rootView) {
    // Explicit null check, since the annotation does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new ViewTimePeriodBinding((TextView) rootView);
  }
}
