/*
 * Binds the home fragment layout, whose only exposed view is its ConstraintLayout root. Both
 * inflate overloads pass the inflated root to bind. bind makes no child lookups: it stores the
 * root twice, as rootView and as layoutClParent.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belledor.cryptocoinradar.R;

@SuppressWarnings("ALL")
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so it cannot differ from getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutClParent;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutClParent) {
    this.rootView = rootView;
    this.layoutClParent = layoutClParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null does not
    // throw, and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout layoutClParent = (ConstraintLayout) rootView;

    return new FragmentHomeBinding((ConstraintLayout) rootView, layoutClParent);
  }
}
