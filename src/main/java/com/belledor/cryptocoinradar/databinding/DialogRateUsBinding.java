/*
 * Binds a rate-us dialog layout to typed references for its three buttons: never, no thanks and
 * rate now. inflate inflates the layout and passes the root to bind. bind finds each button by id
 * in that order and builds the instance only when all three are present. Otherwise it throws
 * naming the first missing id.
 */
package com.belledor.cryptocoinradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.cryptocoinradar.R;

@SuppressWarnings("ALL")
public final class DialogRateUsBinding implements ViewBinding {
  /**
   * The dialog's LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNever;

  @NonNull
  public final Button btNoThanks;

  @NonNull
  public final Button btRateNow;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull Button btNever,
      @NonNull Button btNoThanks, @NonNull Button btRateNow) {
    this.rootView = rootView;
    this.btNever = btNever;
    this.btNoThanks = btNoThanks;
    this.btRateNow = btRateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation yields the dialog's own root for bind. A non-null parent is needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_never;
      Button btNever = ViewBindings.findChildViewById(rootView, id);
      if (btNever == null) {
        break missingId;
      }

      id = R.id.bt_no_thanks;
      Button btNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btNoThanks == null) {
        break missingId;
      }

      id = R.id.bt_rate_now;
      Button btRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btRateNow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogRateUsBinding((LinearLayout) rootView, btNever, btNoThanks, btRateNow);
    }
    // For example, with bt_never found and bt_no_thanks missing, the exception names bt_no_thanks
    // and bt_rate_now is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
