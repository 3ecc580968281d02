/*
 * Binds the activity_layout_student_give_exam layout to typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up every required child by id in a fixed order
 * and, only once all are found, hands them to the private constructor. The result holds one final
 * field per view, including five WebViews, four CheckBoxes and four RadioButtons, plus two nested
 * bindings for included layouts. Because an instance is built only after every lookup succeeds,
 * its view fields are never null. A missing id instead ends bind with a NullPointerException
 * naming that id. Instances keep no other state and nothing is reassigned after construction.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solrerel.R;

public final class ActivityLayoutStudentGiveExamBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four ans*Tv fields are WebViews, not TextViews, so content is put into them through
     * WebView loading calls rather than setText.
     */
    @NonNull
    public final WebView ansFourTv;

    @NonNull
    public final WebView ansOneTv;

    @NonNull
    public final WebView ansThreeTv;

    @NonNull
    public final WebView ansTwoTv;

    @NonNull
    public final TextView attemptedQTv;

    @NonNull
    public final LinearLayout bottomLL;

    /**
     * The cB* CheckBoxes are resolved on every bind alongside the rB* RadioButtons, so both sets
     * must exist in the layout for bind to succeed.
     */
    @NonNull
    public final CheckBox cBFour;

    @NonNull
    public final CheckBox cBOne;

    @NonNull
    public final CheckBox cBThree;

    @NonNull
    public final CheckBox cBTwo;

    @NonNull
    public final LinearLayout cbLL;

    @NonNull
    public final TextView clearBtn;

    @NonNull
    public final TextView examNameTv;

    @NonNull
    public final TextView finishTestTv;

    @NonNull
    public final LinearLayout headerLL;

    /**
     * This is a nested binding rather than a View: the included layout's own views are reached
     * through this object's fields, and its root is found here by the id includePdfView.
     */
    @NonNull
    public final ComponentLayoutSeePdfBartecksBinding includePdfView;

    /**
     * Same nested binding type as the loadingView field of ActivityLoginBinding, so code that
     * takes that type accepts either screen's loading view.
     */
    @NonNull
    public final ComponentCircularProgressbarWholePageBinding loadingView;

    @NonNull
    public final TextView markReviewBtn;

    @NonNull
    public final TextView nextQBtn;

    @NonNull
    public final MaterialCardView pdfCV;

    @NonNull
    public final CircularProgressIndicator piV;

    @NonNull
    public final WebView qWv;

    @NonNull
    public final MaterialCardView questionOptionsCv;

    @NonNull
    public final RadioButton rBFour;

    @NonNull
    public final RadioButton rBOne;

    @NonNull
    public final RadioButton rBThree;

    @NonNull
    public final RadioButton rBTwo;

    /**
     * The rB* buttons are found by their own ids under the root, not through radioGroup, so bind
     * does not depend on how they are nested inside it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView skipTv;

    @NonNull
    public final TextView subNameTv;

    @NonNull
    public final ImageView timerIv;

    @NonNull
    public final TextView timerTv;

    @NonNull
    public final TextView totalNoQTv;

    @NonNull
    public final TextView viewAllTv;

    /**
     * Private so that bind is the only way to build an instance. It stores each argument as given
     * and checks nothing, relying on bind to have resolved every one.
     */
    private ActivityLayoutStudentGiveExamBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView ansFourTv, @NonNull WebView ansOneTv, @NonNull WebView ansThreeTv,
            @NonNull WebView ansTwoTv, @NonNull TextView attemptedQTv,
            @NonNull LinearLayout bottomLL, @NonNull CheckBox cBFour, @NonNull CheckBox cBOne,
            @NonNull CheckBox cBThree, @NonNull CheckBox cBTwo, @NonNull LinearLayout cbLL,
            @NonNull TextView clearBtn, @NonNull TextView examNameTv, @NonNull TextView finishTestTv,
            @NonNull LinearLayout headerLL, @NonNull ComponentLayoutSeePdfBartecksBinding includePdfView,
            @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
            @NonNull TextView markReviewBtn, @NonNull TextView nextQBtn, @NonNull MaterialCardView pdfCV,
            @NonNull CircularProgressIndicator piV, @NonNull WebView qWv,
            @NonNull MaterialCardView questionOptionsCv, @NonNull RadioButton rBFour,
            @NonNull RadioButton rBOne, @NonNull RadioButton rBThree, @NonNull RadioButton rBTwo,
            @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
            @NonNull TextView skipTv, @NonNull TextView subNameTv, @NonNull ImageView timerIv,
            @NonNull TextView timerTv, @NonNull TextView totalNoQTv, @NonNull TextView viewAllTv) {
        this.rootView = rootView;
        this.ansFourTv = ansFourTv;
        this.ansOneTv = ansOneTv;
        this.ansThreeTv = ansThreeTv;
        this.ansTwoTv = ansTwoTv;
        this.attemptedQTv = attemptedQTv;
        this.bottomLL = bottomLL;
        this.cBFour = cBFour;
        this.cBOne = cBOne;
        this.cBThree = cBThree;
        this.cBTwo = cBTwo;
        this.cbLL = cbLL;
        this.clearBtn = clearBtn;
        this.examNameTv = examNameTv;
        this.finishTestTv = finishTestTv;
        this.headerLL = headerLL;
        this.includePdfView = includePdfView;
        this.loadingView = loadingView;
        this.markReviewBtn = markReviewBtn;
        this.nextQBtn = nextQBtn;
        this.pdfCV = pdfCV;
        this.piV = piV;
        this.qWv = qWv;
        this.questionOptionsCv = questionOptionsCv;
        this.rBFour = rBFour;
        this.rBOne = rBOne;
        this.rBThree = rBThree;
        this.rBTwo = rBTwo;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.skipTv = skipTv;
        this.subNameTv = subNameTv;
        this.timerIv = timerIv;
        this.timerTv = timerTv;
        this.totalNoQTv = totalNoQTv;
        this.viewAllTv = viewAllTv;
    }

    /**
     * Returns the same view that bind received, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. Without a parent, LayoutInflater ignores the root's
     * layout_ attributes, so whoever adds this root elsewhere must supply its layout params.
     */
    @NonNull
    public static ActivityLayoutStudentGiveExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static ActivityLayoutStudentGiveExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches separately. This way parent is used
        // only to build the root's layout params, and the returned view is the layout root itself
        // rather than parent, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_layout_student_give_exam, parent, false);
        if (attachToParent) {
            // Attaches before bind runs. bind searches below root, so the attach does not change
            // what it finds.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLayoutStudentGiveExamBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported by name.
        int id;
        // Each break jumps past the return to the error path after this block, with id still
        // holding the id that just failed.
        missingId: {
            id = R.id.ansFourTv;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. Its generic return type lets the result go straight into a WebView
            // variable. If the view with that id is of another type, this assignment throws
            // ClassCastException instead of taking the missing-id path.
            WebView ansFourTv = ViewBindings.findChildViewById(rootView, id);
            if (ansFourTv == null) {
                break missingId;
            }

            id = R.id.ansOneTv;
            WebView ansOneTv = ViewBindings.findChildViewById(rootView, id);
            if (ansOneTv == null) {
                break missingId;
            }

            id = R.id.ansThreeTv;
            WebView ansThreeTv = ViewBindings.findChildViewById(rootView, id);
            if (ansThreeTv == null) {
                break missingId;
            }

            id = R.id.ansTwoTv;
            WebView ansTwoTv = ViewBindings.findChildViewById(rootView, id);
            if (ansTwoTv == null) {
                break missingId;
            }

            id = R.id.attemptedQTv;
            TextView attemptedQTv = ViewBindings.findChildViewById(rootView, id);
            if (attemptedQTv == null) {
                break missingId;
            }

            id = R.id.bottomLL;
            LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
            if (bottomLL == null) {
                break missingId;
            }

            id = R.id.cBFour;
            CheckBox cBFour = ViewBindings.findChildViewById(rootView, id);
            if (cBFour == null) {
                break missingId;
            }

            id = R.id.cBOne;
            CheckBox cBOne = ViewBindings.findChildViewById(rootView, id);
            if (cBOne == null) {
                break missingId;
            }

            id = R.id.cBThree;
            CheckBox cBThree = ViewBindings.findChildViewById(rootView, id);
            if (cBThree == null) {
                break missingId;
            }

            id = R.id.cBTwo;
            CheckBox cBTwo = ViewBindings.findChildViewById(rootView, id);
            if (cBTwo == null) {
                break missingId;
            }

            id = R.id.cbLL;
            LinearLayout cbLL = ViewBindings.findChildViewById(rootView, id);
            if (cbLL == null) {
                break missingId;
            }

            id = R.id.clearBtn;
            TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }

            id = R.id.examNameTv;
            TextView examNameTv = ViewBindings.findChildViewById(rootView, id);
            if (examNameTv == null) {
                break missingId;
            }

            id = R.id.finishTestTv;
            TextView finishTestTv = ViewBindings.findChildViewById(rootView, id);
            if (finishTestTv == null) {
                break missingId;
            }

            id = R.id.headerLL;
            LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
            if (headerLL == null) {
                break missingId;
            }

            id = R.id.includePdfView;
            // Kept as a plain View because its only use is to be handed to the nested binding's
            // bind.
            View includePdfView = ViewBindings.findChildViewById(rootView, id);
            if (includePdfView == null) {
                break missingId;
            }
            // Binds the included layout right away, before later ids are checked, so its own
            // lookups run even when a later view of this layout turns out to be missing.
            ComponentLayoutSeePdfBartecksBinding binding_includePdfView = ComponentLayoutSeePdfBartecksBinding.bind(includePdfView);

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Same pattern as includePdfView: find the included root by id, then bind it before
            // continuing with the remaining ids.
            ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

            id = R.id.markReviewBtn;
            TextView markReviewBtn = ViewBindings.findChildViewById(rootView, id);
            if (markReviewBtn == null) {
                break missingId;
            }

            id = R.id.nextQBtn;
            TextView nextQBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextQBtn == null) {
                break missingId;
            }

            id = R.id.pdfCV;
            MaterialCardView pdfCV = ViewBindings.findChildViewById(rootView, id);
            if (pdfCV == null) {
                break missingId;
            }

            id = R.id.piV;
            CircularProgressIndicator piV = ViewBindings.findChildViewById(rootView, id);
            if (piV == null) {
                break missingId;
            }

            id = R.id.qWv;
            WebView qWv = ViewBindings.findChildViewById(rootView, id);
            if (qWv == null) {
                break missingId;
            }

            id = R.id.questionOptionsCv;
            MaterialCardView questionOptionsCv = ViewBindings.findChildViewById(rootView, id);
            if (questionOptionsCv == null) {
                break missingId;
            }

            id = R.id.rBFour;
            RadioButton rBFour = ViewBindings.findChildViewById(rootView, id);
            if (rBFour == null) {
                break missingId;
            }

            id = R.id.rBOne;
            RadioButton rBOne = ViewBindings.findChildViewById(rootView, id);
            if (rBOne == null) {
                break missingId;
            }

            id = R.id.rBThree;
            RadioButton rBThree = ViewBindings.findChildViewById(rootView, id);
            if (rBThree == null) {
                break missingId;
            }

            id = R.id.rBTwo;
            RadioButton rBTwo = ViewBindings.findChildViewById(rootView, id);
            if (rBTwo == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.skipTv;
            TextView skipTv = ViewBindings.findChildViewById(rootView, id);
            if (skipTv == null) {
                break missingId;
            }

            id = R.id.subNameTv;
            TextView subNameTv = ViewBindings.findChildViewById(rootView, id);
            if (subNameTv == null) {
                break missingId;
            }

            id = R.id.timerIv;
            ImageView timerIv = ViewBindings.findChildViewById(rootView, id);
            if (timerIv == null) {
                break missingId;
            }

            id = R.id.timerTv;
            TextView timerTv = ViewBindings.findChildViewById(rootView, id);
            if (timerTv == null) {
                break missingId;
            }

            id = R.id.totalNoQTv;
            TextView totalNoQTv = ViewBindings.findChildViewById(rootView, id);
            if (totalNoQTv == null) {
                break missingId;
            }

            id = R.id.viewAllTv;
            TextView viewAllTv = ViewBindings.findChildViewById(rootView, id);
            if (viewAllTv == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast requires the layout root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityLayoutStudentGiveExamBinding((ConstraintLayout) rootView, ansFourTv,
                    ansOneTv, ansThreeTv, ansTwoTv, attemptedQTv, bottomLL, cBFour, cBOne, cBThree,
                    cBTwo, cbLL, clearBtn, examNameTv, finishTestTv, headerLL,
                    binding_includePdfView, binding_loadingView, markReviewBtn, nextQBtn, pdfCV, piV,
                    qWv, questionOptionsCv, rBFour, rBOne, rBThree, rBTwo, radioGroup, recyclerView,
                    skipTv, subNameTv, timerIv, timerTv, totalNoQTv, viewAllTv);
        }
        // getResourceName turns the int id into a package:type/entry string. For example, if qWv
        // were absent, id would still hold R.id.qWv at the break and the message would end in
        // id/qWv rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the @NonNull result of bind always holds. When
        // several ids are missing, only the first in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
