/*
 * Binds the activity_base layout, whose root is a DrawerLayout, to typed fields. inflate creates
 * the view tree and hands it to bind, which looks up each required child by id and builds the
 * binding, including a nested LayoutDrawerProfileBinding for the included profile view. A missing
 * child makes bind throw a NullPointerException naming that id, so the layout and the fields must
 * stay in step.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flHostFragment;

  @NonNull
  public final LayoutDrawerProfileBinding layoutProfile;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityBaseBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flHostFragment, @NonNull LayoutDrawerProfileBinding layoutProfile,
      @NonNull RecyclerView navRecyclerView, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flHostFragment = flHostFragment;
    this.layoutProfile = layoutProfile;
    this.navRecyclerView = navRecyclerView;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false still lets it supply layout parameters;
    // attaching is done separately, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // for example, if tv_app_version is absent, id is R.id.tv_app_version and the message below
    // names that resource.
    missingId: {
      // The drawer is the root itself, cast rather than looked up because findChildViewById
      // searches only the root's descendants. A root of another type fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_host_fragment;
      FrameLayout flHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (flHostFragment == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      View layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }
      // The found profile view is handed to the nested binding, whose result is stored in
      // layoutProfile.
      LayoutDrawerProfileBinding binding_layoutProfile = LayoutDrawerProfileBinding.bind(layoutProfile);

      id = R.id.nav_recycler_view;
      RecyclerView navRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      return new ActivityBaseBinding((DrawerLayout) rootView, drawerLayout, flHostFragment,
          binding_layoutProfile, navRecyclerView, tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
