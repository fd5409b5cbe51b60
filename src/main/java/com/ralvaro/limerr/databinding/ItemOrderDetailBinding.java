package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyTextView;

/**
 * Binds views from item_order_detail.xml.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ItemOrderDetailBinding implements ViewBinding {
  // Private so callers reach the root through getRoot, which returns the same LinearLayout
  // instance.
  @NonNull
  private final LinearLayout rootView;

  /**
   * UI view tvItemOrderDetailCutPrice.
   */
  @NonNull
  public final MyTextView tvItemOrderDetailCutPrice;

  /**
   * UI view tvItemOrderDetailDesc.
   */
  @NonNull
  public final MyTextView tvItemOrderDetailDesc;

  /**
   * UI view tvItemOrderDetailMainPrice.
   */
  @NonNull
  public final MyTextView tvItemOrderDetailMainPrice;

  /**
   * UI view tvItemOrderDetailName.
   */
  @NonNull
  public final MyTextView tvItemOrderDetailName;

  /**
   * UI view tvItemOrderDetailQuantity.
   */
  @NonNull
  public final MyTextView tvItemOrderDetailQuantity;

  /**
   * UI view tvItemOrderDetailSavePrice.
   */
  @NonNull
  public final MyTextView tvItemOrderDetailSavePrice;

  /**
   * UI view tvItemOrderDetailSize.
   */
  @NonNull
  public final MyTextView tvItemOrderDetailSize;

  @NonNull
  public final LinearLayout llItemOrderDetail;

  // Only bind creates instances, after every required child has been found.
  private ItemOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvItemOrderDetailCutPrice, @NonNull MyTextView tvItemOrderDetailDesc,
      @NonNull MyTextView tvItemOrderDetailMainPrice, @NonNull MyTextView tvItemOrderDetailName,
      @NonNull MyTextView tvItemOrderDetailQuantity,
      @NonNull MyTextView tvItemOrderDetailSavePrice, @NonNull MyTextView tvItemOrderDetailSize,
      @NonNull LinearLayout llItemOrderDetail) {
    this.rootView = rootView;
    this.tvItemOrderDetailCutPrice = tvItemOrderDetailCutPrice;
    this.tvItemOrderDetailDesc = tvItemOrderDetailDesc;
    this.tvItemOrderDetailMainPrice = tvItemOrderDetailMainPrice;
    this.tvItemOrderDetailName = tvItemOrderDetailName;
    this.tvItemOrderDetailQuantity = tvItemOrderDetailQuantity;
    this.tvItemOrderDetailSavePrice = tvItemOrderDetailSavePrice;
    this.tvItemOrderDetailSize = tvItemOrderDetailSize;
    this.llItemOrderDetail = llItemOrderDetail;
  }

  // Gives the layout's root for use as the row view or for adding to a parent.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemOrderDetailBinding} from the given LayoutInflater. Optionally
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
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link ItemOrderDetailBinding} from the given LayoutInflater.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the root's XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ItemOrderDetailBinding}.
   *
   * @param rootView The view to bind to.
   * @return The bound {@link ViewBinding} object.
   * @throws NullPointerException if the view is null or a required child view is missing.
   */
  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before checking, so a break leaves id naming the first missing
    // view for the exception message.
    missingId: {
      // The root itself is the LinearLayout exposed as llItemOrderDetail, so no child lookup is
      // done for it.
      LinearLayout view = (LinearLayout) rootView;

      // Lookups run in a fixed order, and only the first missing child is reported even if several
      // are absent.
      id = R.id.tvItemOrderDetailCutPrice;
      MyTextView tvItemOrderDetailCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDetailCutPrice == null) {
        break missingId;
      }

      id = R.id.tvItemOrderDetailDesc;
      MyTextView tvItemOrderDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvItemOrderDetailMainPrice;
      MyTextView tvItemOrderDetailMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDetailMainPrice == null) {
        break missingId;
      }

      id = R.id.tvItemOrderDetailName;
      MyTextView tvItemOrderDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDetailName == null) {
        break missingId;
      }

      id = R.id.tvItemOrderDetailQuantity;
      MyTextView tvItemOrderDetailQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDetailQuantity == null) {
        break missingId;
      }

      id = R.id.tvItemOrderDetailSavePrice;
      MyTextView tvItemOrderDetailSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDetailSavePrice == null) {
        break missingId;
      }

      id = R.id.tvItemOrderDetailSize;
      MyTextView tvItemOrderDetailSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDetailSize == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as llItemOrderDetail.
      return new ItemOrderDetailBinding((LinearLayout) rootView, tvItemOrderDetailCutPrice,
          tvItemOrderDetailDesc, tvItemOrderDetailMainPrice, tvItemOrderDetailName,
          tvItemOrderDetailQuantity, tvItemOrderDetailSavePrice, tvItemOrderDetailSize, view);
    }
    // Reached only through a break, since the labelled block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
