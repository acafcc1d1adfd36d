/*
 * Holds typed references to the four child views of the fragment_home_oil_prices layout, so
 * callers avoid repeated id lookups. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also be called directly on a view that is already inflated. bind
 * resolves every child by id and builds an instance only when all of them are found. Otherwise it
 * throws and names the first id it could not find.
 */
package com.vallelia.cfgyy.goatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallelia.cfgyy.goatui.R;

import protection.runtime.strings.Natives;

public final class FragmentHomeOilPricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTodayOilPrice;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * returned a non-null view.
   */
  private FragmentHomeOilPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView myTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTodayOilPrice) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.myTitle = myTitle;
    this.progressBar = progressBar;
    this.rvTodayOilPrice = rvTodayOilPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOilPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOilPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attaching
    // is done explicitly below. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_oil_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOilPricesBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one ends the search with its id.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.my_title;
      TextView myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTodayOilPrice;
      RecyclerView rvTodayOilPrice = rootView.findViewById(id);
      if (rvTodayOilPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentHomeOilPricesBinding((ConstraintLayout) rootView, backImg, myTitle,
          progressBar, rvTodayOilPrice);
    }
    // id still holds the value assigned just before the break, which is the first lookup that
    // returned null. getResourceName turns it into the "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException(Natives.decryptString(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
