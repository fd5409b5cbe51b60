/*
 * Binds a single-view language item whose root is itself the radio button. bind checks the root
 * for null, casts it, and stores the same object both as the root and as rbItemLanguage. No child
 * lookups are made, so the only failures are a null root or a root that is not a MyRadioButton.
 */
package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyRadioButton;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final MyRadioButton rootView;

  @NonNull
  public final MyRadioButton rbItemLanguage;

  /**
   * When built by bind, both arguments are the same instance.
   */
  private ItemLanguageBinding(@NonNull MyRadioButton rootView,
      @NonNull MyRadioButton rbItemLanguage) {
    this.rootView = rootView;
    this.rbItemLanguage = rbItemLanguage;
  }

  @Override
  @NonNull
  public MyRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the radio button itself, so no id lookup is needed. rbItemLanguage and getRoot()
    // refer to one view, and a change made through either shows on both.
    MyRadioButton rbItemLanguage = (MyRadioButton) rootView;

    return new ItemLanguageBinding((MyRadioButton) rootView, rbItemLanguage);
  }
}
