/*
 * Binds the layout of a single navigation-menu row to typed fields for its icon button, its
 * container and its title. Either inflate overload inflates the layout detached and passes the
 * root to bind, which finds the three children by id in order. bind fails on the first one that is
 * absent, so a returned instance always has every field set.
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

@SuppressWarnings("ALL")
public final class AdapterNavigationMenuSingleViewBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; the three fields below were found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the view under iv_icon must be an ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton ivIcon;

  @NonNull
  public final RelativeLayout layoutRlContains;

  @NonNull
  public final TextView tvTitle;

  private AdapterNavigationMenuSingleViewBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterNavigationMenuSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationMenuSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind; addView then attaches it only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_navigation_menu_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationMenuSingleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterNavigationMenuSingleViewBinding((ConstraintLayout) rootView, ivIcon,
          layoutRlContains, tvTitle);
    }
    // For example, with iv_icon and layout_rl_contains present but tv_title absent, the exception
    // names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
