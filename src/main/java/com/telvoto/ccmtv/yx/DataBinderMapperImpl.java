/*
 * Turns a view inflated from one of sixteen layouts into its matching binding object, and maps
 * layout tag strings back to layout resource ids. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local id, which picks a switch case. That case checks the
 * view's tag against the exact string its layout expects before building the binding.
 * InnerLayoutIdLookup holds the reverse direction, from those same tag strings to resource ids, so
 * both tables and the switch share one set of sixteen layouts. All lookup tables are static,
 * filled once when their class is initialized and only read afterwards.
 */
package com.telvoto.ccmtv.yx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvoto.ccmtv.yx.databinding.ActivityChooseHospitalBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityHelpTestBuyBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityHelpTestHomeBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityHelptestAboutKeshiBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityNewUploadDocumentBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityNewUploadVideoBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityOneUploadAddAuthorBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityRealNameBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityUploadChooseKeshiBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityUploadHomeBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityUploadListBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityUploadSuccessBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityUnityRegionBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityChooseIllnessBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityRealNamenewBindingImpl;
import com.telvoto.ccmtv.yx.databinding.ActivityUploadAuthorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override returns null or 0 rather than throwing when a layout, tag or id is not one of its
 * own. It throws only when a known layout arrives with a missing tag, or, in the single-view
 * method, with a mismatched one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 with no gaps, and they only key the switch in getDataBinder. They
   * must stay above zero, because zero is what the lookup returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEHOSPITAL = 1;

  private static final int LAYOUT_ACTIVITYHELPTESTBUY = 2;

  private static final int LAYOUT_ACTIVITYHELPTESTHOME = 3;

  private static final int LAYOUT_ACTIVITYHELPTESTABOUTKESHI = 4;

  private static final int LAYOUT_ACTIVITYNEWUPLOADDOCUMENT = 5;

  private static final int LAYOUT_ACTIVITYNEWUPLOADVIDEO = 6;

  private static final int LAYOUT_ACTIVITYONEUPLOADADDAUTHOR = 7;

  private static final int LAYOUT_ACTIVITYREALNAME = 8;

  private static final int LAYOUT_ACTIVITYUPLOADCHOOSEKESHI = 9;

  private static final int LAYOUT_ACTIVITYUPLOADHOME = 10;

  private static final int LAYOUT_ACTIVITYUPLOADLIST = 11;

  private static final int LAYOUT_ACTIVITYUPLOADSUCCESS = 12;

  /**
   * Constants 13 to 16 extend the same run, so the local ids cover 1 through 16. The switch
   * rejects duplicate case labels at compile time, so a clash between two constants fails the
   * build rather than misrouting a layout.
   */
  private static final int LAYOUT_ACTIVITYUNITYREGION = 13;

  private static final int LAYOUT_ACTIVITYCHOOSEILLNESS = 14;

  private static final int LAYOUT_ACTIVITYREALNAMENEW = 15;

  private static final int LAYOUT_ACTIVITYUPLOADAUTHOR = 16;

  /**
   * This maps R.layout ids to the local ids above. Its 16 entries must stay in step with the
   * constants, the switch cases and InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put is keyed on an R.layout value, so only the sixteen layouts listed here resolve to a
    // nonzero local id, and any other resource id reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_hospital, LAYOUT_ACTIVITYCHOOSEHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_test_buy, LAYOUT_ACTIVITYHELPTESTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_test_home, LAYOUT_ACTIVITYHELPTESTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helptest_about_keshi, LAYOUT_ACTIVITYHELPTESTABOUTKESHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_upload_document, LAYOUT_ACTIVITYNEWUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_upload_video, LAYOUT_ACTIVITYNEWUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_upload_add_author, LAYOUT_ACTIVITYONEUPLOADADDAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_choose_keshi, LAYOUT_ACTIVITYUPLOADCHOOSEKESHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_home, LAYOUT_ACTIVITYUPLOADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_list, LAYOUT_ACTIVITYUPLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_success, LAYOUT_ACTIVITYUPLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity_region, LAYOUT_ACTIVITYUNITYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_illness, LAYOUT_ACTIVITYCHOOSEILLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_namenew, LAYOUT_ACTIVITYREALNAMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_author, LAYOUT_ACTIVITYUPLOADAUTHOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which the next check treats as a layout this
    // mapper does not own, falling through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so an unlisted layout
      // with an untagged view still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEHOSPITAL: {
          // Calling equals on the literal keeps this false for a non-String tag instead of
          // failing. For example, R.layout.activity_choose_hospital gives local id 1, and a view
          // tagged "layout/activity_choose_hospital_0" gets its binding, while any other tag
          // reaches the exception below.
          if ("layout/activity_choose_hospital_0".equals(tag)) {
            return new ActivityChooseHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPTESTBUY: {
          if ("layout/activity_help_test_buy_0".equals(tag)) {
            return new ActivityHelpTestBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_test_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPTESTHOME: {
          if ("layout/activity_help_test_home_0".equals(tag)) {
            return new ActivityHelpTestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_test_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPTESTABOUTKESHI: {
          if ("layout/activity_helptest_about_keshi_0".equals(tag)) {
            return new ActivityHelptestAboutKeshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helptest_about_keshi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUPLOADDOCUMENT: {
          if ("layout/activity_new_upload_document_0".equals(tag)) {
            return new ActivityNewUploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_upload_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUPLOADVIDEO: {
          if ("layout/activity_new_upload_video_0".equals(tag)) {
            return new ActivityNewUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEUPLOADADDAUTHOR: {
          if ("layout/activity_one_upload_add_author_0".equals(tag)) {
            return new ActivityOneUploadAddAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_upload_add_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADCHOOSEKESHI: {
          if ("layout/activity_upload_choose_keshi_0".equals(tag)) {
            return new ActivityUploadChooseKeshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_choose_keshi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADHOME: {
          if ("layout/activity_upload_home_0".equals(tag)) {
            return new ActivityUploadHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADLIST: {
          if ("layout/activity_upload_list_0".equals(tag)) {
            return new ActivityUploadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSUCCESS: {
          if ("layout/activity_upload_success_0".equals(tag)) {
            return new ActivityUploadSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_success is invalid. Received: " + tag);
        }
        // Cases 13 to 16 repeat the check-then-construct pattern, so the tag literal and the
        // binding class in each case must both belong to the layout named by its constant.
        case  LAYOUT_ACTIVITYUNITYREGION: {
          if ("layout/activity_unity_region_0".equals(tag)) {
            return new ActivityUnityRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEILLNESS: {
          if ("layout/activity_choose_illness_0".equals(tag)) {
            return new ActivityChooseIllnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_illness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMENEW: {
          if ("layout/activity_real_namenew_0".equals(tag)) {
            return new ActivityRealNamenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_namenew is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADAUTHOR: {
          if ("layout/activity_upload_author_0".equals(tag)) {
            return new ActivityUploadAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_author is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the lookup table, because every one of the
    // sixteen cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] read below, so a null or empty array returns null before the table is
    // consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence. The switch below has no cases, so for
      // any layout in the table a tagged array still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognised tags both yield 0. For example, "layout/activity_upload_list_0"
    // returns R.layout.activity_upload_list, which getDataBinder then maps to local id 11.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning a null Integer as int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all". SparseArray.get returns null for any other id,
    // and that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of three new mapper instances on every call, one per library module
    // named below. The list keeps them in the order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telvoto.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes a nested class on first use, so this one-entry table is built
   * the first time sKeys is read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverses the path through INTERNAL_LAYOUT_ID_LOOKUP and the switch. Each key is the exact tag
   * a case accepts, and each value is the resource id that leads to that case, so passing the
   * result of getLayoutId(tag) to getDataBinder selects the case that accepts that tag. It is
   * built lazily on first access, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_choose_hospital_0", R.layout.activity_choose_hospital);
      sKeys.put("layout/activity_help_test_buy_0", R.layout.activity_help_test_buy);
      sKeys.put("layout/activity_help_test_home_0", R.layout.activity_help_test_home);
      sKeys.put("layout/activity_helptest_about_keshi_0", R.layout.activity_helptest_about_keshi);
      sKeys.put("layout/activity_new_upload_document_0", R.layout.activity_new_upload_document);
      sKeys.put("layout/activity_new_upload_video_0", R.layout.activity_new_upload_video);
      sKeys.put("layout/activity_one_upload_add_author_0", R.layout.activity_one_upload_add_author);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_upload_choose_keshi_0", R.layout.activity_upload_choose_keshi);
      sKeys.put("layout/activity_upload_home_0", R.layout.activity_upload_home);
      sKeys.put("layout/activity_upload_list_0", R.layout.activity_upload_list);
      sKeys.put("layout/activity_upload_success_0", R.layout.activity_upload_success);
      sKeys.put("layout/activity_unity_region_0", R.layout.activity_unity_region);
      sKeys.put("layout/activity_choose_illness_0", R.layout.activity_choose_illness);
      sKeys.put("layout/activity_real_namenew_0", R.layout.activity_real_namenew);
      sKeys.put("layout/activity_upload_author_0", R.layout.activity_upload_author);
    }
  }
}
