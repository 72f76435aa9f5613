/*
 * Binds layout_recycler_view_horizontal, a layout whose root is the RecyclerView itself.
 * recyclerViewHorizontal and getRoot therefore return one and the same view. inflate builds the
 * view and delegates to bind, which rejects null and casts without searching for children.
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
 * A view binding for {@link R.layout#layout_recycler_view_horizontal
 * layout_recycler_view_horizontal}
 */
public final class LayoutRecyclerViewHorizontalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  private LayoutRecyclerViewHorizontalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewHorizontal) {
    this.rootView = rootView;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater still uses parent to generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_recycler_view_horizontal, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewHorizontalBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so bind checks explicitly and names the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root is the RecyclerView, and a root of any other class fails this cast
    // with ClassCastException.
    RecyclerView recyclerViewHorizontal = (RecyclerView) rootView;

    return new LayoutRecyclerViewHorizontalBinding((RecyclerView) rootView,
        recyclerViewHorizontal);
  }
}
