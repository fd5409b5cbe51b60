package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyImageView;
import com.ralvaro.limerr.customeviews.MyTextView;

/**
 * Binds views from layout_toolbar.xml.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * ROOT view cvLayoutToolbar.
   */
  @NonNull
  public final MaterialCardView cvLayoutToolbar;

  /**
   * UI view ivLayoutToolbarEnd.
   */
  @NonNull
  public final MyImageView ivLayoutToolbarEnd;

  /**
   * UI view ivLayoutToolbarStart.
   */
  @NonNull
  public final MyImageView ivLayoutToolbarStart;

  /**
   * UI view tvLayoutToolbar.
   */
  @NonNull
  public final MyTextView tvLayoutToolbar;

  private LayoutToolbarBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvLayoutToolbar, @NonNull MyImageView ivLayoutToolbarEnd,
      @NonNull MyImageView ivLayoutToolbarStart, @NonNull MyTextView tvLayoutToolbar) {
    this.rootView = rootView;
    this.cvLayoutToolbar = cvLayoutToolbar;
    this.ivLayoutToolbarEnd = ivLayoutToolbarEnd;
    this.ivLayoutToolbarStart = ivLayoutToolbarStart;
    this.tvLayoutToolbar = tvLayoutToolbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link LayoutToolbarBinding} from the given LayoutInflater. Optionally
   * attaches the inflated layout to a parent {@link ViewGroup}, depending on the
   * value of the attachToParent parameter.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @param parent If attachToParent is true, the inflated layout will be
   *     attached to this parent ViewGroup. The value can be null if attachToParent is false.
   * @param attachToParent If true, the inflated layout will be attached to the
   *     parent ViewGroup. Otherwise, it is left unattached.
   * @return The inflated {@link ViewBinding} object.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link LayoutToolbarBinding} from the given LayoutInflater.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link LayoutToolbarBinding}.
   *
   * @param rootView The view to bind to.
   * @return The bound {@link ViewBinding} object.
   * @throws NullPointerException if the view is null or a required child view is missing.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is bound as cvLayoutToolbar, so it must be a MaterialCardView or the cast throws
      // ClassCastException.
      MaterialCardView view = (MaterialCardView) rootView;

      // This ID comes from com.ralvaro.limerr.R, the next two from com.ralvaro.limerrrider.R,
      // and each must match an ID in the inflated layout.
      id = R.id.ivLayoutToolbarEnd;
      MyImageView ivLayoutToolbarEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutToolbarEnd == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.ivLayoutToolbarStart;
      MyImageView ivLayoutToolbarStart = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutToolbarStart == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvLayoutToolbar;
      MyTextView tvLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutToolbar == null) {
        break missingId;
      }

      // cvLayoutToolbar and rootView are the same card view.
      return new LayoutToolbarBinding((MaterialCardView) rootView, view, ivLayoutToolbarEnd,
          ivLayoutToolbarStart, tvLayoutToolbar);
    }
    // id names the first lookup that returned null, since each ID is stored before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
