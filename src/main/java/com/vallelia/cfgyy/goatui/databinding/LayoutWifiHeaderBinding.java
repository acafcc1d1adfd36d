/*
 * View binding for a layout whose root is a FrameLayout; no child views are bound, so bind only
 * wraps the root.
 */
package com.vallelia.cfgyy.goatui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutWifiHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutWifiHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiHeaderBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given root is not a FrameLayout, and no ids are
    // looked up.
    return new LayoutWifiHeaderBinding((FrameLayout) rootView);
  }
}
