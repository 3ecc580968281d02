/*
 * Binds a card layout with a MaterialCardView root to ten typed child views. These are the seven
 * also bound by ComponentAddAssignmentLessonsItemViewBinding, plus two LinearLayouts' worth of
 * difference: a LinearLayout, an EditText and a TextView. Both inflate overloads hand the inflated
 * root to bind. bind looks each id up in a fixed order and calls the private constructor only
 * after all ten are found, so every field of a built instance is non-null. A failed lookup ends in
 * a NullPointerException that names the first missing view.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentAddAssignmentLessonsItemViewRandomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout expandFL;

  @NonNull
  public final ImageView expandFLIV;

  @NonNull
  public final LinearLayout expandedLL;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final RecyclerView questionsRv;

  @NonNull
  public final LinearLayout randomAssignLL;

  @NonNull
  public final EditText randomQEt;

  @NonNull
  public final RecyclerView topicsRv;

  @NonNull
  public final TextView totalNoOfQTv;

  /**
   * Private, so the only instances are those bind builds after every lookup has succeeded.
   */
  private ComponentAddAssignmentLessonsItemViewRandomBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout expandFL, @NonNull ImageView expandFLIV,
      @NonNull LinearLayout expandedLL, @NonNull TextView labelTv, @NonNull TextView lessonNameTv,
      @NonNull RecyclerView questionsRv, @NonNull LinearLayout randomAssignLL,
      @NonNull EditText randomQEt, @NonNull RecyclerView topicsRv, @NonNull TextView totalNoOfQTv) {
    this.rootView = rootView;
    this.expandFL = expandFL;
    this.expandFLIV = expandFLIV;
    this.expandedLL = expandedLL;
    this.labelTv = labelTv;
    this.lessonNameTv = lessonNameTv;
    this.questionsRv = questionsRv;
    this.randomAssignLL = randomAssignLL;
    this.randomQEt = randomQEt;
    this.topicsRv = topicsRv;
    this.totalNoOfQTv = totalNoOfQTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddAssignmentLessonsItemViewRandomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddAssignmentLessonsItemViewRandomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the card root and not parent. When
    // attachToParent is true, parent is attached by hand and must not be null.
    View root = inflater.inflate(R.layout.component_add_assignment_lessons_item_view_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAddAssignmentLessonsItemViewRandomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the reported view. For example, if randomAssignLL and totalNoOfQTv are both
    // absent, the loop breaks at randomAssignLL with its id in id, and the later absence of
    // totalNoOfQTv goes unreported.
    missingId: {
      id = R.id.expandFL;
      FrameLayout expandFL = ViewBindings.findChildViewById(rootView, id);
      if (expandFL == null) {
        break missingId;
      }

      id = R.id.expandFLIV;
      ImageView expandFLIV = ViewBindings.findChildViewById(rootView, id);
      if (expandFLIV == null) {
        break missingId;
      }

      id = R.id.expandedLL;
      LinearLayout expandedLL = ViewBindings.findChildViewById(rootView, id);
      if (expandedLL == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.questionsRv;
      RecyclerView questionsRv = ViewBindings.findChildViewById(rootView, id);
      if (questionsRv == null) {
        break missingId;
      }

      id = R.id.randomAssignLL;
      LinearLayout randomAssignLL = ViewBindings.findChildViewById(rootView, id);
      if (randomAssignLL == null) {
        break missingId;
      }

      id = R.id.randomQEt;
      // The variable's declared type fixes the cast made on the looked-up view. If this id belongs
      // to a view that is not an EditText, a ClassCastException is thrown instead of the
      // missing-view error.
      EditText randomQEt = ViewBindings.findChildViewById(rootView, id);
      if (randomQEt == null) {
        break missingId;
      }

      id = R.id.topicsRv;
      RecyclerView topicsRv = ViewBindings.findChildViewById(rootView, id);
      if (topicsRv == null) {
        break missingId;
      }

      id = R.id.totalNoOfQTv;
      TextView totalNoOfQTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNoOfQTv == null) {
        break missingId;
      }

      // The cast assumes a MaterialCardView root; a layout with another root type throws
      // ClassCastException here, after all ten lookups have already succeeded.
      return new ComponentAddAssignmentLessonsItemViewRandomBinding((MaterialCardView) rootView,
          expandFL, expandFLIV, expandedLL, labelTv, lessonNameTv, questionsRv, randomAssignLL,
          randomQEt, topicsRv, totalNoOfQTv);
    }
    // id holds the value it had at the break. getResourceName renders it as package:type/entry so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
