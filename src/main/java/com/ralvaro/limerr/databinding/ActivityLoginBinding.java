package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyButton;
import com.ralvaro.limerr.customeviews.MyEditText;
import com.ralvaro.limerr.customeviews.MyImageView;

/**
 * Typed handles to the login screen's button, two text fields and image view. Construction
 * succeeds only when all four views exist, so no field is ever null.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final MyButton btnLogin;
    public final MyEditText etLoginPassword;
    public final MyEditText etLoginUsername;
    public final MyImageView ivLoginPassword;
    private final RelativeLayout rootView;

    private ActivityLoginBinding(RelativeLayout relativeLayout, MyButton myButton, MyEditText myEditText, MyEditText myEditText2, MyImageView myImageView) {
        this.rootView = relativeLayout;
        this.btnLogin = myButton;
        this.etLoginPassword = myEditText;
        this.etLoginUsername = myEditText2;
        this.ivLoginPassword = myImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false still lets the inflater apply the parent's
        // layout params. The explicit addView below avoids attaching twice.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        String missingId;
        // Checks run in a fixed order: btnLogin, etLoginPassword, etLoginUsername,
        // ivLoginPassword. i is advanced before each lookup, so it names the first view that was
        // absent.
        int i = com.ralvaro.limerrrider.R.id.btnLogin;
        MyButton myButton = (MyButton) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.btnLogin);
        if (myButton != null) {
            i = com.ralvaro.limerrrider.R.id.etLoginPassword;
            MyEditText myEditText = (MyEditText) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.etLoginPassword);
            if (myEditText != null) {
                i = com.ralvaro.limerrrider.R.id.etLoginUsername;
                MyEditText myEditText2 = (MyEditText) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.etLoginUsername);
                if (myEditText2 != null) {
                    i = com.ralvaro.limerrrider.R.id.ivLoginPassword;
                    MyImageView myImageView = (MyImageView) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.ivLoginPassword);
                    if (myImageView != null) {
                        // The root is cast to RelativeLayout; a layout whose top element has
                        // another type fails here.
                        return new ActivityLoginBinding((RelativeLayout) rootView, myButton, myEditText, myEditText2, myImageView);
                    }
                }
            }
        }
        // Every null branch falls through to this point with i set to the failed lookup's ID.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
