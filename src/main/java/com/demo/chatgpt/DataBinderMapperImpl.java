/*
 * Maps this module's four data-binding layouts to their binding classes, and maps them back again.
 * A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, and the root view's tag must then
 * match the string that layout expects before the binding is built. getLayoutId goes the other
 * way, from a tag string to a resource id, and convertBrIdToString turns a variable id into its
 * name. collectDependencies lists the library mappers whose layouts are resolved alongside these.
 */
package com.demo.chatgpt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.demo.chatgpt.databinding.ActivityChatGptBindingImpl;
import com.demo.chatgpt.databinding.ActivityChatPurchaseTimeBindingImpl;
import com.demo.chatgpt.databinding.ActivityChatQuestionRecordBindingImpl;
import com.demo.chatgpt.databinding.ActivityChatRecordDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these four.
   */
  private static final int LAYOUT_ACTIVITYCHATGPT = 1;

  private static final int LAYOUT_ACTIVITYCHATPURCHASETIME = 2;

  private static final int LAYOUT_ACTIVITYCHATQUESTIONRECORD = 3;

  private static final int LAYOUT_ACTIVITYCHATRECORDDETAIL = 4;

  /**
   * Keyed by R.layout id and valued by the local numbers above; sized for the four layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_gpt, LAYOUT_ACTIVITYCHATGPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_purchase_time, LAYOUT_ACTIVITYCHATPURCHASETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_question_record, LAYOUT_ACTIVITYCHATQUESTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_record_detail, LAYOUT_ACTIVITYCHATRECORDDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so get yields 0, the if is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be identified, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATGPT: {
          // The whole string, including the _0 suffix, must match exactly; any other tag reaches
          // the IllegalArgumentException below.
          if ("layout/activity_chat_gpt_0".equals(tag)) {
            return new ActivityChatGptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_gpt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATPURCHASETIME: {
          if ("layout/activity_chat_purchase_time_0".equals(tag)) {
            return new ActivityChatPurchaseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_purchase_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATQUESTIONRECORD: {
          if ("layout/activity_chat_question_record_0".equals(tag)) {
            return new ActivityChatQuestionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_question_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATRECORDDETAIL: {
          if ("layout/activity_chat_record_detail_0".equals(tag)) {
            return new ActivityChatRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_record_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and there is no switch here, so even a tagged known
      // layout ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 gives null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, which are returned in the order they are
    // listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telvoto.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes this nested class, and so fills its table, only on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The inverse of the tags checked in getDataBinder: a tag string maps to an R.layout id, so
   * these strings must stay identical to those.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_chat_gpt_0", R.layout.activity_chat_gpt);
      sKeys.put("layout/activity_chat_purchase_time_0", R.layout.activity_chat_purchase_time);
      sKeys.put("layout/activity_chat_question_record_0", R.layout.activity_chat_question_record);
      sKeys.put("layout/activity_chat_record_detail_0", R.layout.activity_chat_record_detail);
    }
  }
}
