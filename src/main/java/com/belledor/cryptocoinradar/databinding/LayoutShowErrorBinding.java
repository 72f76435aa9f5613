/*
 * Binds layout_show_error, a FrameLayout root that holds a TextView for the error message.
 * flErrorLayout is the root itself, so it needs no lookup. Only tv_error_msg is searched for, and
 * bind throws with that id's resource name when it is absent. Both inflate overloads funnel into
 * bind.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#layout_show_error layout_show_error}
 */
public final class LayoutShowErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flErrorLayout;

  @NonNull
  public final TextView tvErrorMsg;

  private LayoutShowErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flErrorLayout, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.flErrorLayout = flErrorLayout;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    View root = inflater.inflate(R.layout.layout_show_error, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // flErrorLayout is the root cast to FrameLayout, so it and getRoot refer to one view; a root
      // of another class throws ClassCastException here.
      FrameLayout flErrorLayout = (FrameLayout) rootView;

      // tv_error_msg is the only id checked, so it is the only name the exception below can
      // report.
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new LayoutShowErrorBinding((FrameLayout) rootView, flErrorLayout, tvErrorMsg);
    }
    // Resolves the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
