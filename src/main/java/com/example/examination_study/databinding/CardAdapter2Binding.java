/*
 * Gives typed access to the card_adapter_2 layout, which is a LinearLayout root holding one
 * BaseShapeTextView with id tv_child. The inflate overloads create the tree and hand it to bind.
 * bind can also be called on a tree that was inflated elsewhere, as long as its root is a
 * LinearLayout.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

/**
 * A view Bindings class for the layout file: card_adapter_2.xml.
 */
public final class CardAdapter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseShapeTextView tvChild;

  private CardAdapter2Binding(@NonNull LinearLayout rootView,
      @NonNull BaseShapeTextView tvChild) {
    this.rootView = rootView;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_adapter_2, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so the view passed to bind is always the layout
      // root and never parent itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdapter2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_child;
      BaseShapeTextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      return new CardAdapter2Binding((LinearLayout) rootView, tvChild);
    }
    // id still holds the value from the lookup that broke out, so the message names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
