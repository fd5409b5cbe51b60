/*
 * Binds a main-list item whose root is a MaterialCardView. inflate builds item_main, and bind
 * finds the inner LinearLayout and six text views by id before constructing the binding. Every
 * lookup must succeed, so an instance always has all seven fields set. The first missing id aborts
 * with a NullPointerException carrying its resource name. getRoot returns the card that the
 * lookups started from.
 */
package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyTextView;

/**
 * Each binding is tied to one inflated card. Nothing here sets text, so item data is written into
 * these views by the caller.
 */
public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final MyTextView tvItemMainAddress;

  @NonNull
  public final MyTextView tvItemMainDeliveryType;

  @NonNull
  public final MyTextView tvItemMainId;

  @NonNull
  public final MyTextView tvItemMainName;

  @NonNull
  public final MyTextView tvItemMainPhoneNumber;

  @NonNull
  public final MyTextView tvItemMainPrice;

  private ItemMainBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout llItemMain,
      @NonNull MyTextView tvItemMainAddress, @NonNull MyTextView tvItemMainDeliveryType,
      @NonNull MyTextView tvItemMainId, @NonNull MyTextView tvItemMainName,
      @NonNull MyTextView tvItemMainPhoneNumber, @NonNull MyTextView tvItemMainPrice) {
    this.rootView = rootView;
    this.llItemMain = llItemMain;
    this.tvItemMainAddress = tvItemMainAddress;
    this.tvItemMainDeliveryType = tvItemMainDeliveryType;
    this.tvItemMainId = tvItemMainId;
    this.tvItemMainName = tvItemMainName;
    this.tvItemMainPhoneNumber = tvItemMainPhoneNumber;
    this.tvItemMainPrice = tvItemMainPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card gets no parent layout params. The three-argument
   * overload lets a parent supply them.
   */
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned root is the card itself, which bind needs
    // for its MaterialCardView cast.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. Example: if tvItemMainId is absent, the first three views are
    // found, id holds tvItemMainId's id at the break, and tvItemMainName and the views after it
    // are never searched.
    missingId: {
      id = R.id.llItemMain;
      LinearLayout llItemMain = ViewBindings.findChildViewById(rootView, id);
      if (llItemMain == null) {
        break missingId;
      }

      id = R.id.tvItemMainAddress;
      MyTextView tvItemMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainAddress == null) {
        break missingId;
      }

      id = R.id.tvItemMainDeliveryType;
      MyTextView tvItemMainDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainDeliveryType == null) {
        break missingId;
      }

      id = R.id.tvItemMainId;
      MyTextView tvItemMainId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainId == null) {
        break missingId;
      }

      id = R.id.tvItemMainName;
      MyTextView tvItemMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainName == null) {
        break missingId;
      }

      id = R.id.tvItemMainPhoneNumber;
      MyTextView tvItemMainPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvItemMainPrice;
      MyTextView tvItemMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainPrice == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all seven children are found. Any other
      // root type throws ClassCastException here.
      return new ItemMainBinding((MaterialCardView) rootView, llItemMain, tvItemMainAddress,
          tvItemMainDeliveryType, tvItemMainId, tvItemMainName, tvItemMainPhoneNumber,
          tvItemMainPrice);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
