/*
 * Binds the adapter_navigation_menu_app_info item, whose root is a ConstraintLayout, to an
 * ImageButton, a RelativeLayout and a title TextView. inflate creates the views and calls bind,
 * which finds the three children in order under the root and throws a NullPointerException naming
 * the first missing id. The binding is built only when all three exist.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

public final class AdapterNavigationMenuAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under iv_icon must be an ImageButton, since findChildViewById casts to this type and
   * any other class throws ClassCastException.
   */
  @NonNull
  public final ImageButton ivIcon;

  @NonNull
  public final RelativeLayout layoutRlContains;

  @NonNull
  public final TextView tvTitle;

  private AdapterNavigationMenuAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivIcon, @NonNull RelativeLayout layoutRlContains,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutRlContains = layoutRlContains;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationMenuAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationMenuAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens after inflation and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_navigation_menu_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationMenuAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id set to the failed lookup; for example, a layout lacking
    // layout_rl_contains reports that id, and tv_title is never checked.
    missingId: {
      id = R.id.iv_icon;
      ImageButton ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_rl_contains;
      RelativeLayout layoutRlContains = ViewBindings.findChildViewById(rootView, id);
      if (layoutRlContains == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, and getRoot returns this same object.
      return new AdapterNavigationMenuAppInfoBinding((ConstraintLayout) rootView, ivIcon,
          layoutRlContains, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
