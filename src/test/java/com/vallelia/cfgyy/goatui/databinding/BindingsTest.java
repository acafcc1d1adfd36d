package com.vallelia.cfgyy.goatui.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.vallelia.cfgyy.goatui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void eachFieldIsTheViewWithItsId() throws Exception {
    // An id such as back_img binds as the field backImg.
    Map<String, Integer> ids = new HashMap<>();
    for (Field id : R.id.class.getFields()) {
      ids.put(id.getName().replace("_", "").toLowerCase(), id.getInt(null));
    }
    for (ViewBinding binding : new ViewBinding[]{FragmentHomeOilPricesBinding.inflate(inflater),
        FragmentHomeSecretKeyBinding.inflate(inflater), FragmentHomeWifiBinding.inflate(inflater)}) {
      for (Field field : binding.getClass().getFields()) {
        Object view = field.get(binding);
        if (view instanceof ViewBinding) {
          view = ((ViewBinding) view).getRoot();
        }
        int id = ids.get(field.getName().toLowerCase());
        assertSame(field.getName(), binding.getRoot().findViewById(id), view);
      }
    }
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
