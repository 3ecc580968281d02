/*
 * Binds the activity_login layout. inflate creates the tree, and bind resolves eleven children by
 * id in field order before calling the private constructor. A missing id ends bind with a
 * NullPointerException carrying its resource name. Two fields, footerV and loadingView, are nested
 * bindings built from included roots rather than plain views. The other nine are four
 * MaterialCardViews, three ImageViews, a Button and a LinearLayout, each non-null in any instance.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding: the footer's own views are reached through this object, not through this
     * class.
     */
    @NonNull
    public final ComponentFooterViewBinding footerV;

    @NonNull
    public final MaterialCardView instituteLoginCV;

    @NonNull
    public final ImageView leftCirleIv;

    @NonNull
    public final ComponentCircularProgressbarWholePageBinding loadingView;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final MaterialCardView parentLoginCV;

    @NonNull
    public final ImageView rightCirleIv;

    @NonNull
    public final Button signUpTb;

    @NonNull
    public final MaterialCardView studentLoginCV;

    @NonNull
    public final MaterialCardView teacherLoginCV;

    @NonNull
    public final LinearLayout titleLL;

    /**
     * Private, so instances come only from bind after all eleven lookups have succeeded. Arguments
     * are stored unchecked.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComponentFooterViewBinding footerV, @NonNull MaterialCardView instituteLoginCV,
            @NonNull ImageView leftCirleIv, @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
            @NonNull ImageView logoIv, @NonNull MaterialCardView parentLoginCV,
            @NonNull ImageView rightCirleIv, @NonNull Button signUpTb,
            @NonNull MaterialCardView studentLoginCV, @NonNull MaterialCardView teacherLoginCV,
            @NonNull LinearLayout titleLL) {
        this.rootView = rootView;
        this.footerV = footerV;
        this.instituteLoginCV = instituteLoginCV;
        this.leftCirleIv = leftCirleIv;
        this.loadingView = loadingView;
        this.logoIv = logoIv;
        this.parentLoginCV = parentLoginCV;
        this.rightCirleIv = rightCirleIv;
        this.signUpTb = signUpTb;
        this.studentLoginCV = studentLoginCV;
        this.teacherLoginCV = teacherLoginCV;
        this.titleLL = titleLL;
    }

    /**
     * Returns the ConstraintLayout that bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied until some
     * caller adds it with explicit params.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since that path calls parent.addView.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root, not parent, while parent still
        // shapes the root's layout params. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order follows the fields, starting with footerV, so a layout missing several ids
     * reports only the earliest of them in this order.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.footerV;
            View footerV = ViewBindings.findChildViewById(rootView, id);
            if (footerV == null) {
                break missingId;
            }
            // footerV is bound before any other id of this layout is checked, so its nested
            // lookups run first.
            ComponentFooterViewBinding binding_footerV = ComponentFooterViewBinding.bind(footerV);

            id = R.id.instituteLoginCV;
            MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
            if (instituteLoginCV == null) {
                break missingId;
            }

            // The ids here are left_cirle_iv and right_cirle_iv while the fields use camel case.
            // The lookup goes by the R.id constant, so field and id spellings need not match.
            id = R.id.left_cirle_iv;
            ImageView leftCirleIv = ViewBindings.findChildViewById(rootView, id);
            if (leftCirleIv == null) {
                break missingId;
            }

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Binds the included loading layout before continuing, the same way footerV is
            // handled.
            ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

            id = R.id.logoIv;
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.parentLoginCV;
            MaterialCardView parentLoginCV = ViewBindings.findChildViewById(rootView, id);
            if (parentLoginCV == null) {
                break missingId;
            }

            id = R.id.right_cirle_iv;
            ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
            if (rightCirleIv == null) {
                break missingId;
            }

            id = R.id.signUpTb;
            Button signUpTb = ViewBindings.findChildViewById(rootView, id);
            if (signUpTb == null) {
                break missingId;
            }

            id = R.id.studentLoginCV;
            MaterialCardView studentLoginCV = ViewBindings.findChildViewById(rootView, id);
            if (studentLoginCV == null) {
                break missingId;
            }

            id = R.id.teacherLoginCV;
            MaterialCardView teacherLoginCV = ViewBindings.findChildViewById(rootView, id);
            if (teacherLoginCV == null) {
                break missingId;
            }

            id = R.id.titleLL;
            LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
            if (titleLL == null) {
                break missingId;
            }

            // Runs only after every id was found. The cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, binding_footerV,
                    instituteLoginCV, leftCirleIv, binding_loadingView, logoIv, parentLoginCV,
                    rightCirleIv, signUpTb, studentLoginCV, teacherLoginCV, titleLL);
        }
        // id still holds the id that failed, so getResourceName yields its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised instead of returning null, keeping the @NonNull contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
