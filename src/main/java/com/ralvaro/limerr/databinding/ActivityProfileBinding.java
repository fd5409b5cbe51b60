/*
 * Binds the profile layout. inflate builds activity_profile and passes its root to bind, which
 * finds two buttons, the circular user image and three text-input fields by id and stores them in
 * final fields. A binding is created only when all six views exist; otherwise bind throws and
 * names the first missing id. getRoot returns the RelativeLayout that the lookups started from.
 */
package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds view references only. Nothing here reads or writes the input fields' text.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btnProfileLogout;

  @NonNull
  public final MyButton btnProfileUpdate;

  @NonNull
  public final CircleImageView ivProfileUserImage;

  @NonNull
  public final TextInputEditText tietProfileEmail;

  @NonNull
  public final TextInputEditText tietProfileMobileNumber;

  @NonNull
  public final TextInputEditText tietProfileName;

  /**
   * Private. bind is its only caller and passes views it has already null-checked.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MyButton btnProfileLogout, @NonNull MyButton btnProfileUpdate,
      @NonNull CircleImageView ivProfileUserImage, @NonNull TextInputEditText tietProfileEmail,
      @NonNull TextInputEditText tietProfileMobileNumber,
      @NonNull TextInputEditText tietProfileName) {
    this.rootView = rootView;
    this.btnProfileLogout = btnProfileLogout;
    this.btnProfileUpdate = btnProfileUpdate;
    this.ivProfileUserImage = ivProfileUserImage;
    this.tietProfileEmail = tietProfileEmail;
    this.tietProfileMobileNumber = tietProfileMobileNumber;
    this.tietProfileName = tietProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching is done by addView below, so
    // bind sees the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the update button is missing, id still holds btnProfileUpdate's id at the break
    // and the message below names it. The image and the three input fields are then never looked
    // up.
    missingId: {
      id = com.ralvaro.limerrrider.R.id.btnProfileLogout;
      MyButton btnProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileLogout == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.btnProfileUpdate;
      MyButton btnProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileUpdate == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.ivProfileUserImage;
      CircleImageView ivProfileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileUserImage == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tietProfileEmail;
      TextInputEditText tietProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietProfileEmail == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tietProfileMobileNumber;
      TextInputEditText tietProfileMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietProfileMobileNumber == null) {
        break missingId;
      }

      id = com.ralvaro.limerrrider.R.id.tietProfileName;
      TextInputEditText tietProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tietProfileName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six children are found, so a wrong root type
      // surfaces as ClassCastException only for a layout whose children are all present.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnProfileLogout,
          btnProfileUpdate, ivProfileUserImage, tietProfileEmail, tietProfileMobileNumber,
          tietProfileName);
    }
    // Reached only via a break. getResourceName turns the id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
