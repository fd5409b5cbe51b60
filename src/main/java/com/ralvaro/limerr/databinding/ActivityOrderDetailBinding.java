/*
 * Binds the order-detail layout to typed fields. inflate builds the view tree from
 * activity_order_detail and hands its root to bind. bind looks up each required child by id and
 * passes all of them to the private constructor. The result exposes the RelativeLayout root
 * through getRoot and one public final field per view, so callers reach views without their own
 * lookups. bind either returns a binding with every field filled or throws, so no instance ever
 * holds a null field. Once built, the binding holds nothing but these references.
 */
package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyTextView;

/**
 * Holds the root plus 23 child views. Every field is assigned exactly once, in the constructor.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnOrderDetailComplete;

  @NonNull
  public final MyTextView btnOrderDetailNavigate;

  @NonNull
  public final LinearLayout llOrderDetailDeliveryFees;

  @NonNull
  public final LinearLayout llOrderDetailDiscount;

  @NonNull
  public final LinearLayout llOrderDetailItemsTotal;

  @NonNull
  public final LinearLayout llOrderDetailTax;

  @NonNull
  public final LinearLayout llOrderDetailTotalQuantity;

  @NonNull
  public final LinearLayout llTempOrderDetailButtons;

  /**
   * The scroll container and the list are bound only as views. No scrolling, adapter or
   * layout-manager setup happens in this class.
   */
  @NonNull
  public final NestedScrollView nsvOrderDetail;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final MyTextView tvOrderDetailAddress;

  @NonNull
  public final MyTextView tvOrderDetailCall;

  @NonNull
  public final MyTextView tvOrderDetailDateTime;

  @NonNull
  public final MyTextView tvOrderDetailDeliveryFees;

  @NonNull
  public final MyTextView tvOrderDetailDiscount;

  @NonNull
  public final MyTextView tvOrderDetailItemsTotal;

  @NonNull
  public final MyTextView tvOrderDetailName;

  @NonNull
  public final MyTextView tvOrderDetailOrderAmount;

  @NonNull
  public final MyTextView tvOrderDetailOrderAmountTitle;

  @NonNull
  public final MyTextView tvOrderDetailPaymentMode;

  @NonNull
  public final MyTextView tvOrderDetailPhone;

  @NonNull
  public final MyTextView tvOrderDetailTax;

  @NonNull
  public final MyTextView tvOrderDetailTotalQuantity;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor does no checks of its own and just stores the references.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnOrderDetailComplete, @NonNull MyTextView btnOrderDetailNavigate,
      @NonNull LinearLayout llOrderDetailDeliveryFees, @NonNull LinearLayout llOrderDetailDiscount,
      @NonNull LinearLayout llOrderDetailItemsTotal, @NonNull LinearLayout llOrderDetailTax,
      @NonNull LinearLayout llOrderDetailTotalQuantity,
      @NonNull LinearLayout llTempOrderDetailButtons, @NonNull NestedScrollView nsvOrderDetail,
      @NonNull RecyclerView rvOrderDetail, @NonNull MyTextView tvOrderDetailAddress,
      @NonNull MyTextView tvOrderDetailCall, @NonNull MyTextView tvOrderDetailDateTime,
      @NonNull MyTextView tvOrderDetailDeliveryFees, @NonNull MyTextView tvOrderDetailDiscount,
      @NonNull MyTextView tvOrderDetailItemsTotal, @NonNull MyTextView tvOrderDetailName,
      @NonNull MyTextView tvOrderDetailOrderAmount,
      @NonNull MyTextView tvOrderDetailOrderAmountTitle,
      @NonNull MyTextView tvOrderDetailPaymentMode, @NonNull MyTextView tvOrderDetailPhone,
      @NonNull MyTextView tvOrderDetailTax, @NonNull MyTextView tvOrderDetailTotalQuantity) {
    this.rootView = rootView;
    this.btnOrderDetailComplete = btnOrderDetailComplete;
    this.btnOrderDetailNavigate = btnOrderDetailNavigate;
    this.llOrderDetailDeliveryFees = llOrderDetailDeliveryFees;
    this.llOrderDetailDiscount = llOrderDetailDiscount;
    this.llOrderDetailItemsTotal = llOrderDetailItemsTotal;
    this.llOrderDetailTax = llOrderDetailTax;
    this.llOrderDetailTotalQuantity = llOrderDetailTotalQuantity;
    this.llTempOrderDetailButtons = llTempOrderDetailButtons;
    this.nsvOrderDetail = nsvOrderDetail;
    this.rvOrderDetail = rvOrderDetail;
    this.tvOrderDetailAddress = tvOrderDetailAddress;
    this.tvOrderDetailCall = tvOrderDetailCall;
    this.tvOrderDetailDateTime = tvOrderDetailDateTime;
    this.tvOrderDetailDeliveryFees = tvOrderDetailDeliveryFees;
    this.tvOrderDetailDiscount = tvOrderDetailDiscount;
    this.tvOrderDetailItemsTotal = tvOrderDetailItemsTotal;
    this.tvOrderDetailName = tvOrderDetailName;
    this.tvOrderDetailOrderAmount = tvOrderDetailOrderAmount;
    this.tvOrderDetailOrderAmountTitle = tvOrderDetailOrderAmountTitle;
    this.tvOrderDetailPaymentMode = tvOrderDetailPaymentMode;
    this.tvOrderDetailPhone = tvOrderDetailPhone;
    this.tvOrderDetailTax = tvOrderDetailTax;
    this.tvOrderDetailTotalQuantity = tvOrderDetailTotalQuantity;
  }

  /**
   * Returns the exact view bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent and is
   * not placed anywhere on screen.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so a given parent only supplies layout params. The
    // root is added explicitly below, which means bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for externally inflated views, so both paths apply identical checks.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and builds the binding only when all 23 are found. The
   * root must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that failed.
    // Example: if btnOrderDetailComplete is found but btnOrderDetailNavigate is not, id holds
    // btnOrderDetailNavigate's id when control leaves the block, and no later view is searched.
    missingId: {
      id = com.ralvaro.limerrrider.R.id.btnOrderDetailComplete;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. A match of a different view class throws ClassCastException on assignment instead
      // of breaking out.
      MyTextView btnOrderDetailComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailComplete == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.btnOrderDetailNavigate;
      MyTextView btnOrderDetailNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailNavigate == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.llOrderDetailDeliveryFees;
      LinearLayout llOrderDetailDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailDeliveryFees == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.llOrderDetailDiscount;
      LinearLayout llOrderDetailDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailDiscount == null) {
        break missingId;
      }

      id = R.id.llOrderDetailItemsTotal;
      LinearLayout llOrderDetailItemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailItemsTotal == null) {
        break missingId;
      }

      id = R.id.llOrderDetailTax;
      LinearLayout llOrderDetailTax = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailTax == null) {
        break missingId;
      }

      id = R.id.llOrderDetailTotalQuantity;
      LinearLayout llOrderDetailTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailTotalQuantity == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.llTempOrderDetailButtons;
      LinearLayout llTempOrderDetailButtons = ViewBindings.findChildViewById(rootView, id);
      if (llTempOrderDetailButtons == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.nsvOrderDetail;
      NestedScrollView nsvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrderDetail == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.rvOrderDetail;
      // Only the RecyclerView itself is bound, and nothing here configures it.
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailAddress;
      MyTextView tvOrderDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailAddress == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailCall;
      MyTextView tvOrderDetailCall = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCall == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailDateTime;
      MyTextView tvOrderDetailDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailDateTime == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailDeliveryFees;
      MyTextView tvOrderDetailDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailDeliveryFees == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailDiscount;
      MyTextView tvOrderDetailDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailDiscount == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailItemsTotal;
      MyTextView tvOrderDetailItemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailItemsTotal == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailName;
      MyTextView tvOrderDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailName == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailOrderAmount;
      MyTextView tvOrderDetailOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailOrderAmountTitle;
      MyTextView tvOrderDetailOrderAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderAmountTitle == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailPaymentMode;
      MyTextView tvOrderDetailPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailPaymentMode == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailPhone;
      MyTextView tvOrderDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailPhone == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailTax;
      MyTextView tvOrderDetailTax = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTax == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tvOrderDetailTotalQuantity;
      MyTextView tvOrderDetailTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTotalQuantity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast comes last, so a missing child is
      // reported before a wrong root type.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, btnOrderDetailComplete,
          btnOrderDetailNavigate, llOrderDetailDeliveryFees, llOrderDetailDiscount,
          llOrderDetailItemsTotal, llOrderDetailTax, llOrderDetailTotalQuantity,
          llTempOrderDetailButtons, nsvOrderDetail, rvOrderDetail, tvOrderDetailAddress,
          tvOrderDetailCall, tvOrderDetailDateTime, tvOrderDetailDeliveryFees, tvOrderDetailDiscount,
          tvOrderDetailItemsTotal, tvOrderDetailName, tvOrderDetailOrderAmount,
          tvOrderDetailOrderAmountTitle, tvOrderDetailPaymentMode, tvOrderDetailPhone,
          tvOrderDetailTax, tvOrderDetailTotalQuantity);
    }
    // Reached only through a break. getResourceName expands the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than returning a binding with a null field, which keeps the
    // @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
