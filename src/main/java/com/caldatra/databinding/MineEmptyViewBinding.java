/*
 * View binding over a layout whose root is itself the container. bind looks up the text and image
 * children by id, stops at the first one missing and throws with that id's resource name.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatra.sensor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ShapeableImageView imageView;

  public MineEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView emptyTv,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.emptyTv = emptyTv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEmptyViewBinding bind(@NonNull View rootView) {
    // This cast fails with ClassCastException if the root is not a ConstraintLayout, before any
    // child lookup.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    int id;
    // Leaving this block by break means id holds the first id that was not found.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and containerLayout point to the same view.
      return new MineEmptyViewBinding(containerLayout, containerLayout, emptyTv,
          imageView);
    }
    // getResourceName turns the missing id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
