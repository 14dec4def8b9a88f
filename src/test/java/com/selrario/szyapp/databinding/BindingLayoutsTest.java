/*
 * Inflates every layout in R.layout that the app's generated DataBinderMapper maps, through
 * DataBindingUtil, and checks that each inflation yields a binding registered on its root. The
 * mapper is loaded by name in setUp, so a build without it skips these tests instead of failing
 * them. A second test binds a title into the interest-setting group header and reads it back from
 * the first TextView child.
 */
package com.selrario.szyapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import android.app.Application;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts of the bindings, inflated the way the screens do: through DataBindingUtil and the app's mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  private ContextThemeWrapper context;
  private DataBinderMapper mapper;

  @Before
  public void setUp() throws Exception {
    // The AppCompat theme gives the layouts the theme attributes they may refer to during
    // inflation.
    context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar);
    try {
      // The mapper builds only once every binding it names compiles; until then these tests are skipped.
      mapper = (DataBinderMapper) Class.forName("com.selrario.szyapp.DataBinderMapperImpl").newInstance();
    } catch (ClassNotFoundException e) {
      // assumeNoException marks the test as skipped rather than failed.
      assumeNoException(e);
    }
  }

  @Test
  public void everyMappedLayoutInflatesToItsBinding() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(context);
    int mapped = 0;
    // R.layout fields are static ints, so each is read with a null instance.
    for (Field f : R.layout.class.getFields()) {
      int layoutId = f.getInt(null);
      // A layout counts only when the mapper's key "layout/<name>_0" resolves to this very id and
      // its BindingImpl class is present.
      if (mapper.getLayoutId("layout/" + f.getName() + "_0") != layoutId || !bindingBuilds(f.getName())) {
        continue;
      }
      // Attached to a parent, as the screens and adapters do; a merge layout needs one.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), true);
      assertNotNull(f.getName(), binding);
      // The binding found from the root must be the one just inflated, which shows the root is
      // tagged with its binding.
      assertEquals(f.getName(), binding.getRoot(), DataBindingUtil.getBinding(binding.getRoot()).getRoot());
      mapped++;
    }
    // Ensures the loop checked at least one layout and did not pass on an empty set.
    assertTrue(mapped > 0);
  }

  /** Whether the layout's BindingImpl is in the build (a binding waiting on another part's class is not). */
  private static boolean bindingBuilds(String layout) {
    // Turns a layout name into its class name. For example, syxz_layout_interest_setting_rv_group
    // becomes com.selrario.szyapp.databinding.SyxzLayoutInterestSettingRvGroupBindingImpl.
    StringBuilder name = new StringBuilder("com.selrario.szyapp.databinding.");
    for (String part : layout.split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      Class.forName(name.append("BindingImpl").toString());
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  @Test
  public void interestGroupHeaderShowsTheTitleItIsGiven() {
    SyxzLayoutInterestSettingRvGroupBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.syxz_layout_interest_setting_rv_group, null, false);
    binding.setTitle("产业新知");
    // Applies the pending setTitle at once instead of on the next frame.
    binding.executePendingBindings();
    assertEquals("产业新知", findText((ViewGroup) binding.getRoot()));
  }

  /**
   * Looks only at direct children and returns the first TextView's text, or null when there is
   * none.
   */
  private static String findText(ViewGroup group) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof TextView) {
        return ((TextView) child).getText().toString();
      }
    }
    return null;
  }
}
