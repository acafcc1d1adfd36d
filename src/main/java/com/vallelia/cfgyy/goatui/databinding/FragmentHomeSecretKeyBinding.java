/*
 * Binds the twelve child views of the fragment_home_secret_key layout to final fields, with a
 * NestedScrollView as the root. inflate creates the view hierarchy and delegates to bind, and bind
 * can also wrap a view that is already inflated. bind looks up each child in a fixed order and
 * stops at the first lookup that fails. In that case no instance is created and the missing id is
 * reported by resource name. Once built, every field is non-null and never changes.
 */
package com.vallelia.cfgyy.goatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallelia.cfgyy.goatui.R;

import protection.runtime.strings.Natives;

public final class FragmentHomeSecretKeyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGenPwd;

  @NonNull
  public final LinearLayout copyGenPwd;

  @NonNull
  public final LinearLayout copySuccess;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final SeekBar seekBarPwdLength;

  @NonNull
  public final Switch switchLowerCase;

  @NonNull
  public final Switch switchNumbers;

  @NonNull
  public final Switch switchSymbols;

  @NonNull
  public final Switch switchUpperCase;

  @NonNull
  public final TextView tvGeneratedPwd;

  @NonNull
  public final TextView tvPwdLength;

  private FragmentHomeSecretKeyBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGenPwd, @NonNull LinearLayout copyGenPwd,
      @NonNull LinearLayout copySuccess, @NonNull LinearLayout linearLayout4,
      @NonNull TextView myTitle, @NonNull SeekBar seekBarPwdLength,
      @NonNull Switch switchLowerCase, @NonNull Switch switchNumbers, @NonNull Switch switchSymbols,
      @NonNull Switch switchUpperCase, @NonNull TextView tvGeneratedPwd,
      @NonNull TextView tvPwdLength) {
    this.rootView = rootView;
    this.btnGenPwd = btnGenPwd;
    this.copyGenPwd = copyGenPwd;
    this.copySuccess = copySuccess;
    this.linearLayout4 = linearLayout4;
    this.myTitle = myTitle;
    this.seekBarPwdLength = seekBarPwdLength;
    this.switchLowerCase = switchLowerCase;
    this.switchNumbers = switchNumbers;
    this.switchSymbols = switchSymbols;
    this.switchUpperCase = switchUpperCase;
    this.tvGeneratedPwd = tvGeneratedPwd;
    this.tvPwdLength = tvPwdLength;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSecretKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root has no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSecretKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point, even when attachToParent is true. The parent is used
    // only to build layout params, and attachment happens on the next lines. Calling with
    // attachToParent true and a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_home_secret_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSecretKeyBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one ends the search with its id.
    int id;
    missingId: {
      // Lookups follow field declaration order from btnGenPwd to tvPwdLength. If several ids are
      // missing, only the first one in that order is reported. findViewById searches the whole
      // subtree under rootView, including rootView itself.
      id = R.id.btnGenPwd;
      Button btnGenPwd = rootView.findViewById(id);
      if (btnGenPwd == null) {
        break missingId;
      }

      id = R.id.copyGenPwd;
      LinearLayout copyGenPwd = rootView.findViewById(id);
      if (copyGenPwd == null) {
        break missingId;
      }

      id = R.id.copySuccess;
      LinearLayout copySuccess = rootView.findViewById(id);
      if (copySuccess == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.my_title;
      TextView myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      // The generic findViewById infers SeekBar from the local's type. If a view with this id
      // exists but has another type, the assignment throws ClassCastException instead of taking
      // the missing-id path.
      id = R.id.seek_bar_pwd_length;
      SeekBar seekBarPwdLength = rootView.findViewById(id);
      if (seekBarPwdLength == null) {
        break missingId;
      }

      id = R.id.switch_lower_case;
      Switch switchLowerCase = rootView.findViewById(id);
      if (switchLowerCase == null) {
        break missingId;
      }

      id = R.id.switch_numbers;
      Switch switchNumbers = rootView.findViewById(id);
      if (switchNumbers == null) {
        break missingId;
      }

      id = R.id.switch_symbols;
      Switch switchSymbols = rootView.findViewById(id);
      if (switchSymbols == null) {
        break missingId;
      }

      id = R.id.switch_upper_case;
      Switch switchUpperCase = rootView.findViewById(id);
      if (switchUpperCase == null) {
        break missingId;
      }

      id = R.id.tvGeneratedPwd;
      TextView tvGeneratedPwd = rootView.findViewById(id);
      if (tvGeneratedPwd == null) {
        break missingId;
      }

      id = R.id.tvPwdLength;
      TextView tvPwdLength = rootView.findViewById(id);
      if (tvPwdLength == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView. A different root
      // type fails with ClassCastException even after every child was found.
      return new FragmentHomeSecretKeyBinding((NestedScrollView) rootView, btnGenPwd, copyGenPwd,
          copySuccess, linearLayout4, myTitle, seekBarPwdLength, switchLowerCase, switchNumbers,
          switchSymbols, switchUpperCase, tvGeneratedPwd, tvPwdLength);
    }
    // Every break leaves id set to the failing lookup. For example, a missing switch_symbols stops
    // the search after switch_numbers succeeds, so id is R.id.switch_symbols.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resolved resource name at the end of its
    // message, so the log names the absent view.
    throw new NullPointerException(Natives.decryptString(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
