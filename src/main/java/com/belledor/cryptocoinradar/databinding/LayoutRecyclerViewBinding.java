/*
 * Binds layout_recycler_view, whose root view is itself the RecyclerView, so getRoot and
 * recyclerView return the same object. inflate creates the view and passes it to bind, which only
 * checks for null and casts; no id lookup is needed.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#layout_recycler_view layout_recycler_view}
 */
public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from parent.
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with an exception
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The RecyclerView is the root, so one reference fills both fields; a root of another type
    // throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutRecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}
