package com.ralvaro.limerr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvaro.limerr.R;
import com.ralvaro.limerr.customeviews.MyImageView;
import com.ralvaro.limerr.customeviews.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handles to the main screen's twelve views. rlMain and rootView are the same object,
 * because the layout root itself carries that role.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final MyImageView ivMainLanguage;
    public final CircleImageView ivMainUserImage;
    public final LinearLayout llMainDelivered;
    public final LinearLayout llMainPending;
    public final NestedScrollView nsvMain;
    public final ProgressBar pbMain;
    public final RelativeLayout rlMain;
    private final RelativeLayout rootView;
    public final RecyclerView rvMain;
    public final MyTextView tvDeliveredCount;
    public final MyTextView tvMainUserName;
    public final MyTextView tvPendingCount;

    private ActivityMainBinding(RelativeLayout relativeLayout, MyImageView myImageView, CircleImageView circleImageView, LinearLayout linearLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView, ProgressBar progressBar, RelativeLayout relativeLayout2, RecyclerView recyclerView, MyTextView myTextView, MyTextView myTextView2, MyTextView myTextView3) {
        this.rootView = relativeLayout;
        this.ivMainLanguage = myImageView;
        this.ivMainUserImage = circleImageView;
        this.llMainDelivered = linearLayout;
        this.llMainPending = linearLayout2;
        this.nsvMain = nestedScrollView;
        this.pbMain = progressBar;
        this.rlMain = relativeLayout2;
        this.rvMain = recyclerView;
        this.tvDeliveredCount = myTextView;
        this.tvMainUserName = myTextView2;
        this.tvPendingCount = myTextView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root correct layout params.
        // Attaching is done by addView only when attachToParent is true, so the view is never
        // added twice.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        String missingId;
        // Each lookup sets i first, so when a chain of null checks ends early the thrown message
        // names the exact missing view. Views are checked in field order, and later views are not
        // looked up after the first miss.
        int i = com.ralvaro.limerrrider.R.id.ivMainLanguage;
        MyImageView myImageView = (MyImageView) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.ivMainLanguage);
        if (myImageView != null) {
            i = com.ralvaro.limerrrider.R.id.ivMainUserImage;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.ivMainUserImage);
            if (circleImageView != null) {
                i = com.ralvaro.limerrrider.R.id.llMainDelivered;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.llMainDelivered);
                if (linearLayout != null) {
                    i = com.ralvaro.limerrrider.R.id.llMainPending;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.llMainPending);
                    if (linearLayout2 != null) {
                        i = com.ralvaro.limerrrider.R.id.nsvMain;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.nsvMain);
                        if (nestedScrollView != null) {
                            i = com.ralvaro.limerrrider.R.id.pbMain;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.pbMain);
                            if (progressBar != null) {
                                // No lookup is made for rlMain. The root view is cast and reused,
                                // so this cast also fixes the requirement that the layout's top
                                // element is a RelativeLayout.
                                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                i = com.ralvaro.limerrrider.R.id.rvMain;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.rvMain);
                                if (recyclerView != null) {
                                    // This ID comes from the com.ralvaro.limerr R class imported
                                    // at the top, while the neighbouring IDs use
                                    // com.ralvaro.limerrrider.R. Both must resolve to IDs present
                                    // in the inflated layout, or the lookup fails.
                                    i = R.id.tvDeliveredCount;
                                    MyTextView myTextView = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.tvDeliveredCount);
                                    if (myTextView != null) {
                                        i = com.ralvaro.limerrrider.R.id.tvMainUserName;
                                        MyTextView myTextView2 = (MyTextView) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.tvMainUserName);
                                        if (myTextView2 != null) {
                                            i = com.ralvaro.limerrrider.R.id.tvPendingCount;
                                            MyTextView myTextView3 = (MyTextView) ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.tvPendingCount);
                                            if (myTextView3 != null) {
                                                // relativeLayout is passed twice, once as the root
                                                // and once as rlMain, so both fields reference the
                                                // same view.
                                                return new ActivityMainBinding(relativeLayout, myImageView, circleImageView, linearLayout, linearLayout2, nestedScrollView, progressBar, relativeLayout, recyclerView, myTextView, myTextView2, myTextView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only null lookups reach this point. getResourceName converts the int ID into a readable
        // name for the exception text.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
