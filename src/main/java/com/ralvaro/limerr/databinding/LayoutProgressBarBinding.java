package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvaro.limerr.R;

import java.util.Objects;

/**
 * Binds views from layout_progress_bar.xml.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProgressBar;

  private LayoutProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgressBar) {
    this.rootView = rootView;
    this.flProgressBar = flProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link LayoutProgressBarBinding} from the given LayoutInflater. Optionally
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
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link LayoutProgressBarBinding} from the given LayoutInflater.
   */
  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link LayoutProgressBarBinding}.
   *
   * @param rootView The view to bind to.
   * @return The bound {@link ViewBinding} object.
   * @throws NullPointerException if the view is null.
   */
  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this explicit null check is the only guard on rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The layout's only bound view is its root, so flProgressBar and rootView are the same
    // FrameLayout.
    FrameLayout flProgressBar = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails above with ClassCastException, not
    // NullPointerException.
    return new LayoutProgressBarBinding((FrameLayout) rootView, flProgressBar);
  }
}
