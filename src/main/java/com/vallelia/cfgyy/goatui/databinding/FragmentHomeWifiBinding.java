/*
 * Resolves the children of the fragment_home_wifi layout, whose root is a FrameLayout, into typed
 * fields. It also nests a LayoutWifiHeaderBinding for the included header. inflate builds the
 * hierarchy and delegates to bind. bind checks each id in turn and either returns a complete
 * instance or throws naming the first missing id. The header binding is created in the middle of
 * that sequence, from the header's own root view.
 */
package com.vallelia.cfgyy.goatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallelia.cfgyy.goatui.R;

import protection.runtime.strings.Natives;

public final class FragmentHomeWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout floatContainer;

  @NonNull
  public final ImageView iconWifi;

  @NonNull
  public final ConstraintLayout layoutBubble;

  /**
   * This field holds a child binding rather than a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutWifiHeaderBinding layoutHeader;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rlvWifi;

  @NonNull
  public final TextView tvWifiTitle;

  private FragmentHomeWifiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout floatContainer,
      @NonNull ImageView iconWifi, @NonNull ConstraintLayout layoutBubble,
      @NonNull LayoutWifiHeaderBinding layoutHeader, @NonNull View line, @NonNull View line1,
      @NonNull RecyclerView rlvWifi, @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.floatContainer = floatContainer;
    this.iconWifi = iconWifi;
    this.layoutBubble = layoutBubble;
    this.layoutHeader = layoutHeader;
    this.line = line;
    this.line1 = line1;
    this.rlvWifi = rlvWifi;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies the parent's layout params without attaching. The root
    // is added to the parent below only when requested, and a parent must then be supplied.
    View root = inflater.inflate(R.layout.fragment_home_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWifiBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one ends the search with its id.
    int id;
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.floatContainer;
      FrameLayout floatContainer = rootView.findViewById(id);
      if (floatContainer == null) {
        break missingId;
      }

      id = R.id.iconWifi;
      ImageView iconWifi = rootView.findViewById(id);
      if (iconWifi == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      ConstraintLayout layoutBubble = rootView.findViewById(id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // The header is fetched as a plain View because its own binding class resolves the views
      // inside it.
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header binding is built before line, line1, rlvWifi and tvWifiTitle are checked, so it
      // is created even when one of those later lookups fails. If this call throws, the exception
      // propagates straight out of bind and skips the missing-id report.
      LayoutWifiHeaderBinding binding_layoutHeader = LayoutWifiHeaderBinding.bind(layoutHeader);

      id = R.id.line;
      // line and line1 are typed as View, so any view with these ids satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rlvWifi;
      RecyclerView rlvWifi = rootView.findViewById(id);
      if (rlvWifi == null) {
        break missingId;
      }

      id = R.id.tvWifiTitle;
      TextView tvWifiTitle = rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new FragmentHomeWifiBinding((FrameLayout) rootView, flAdContainer, floatContainer,
          iconWifi, layoutBubble, binding_layoutHeader, line, line1, rlvWifi, tvWifiTitle);
    }
    // id is left at the first lookup that returned null, and getResourceName converts it to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Natives.decryptString(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
