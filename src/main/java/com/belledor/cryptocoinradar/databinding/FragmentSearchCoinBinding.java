/*
 * Binds the search-coin screen layout: a search EditText, back-arrow and clear icons, the
 * search-field and toolbar RelativeLayouts, and two divider views. Both inflate overloads inflate
 * the layout detached and pass the root to bind. bind looks up the seven children by id in field
 * order and throws at the first one that is absent. So a returned instance has every field set,
 * and getRoot gives back the ConstraintLayout that bind was given.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

@SuppressWarnings("ALL")
public final class FragmentSearchCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under et_search must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlSearchEdittextLayout;

  @NonNull
  public final RelativeLayout rlToolbarLayout;

  /**
   * Typed as plain View, so any kind of view under view_divider_1 satisfies the lookup.
   */
  @NonNull
  public final View viewDivider1;

  /**
   * Typed as plain View like viewDivider1; only its presence is checked.
   */
  @NonNull
  public final View viewDivider2;

  private FragmentSearchCoinBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivClear,
      @NonNull RelativeLayout rlSearchEdittextLayout, @NonNull RelativeLayout rlToolbarLayout,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBackArrow = ivBackArrow;
    this.ivClear = ivClear;
    this.rlSearchEdittextLayout = rlSearchEdittextLayout;
    this.rlToolbarLayout = rlToolbarLayout;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes LayoutInflater return the screen's own root for bind. addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_search_edittext_layout;
      RelativeLayout rlSearchEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchEdittextLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_layout;
      RelativeLayout rlToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSearchCoinBinding((ConstraintLayout) rootView, etSearch, ivBackArrow,
          ivClear, rlSearchEdittextLayout, rlToolbarLayout, viewDivider1, viewDivider2);
    }
    // For example, if everything through rl_toolbar_layout is found but view_divider_1 is missing,
    // id still holds R.id.view_divider_1 and the message names it; view_divider_2 is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
