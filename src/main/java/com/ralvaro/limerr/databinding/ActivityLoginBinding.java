/*
 * Binds the login screen's views to typed fields. The layout is inflated, and bind resolves the
 * login button, the username and password fields and the password icon from the root. A binding is
 * returned only when all four exist. inflate and bind share one path, so a binding built either
 * way holds the same views, and a missing view raises the same NullPointerException carrying that
 * view's resource name.
 */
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

public final class ActivityLoginBinding implements ViewBinding {
    public final MyButton btnLogin;
    public final MyEditText etLoginPassword;
    public final MyEditText etLoginUsername;
    public final MyImageView ivLoginPassword;
    private final RelativeLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every view argument is non-null.
     */
    private ActivityLoginBinding(RelativeLayout rootView, MyButton btnLogin, MyEditText etLoginPassword, MyEditText etLoginUsername, MyImageView ivLoginPassword) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etLoginPassword = etLoginPassword;
        this.etLoginUsername = etLoginUsername;
        this.ivLoginPassword = ivLoginPassword;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the resulting root is detached and the caller must add getRoot()
     * to a container itself.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view equal to the layout root that bind
     * expects. When attachToParent is true, the root is added to parent afterwards, so parent must
     * then be non-null.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        String missingId;
        // Checks run in a fixed order: btnLogin, etLoginPassword, etLoginUsername,
        // ivLoginPassword. id is advanced before each lookup, so it names the first view that was
        // absent.
        int id = com.ralvaro.limerrrider.R.id.btnLogin;
        MyButton btnLogin = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.btnLogin);
        if (btnLogin != null) {
            id = com.ralvaro.limerrrider.R.id.etLoginPassword;
            MyEditText etLoginPassword = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.etLoginPassword);
            if (etLoginPassword != null) {
                id = com.ralvaro.limerrrider.R.id.etLoginUsername;
                MyEditText etLoginUsername = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.etLoginUsername);
                if (etLoginUsername != null) {
                    id = com.ralvaro.limerrrider.R.id.ivLoginPassword;
                    MyImageView ivLoginPassword = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.ivLoginPassword);
                    if (ivLoginPassword != null) {
                        // The root is cast to RelativeLayout, so a layout whose top element is
                        // another type fails here with ClassCastException even after all four
                        // lookups succeed.
                        return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etLoginPassword, etLoginUsername, ivLoginPassword);
                    }
                }
            }
        }
        // Every null branch falls through to this point with id set to the failed lookup's ID.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
