/*
 * Typed view binding for the support_chat layout, whose root is a ConstraintLayout exposed both as
 * the root view and as the main field. inflate builds the view tree and hands it to bind, which
 * casts it.
 */
package com.example.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.auth.R;

public final class SupportChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout main;

  private SupportChatBinding(ConstraintLayout rootView,
      ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SupportChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SupportChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterward, so when attachToParent is
    // true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SupportChatBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new SupportChatBinding((ConstraintLayout) rootView, main);
  }
}
