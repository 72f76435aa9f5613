package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

/**
 * A view binding for {@link R.layout#layout_drawer_profile layout_drawer_profile}
 */
public final class LayoutDrawerProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBelledorImage;

  private LayoutDrawerProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBelledorImage) {
    this.rootView = rootView;
    this.ivBelledorImage = ivBelledorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps the layout's own root; adding it to parent happens
    // below and only when asked.
    View root = inflater.inflate(R.layout.layout_drawer_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only iv_belledor_image is required; if no descendant of rootView has that id, control
    // jumps to the throw with id still set to it.
    missingId: {
      id = R.id.iv_belledor_image;
      ImageView ivBelledorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBelledorImage == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutDrawerProfileBinding((RelativeLayout) rootView, ivBelledorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
