package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyImageView;
import com.ralvaro.limerr.customeviews.MyTextView;

/**
 * Binds views from layout_no_data.xml.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clLayoutNoData;

  /**
   * UI view ivLayoutNoData.
   */
  @NonNull
  public final MyImageView ivLayoutNoData;

  @NonNull
  public final RelativeLayout rlLayoutNoData;

  /**
   * UI view tvLayoutNoData.
   */
  @NonNull
  public final MyTextView tvLayoutNoData;

  private LayoutNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLayoutNoData, @NonNull MyImageView ivLayoutNoData,
      @NonNull RelativeLayout rlLayoutNoData, @NonNull MyTextView tvLayoutNoData) {
    // rootView and rlLayoutNoData refer to the same view.
    this.rootView = rootView;
    this.clLayoutNoData = clLayoutNoData;
    this.ivLayoutNoData = ivLayoutNoData;
    this.rlLayoutNoData = rlLayoutNoData;
    this.tvLayoutNoData = tvLayoutNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link LayoutNoDataBinding} from the given LayoutInflater. Optionally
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
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, only by the addView call below.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link LayoutNoDataBinding} from the given LayoutInflater.
   */
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link LayoutNoDataBinding}.
   *
   * @param rootView The view to bind to.
   * @return The bound {@link ViewBinding} object.
   * @throws NullPointerException if the view is null or a required child view is missing.
   */
  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from com.ralvaro.limerr.R, while the later IDs come from
      // com.ralvaro.limerrrider.R, so both resource sets must define their names.
      id = R.id.clLayoutNoData;
      ConstraintLayout clLayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutNoData == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.ivLayoutNoData;
      MyImageView ivLayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutNoData == null) {
        break missingId;
      }

      // The root doubles as rlLayoutNoData, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout rlLayoutNoData = (RelativeLayout) rootView;

      id = com.ralvaro.limerrrider.R.id.tvLayoutNoData;
      MyTextView tvLayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutNoData == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((RelativeLayout) rootView, clLayoutNoData, ivLayoutNoData,
          rlLayoutNoData, tvLayoutNoData);
    }
    // id holds the ID of whichever lookup broke out, and getResourceName throws if the ID is not
    // in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
