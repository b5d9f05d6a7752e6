/*
 * Maps data-binding layout resource ids to binding classes for three screen layouts. getDataBinder
 * first translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small local code. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names.
 */
package com.telvivel.modaddon.morph;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvivel.modaddon.morph.databinding.ScreenAddonBindingImpl;
import com.telvivel.modaddon.morph.databinding.ScreenDownloadBindingImpl;
import com.telvivel.modaddon.morph.databinding.ScreenInstallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SCREENADDON = 1;

  private static final int LAYOUT_SCREENDOWNLOAD = 2;

  private static final int LAYOUT_SCREENINSTALL = 3;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 3. SparseIntArray.get returns 0 for
   * an unknown key, which is why the codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvivel.modaddon.morph.R.layout.screen_addon, LAYOUT_SCREENADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvivel.modaddon.morph.R.layout.screen_download, LAYOUT_SCREENDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvivel.modaddon.morph.R.layout.screen_install, LAYOUT_SCREENINSTALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of the three layouts, so control falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCREENADDON: {
          // The tag must equal this exact string. Any other non-null tag throws
          // IllegalArgumentException instead of producing a binding.
          if ("layout/screen_addon_0".equals(tag)) {
            return new ScreenAddonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_addon is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENDOWNLOAD: {
          if ("layout/screen_download_0".equals(tag)) {
            return new ScreenDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_download is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINSTALL: {
          if ("layout/screen_install_0".equals(tag)) {
            return new ScreenInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_install is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known id with a tagged first view ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in InnerBrLookup, for example 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables sit in nested classes, so each static block fills its table on first use of
   * that class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Indices match BR._all and BR.addon.
      sKeys.put(0, "_all");
      sKeys.put(1, "addon");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each tag checked in getDataBinder maps back to its R.layout id here.
      sKeys.put("layout/screen_addon_0", com.telvivel.modaddon.morph.R.layout.screen_addon);
      sKeys.put("layout/screen_download_0", com.telvivel.modaddon.morph.R.layout.screen_download);
      sKeys.put("layout/screen_install_0", com.telvivel.modaddon.morph.R.layout.screen_install);
    }
  }
}
