/*
 * Binds view_coins_options_layout, a ScrollView root with one required AppCompatSpinner for
 * categories. bind looks the spinner up by id among the root's descendants and throws a
 * NullPointerException naming sp_categories if it is absent. Both inflate overloads create the
 * tree and delegate to bind.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#view_coins_options_layout view_coins_options_layout}
 */
public final class ViewCoinsOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatSpinner spCategories;

  private ViewCoinsOptionsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatSpinner spCategories) {
    this.rootView = rootView;
    this.spCategories = spCategories;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinsOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinsOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from parent.
    View root = inflater.inflate(R.layout.view_coins_options_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinsOptionsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // sp_categories is the only lookup, so it is the only id the error below can name.
      id = R.id.sp_categories;
      AppCompatSpinner spCategories = ViewBindings.findChildViewById(rootView, id);
      if (spCategories == null) {
        break missingId;
      }

      // The ScrollView cast happens only after the spinner is found, so a missing spinner is
      // reported before a wrong root type would be.
      return new ViewCoinsOptionsLayoutBinding((ScrollView) rootView, spCategories);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
