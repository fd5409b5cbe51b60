/*
 * Wraps the views of the language screen layout in typed fields. inflate turns the layout resource
 * into a view tree and hands its root to bind, which looks up the submit button and the
 * RecyclerView by ID. If either view is absent, bind throws a NullPointerException naming that
 * view, so callers never receive a partial binding.
 */
package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyButton;

public final class ActivityLanguageBinding implements ViewBinding {
    public final MyButton btnLanguageSubmit;
    private final RelativeLayout rootView;
    public final RecyclerView rvLanguage;

    private ActivityLanguageBinding(RelativeLayout rootView, MyButton btnLanguageSubmit, RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.btnLanguageSubmit = btnLanguageSubmit;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout's own root, not parent, which is what
     * bind needs. parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLanguageBinding bind(View rootView) {
        String missingId;
        // id always holds the ID of the lookup being tried, so a failed check reports the exact
        // view that was missing.
        int id = com.ralvaro.limerrrider.R.id.btnLanguageSubmit;
        MyButton btnLanguageSubmit = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.btnLanguageSubmit);
        if (btnLanguageSubmit != null) {
            id = com.ralvaro.limerrrider.R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.rvLanguage);
            if (rvLanguage != null) {
                // The cast requires the layout's top element to be a RelativeLayout; any other
                // root type throws ClassCastException here, even after both lookups succeed.
                return new ActivityLanguageBinding((RelativeLayout) rootView, btnLanguageSubmit, rvLanguage);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
