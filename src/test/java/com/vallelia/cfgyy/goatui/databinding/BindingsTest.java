package com.vallelia.cfgyy.goatui.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.vallelia.cfgyy.goatui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  private static void assertViews(View root, Object[] idsAndViews) {
    for (int i = 0; i < idsAndViews.length; i += 2) {
      assertSame(root.findViewById((Integer) idsAndViews[i]), idsAndViews[i + 1]);
    }
  }

  @Test
  public void oilPricesBindsEachView() {
    FragmentHomeOilPricesBinding b = FragmentHomeOilPricesBinding.inflate(inflater);
    assertViews(b.getRoot(), new Object[]{R.id.back_img, b.backImg, R.id.my_title, b.myTitle,
        R.id.progress_bar, b.progressBar, R.id.rvTodayOilPrice, b.rvTodayOilPrice});
  }

  @Test
  public void secretKeyBindsEachView() {
    FragmentHomeSecretKeyBinding b = FragmentHomeSecretKeyBinding.inflate(inflater);
    assertViews(b.getRoot(), new Object[]{R.id.btnGenPwd, b.btnGenPwd, R.id.copyGenPwd,
        b.copyGenPwd, R.id.copySuccess, b.copySuccess, R.id.linearLayout4, b.linearLayout4,
        R.id.my_title, b.myTitle, R.id.seek_bar_pwd_length, b.seekBarPwdLength,
        R.id.switch_lower_case, b.switchLowerCase, R.id.switch_numbers, b.switchNumbers,
        R.id.switch_symbols, b.switchSymbols, R.id.switch_upper_case, b.switchUpperCase,
        R.id.tvGeneratedPwd, b.tvGeneratedPwd, R.id.tvPwdLength, b.tvPwdLength});
  }

  @Test
  public void wifiBindsEachViewAndItsHeader() {
    FragmentHomeWifiBinding b = FragmentHomeWifiBinding.inflate(inflater);
    assertViews(b.getRoot(), new Object[]{R.id.fl_ad_container, b.flAdContainer,
        R.id.floatContainer, b.floatContainer, R.id.iconWifi, b.iconWifi, R.id.layoutBubble,
        b.layoutBubble, R.id.layoutHeader, b.layoutHeader.getRoot(), R.id.line, b.line,
        R.id.line1, b.line1, R.id.rlvWifi, b.rlvWifi, R.id.tvWifiTitle, b.tvWifiTitle});
  }

  @Test
  public void inflateAttachesRootToParent() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    FragmentHomeWifiBinding b = FragmentHomeWifiBinding.inflate(inflater, parent, true);
    assertSame(parent, b.getRoot().getParent());
  }

  @Test
  public void bindNamesTheMissingView() {
    View root = inflater.inflate(R.layout.fragment_home_oil_prices, null);
    ((FrameLayout) root).removeView(root.findViewById(R.id.progress_bar));
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> FragmentHomeOilPricesBinding.bind(root));
    assertTrue(e.getMessage(), e.getMessage().endsWith("id/progress_bar"));
  }
}
