/*
 * Binds the activity_login_institute layout. inflate creates the tree, and bind resolves seven
 * children by id in field order before passing them to the private constructor. A missing id ends
 * bind with a NullPointerException naming that id. There are no nested bindings here, only plain
 * views, including an EditText and a second ConstraintLayout, parentCL, that is distinct from the
 * root.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ActivityLoginInstituteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headerIv;

    @NonNull
    public final MaterialCardView instituteLoginCV;

    @NonNull
    public final Button loginBtn;

    /**
     * A ConstraintLayout found below the root. It is a separate view from rootView because the id
     * lookup searches only descendants of the root.
     */
    @NonNull
    public final ConstraintLayout parentCL;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final TextView phoneTV;

    @NonNull
    public final LinearLayout titleLL;

    /**
     * Private; bind calls it only after all seven views were found, and it stores them without
     * checks.
     */
    private ActivityLoginInstituteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView headerIv, @NonNull MaterialCardView instituteLoginCV,
            @NonNull Button loginBtn, @NonNull ConstraintLayout parentCL,
            @NonNull EditText phoneEt, @NonNull TextView phoneTV,
            @NonNull LinearLayout titleLL) {
        this.rootView = rootView;
        this.headerIv = headerIv;
        this.instituteLoginCV = instituteLoginCV;
        this.loginBtn = loginBtn;
        this.parentCL = parentCL;
        this.phoneEt = phoneEt;
        this.phoneTV = phoneTV;
        this.titleLL = titleLL;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the layout file are not turned into
     * layout params.
     */
    @NonNull
    public static ActivityLoginInstituteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ActivityLoginInstituteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_login_institute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null lookup stops the search, so only the earliest missing id in this order is
     * reported.
     */
    @NonNull
    public static ActivityLoginInstituteBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.headerIv;
            ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
            if (headerIv == null) {
                break missingId;
            }

            id = R.id.instituteLoginCV;
            MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
            if (instituteLoginCV == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            Button loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.parentCL;
            // Declared as ConstraintLayout, so a parentCL view of another type fails here with
            // ClassCastException rather than the missing-id error.
            ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
            if (parentCL == null) {
                break missingId;
            }

            id = R.id.phoneEt;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.phoneTV;
            TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
            if (phoneTV == null) {
                break missingId;
            }

            id = R.id.titleLL;
            LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
            if (titleLL == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast requires the layout root to
            // be a ConstraintLayout.
            return new ActivityLoginInstituteBinding((ConstraintLayout) rootView, headerIv,
                    instituteLoginCV, loginBtn, parentCL, phoneEt, phoneTV, titleLL);
        }
        // id holds the failed id at this point, so the message names it as a package:type/entry
        // string, for example ending in id/phoneEt if that view were absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
