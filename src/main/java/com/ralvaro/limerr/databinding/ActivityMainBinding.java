/*
 * Builds typed references for the main screen. inflate produces the view tree from the imported R
 * layout and passes its root to bind. bind resolves ten child views by ID and wraps them, together
 * with the root, in one binding. If any lookup returns null, bind throws a NullPointerException
 * carrying that view's resource name instead of returning a binding. rlMain is not searched for at
 * all; bind takes the root view and casts it to RelativeLayout.
 */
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

    /**
     * The constructor is private, so a binding is created only by bind, after every looked-up view
     * has been found non-null.
     */
    private ActivityMainBinding(RelativeLayout rootView, MyImageView ivMainLanguage, CircleImageView ivMainUserImage, LinearLayout llMainDelivered, LinearLayout llMainPending, NestedScrollView nsvMain, ProgressBar pbMain, RelativeLayout rlMain, RecyclerView rvMain, MyTextView tvDeliveredCount, MyTextView tvMainUserName, MyTextView tvPendingCount) {
        this.rootView = rootView;
        this.ivMainLanguage = ivMainLanguage;
        this.ivMainUserImage = ivMainUserImage;
        this.llMainDelivered = llMainDelivered;
        this.llMainPending = llMainPending;
        this.nsvMain = nsvMain;
        this.pbMain = pbMain;
        this.rlMain = rlMain;
        this.rvMain = rvMain;
        this.tvDeliveredCount = tvDeliveredCount;
        this.tvMainUserName = tvMainUserName;
        this.tvPendingCount = tvPendingCount;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the returned binding's root is detached and the caller must
     * attach getRoot() itself, for example through setContentView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view equal to the layout root that bind
     * expects. parent still supplies layout parameters when non-null, and it must be non-null when
     * attachToParent is true, because addView is then called on it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        String missingId;
        // Each lookup sets id first, so when a chain of null checks ends early the thrown message
        // names the exact missing view. Views are checked in field order, and later views are not
        // looked up after the first miss.
        int id = com.ralvaro.limerrrider.R.id.ivMainLanguage;
        MyImageView ivMainLanguage = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.ivMainLanguage);
        if (ivMainLanguage != null) {
            id = com.ralvaro.limerrrider.R.id.ivMainUserImage;
            // findChildViewById is generic, so the cast to CircleImageView happens at this
            // assignment. A view of another class under this ID throws ClassCastException rather
            // than returning null and reaching the missing-view message.
            CircleImageView ivMainUserImage = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.ivMainUserImage);
            if (ivMainUserImage != null) {
                id = com.ralvaro.limerrrider.R.id.llMainDelivered;
                LinearLayout llMainDelivered = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.llMainDelivered);
                if (llMainDelivered != null) {
                    id = com.ralvaro.limerrrider.R.id.llMainPending;
                    LinearLayout llMainPending = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.llMainPending);
                    if (llMainPending != null) {
                        id = com.ralvaro.limerrrider.R.id.nsvMain;
                        NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.nsvMain);
                        if (nsvMain != null) {
                            id = com.ralvaro.limerrrider.R.id.pbMain;
                            ProgressBar pbMain = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.pbMain);
                            if (pbMain != null) {
                                // No lookup is needed here because the root view is already in
                                // hand, so id is left unchanged. If the root is not a
                                // RelativeLayout, the cast throws ClassCastException at this
                                // point.
                                RelativeLayout rlMain = (RelativeLayout) rootView;
                                id = com.ralvaro.limerrrider.R.id.rvMain;
                                RecyclerView rvMain = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.rvMain);
                                if (rvMain != null) {
                                    // This ID comes from the com.ralvaro.limerr R class imported
                                    // at the top, while the neighbouring IDs use
                                    // com.ralvaro.limerrrider.R. Both must resolve to IDs present
                                    // in the inflated layout, or the lookup fails.
                                    id = R.id.tvDeliveredCount;
                                    MyTextView tvDeliveredCount = ViewBindings.findChildViewById(rootView, R.id.tvDeliveredCount);
                                    if (tvDeliveredCount != null) {
                                        id = com.ralvaro.limerrrider.R.id.tvMainUserName;
                                        MyTextView tvMainUserName = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.tvMainUserName);
                                        if (tvMainUserName != null) {
                                            id = com.ralvaro.limerrrider.R.id.tvPendingCount;
                                            MyTextView tvPendingCount = ViewBindings.findChildViewById(rootView, com.ralvaro.limerrrider.R.id.tvPendingCount);
                                            if (tvPendingCount != null) {
                                                // rlMain is passed twice, as the root and as
                                                // rlMain, so both fields reference the same view.
                                                return new ActivityMainBinding(rlMain, ivMainLanguage, ivMainUserImage, llMainDelivered, llMainPending, nsvMain, pbMain, rlMain, rvMain, tvDeliveredCount, tvMainUserName, tvPendingCount);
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
        // Worked case: if llMainPending is absent, id still holds llMainPending's ID here, because
        // it was set just before that lookup. The message therefore names llMainPending, although
        // llMainDelivered before it was found. getResourceName turns the numeric ID into the
        // package:type/name form used in the text.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
