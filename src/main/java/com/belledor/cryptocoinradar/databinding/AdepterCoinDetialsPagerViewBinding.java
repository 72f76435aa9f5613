/*
 * Binds a coin-details pager layout whose only required child is a ViewPager2. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the pager by id and throws
 * naming that id when it is absent.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belledor.cryptocoinradar.R;

@SuppressWarnings("ALL")
public final class AdepterCoinDetialsPagerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up; a returned instance always holds a non-null pager.
   */
  @NonNull
  public final ViewPager2 pagerView;

  private AdepterCoinDetialsPagerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerView) {
    this.rootView = rootView;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdepterCoinDetialsPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdepterCoinDetialsPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it rather than parent; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adepter_coin_detials_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdepterCoinDetialsPagerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pager_view;
      ViewPager2 pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdepterCoinDetialsPagerViewBinding((ConstraintLayout) rootView, pagerView);
    }
    // pager_view is the only id tried, so the message can only name pager_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
