/*
 * Resolves this module's Android data-binding layouts to binding objects and answers the reverse
 * lookups that the androidx DataBinderMapper contract asks for. A layout resource id is first
 * turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder
 * then switches on that id, checks that the root view's tag is the expected layout string and
 * constructs the matching binding class. getLayoutId runs the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString maps binding variable ids to
 * names through InnerBrLookup. All three tables are filled once in static initializers and only
 * read afterwards, and they must list the same layouts with the same tag strings for the lookups
 * to agree.
 */
package com.fenvidor.excel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gycy.cppcz.R;
import com.fenvidor.excel.databinding.ActivityCollectBindingImpl;
import com.fenvidor.excel.databinding.ActivityLauncherBindingImpl;
import com.fenvidor.excel.databinding.ActivityMainBindingImpl;
import com.fenvidor.excel.databinding.ActivitySearchBindingImpl;
import com.fenvidor.excel.databinding.ActivitySearchNewBindingImpl;
import com.fenvidor.excel.databinding.ActivityTbsDebugWebBindingImpl;
import com.fenvidor.excel.databinding.ActivityTemplateBindingImpl;
import com.fenvidor.excel.databinding.ActivityTemplateDetailBindingImpl;
import com.fenvidor.excel.databinding.ActivityTemplatePageBindingImpl;
import com.fenvidor.excel.databinding.ActivityVideoPlayBindingImpl;
import com.fenvidor.excel.databinding.ActivityYulanBindingImpl;
import com.fenvidor.excel.databinding.DialogDeleteConfirmBindingImpl;
import com.fenvidor.excel.databinding.DialogEditBindingImpl;
import com.fenvidor.excel.databinding.FraMainMyBindingImpl;
import com.fenvidor.excel.databinding.FraMainOneBindingImpl;
import com.fenvidor.excel.databinding.FraMainThreeBindingImpl;
import com.fenvidor.excel.databinding.FraMainTwoBindingImpl;
import com.fenvidor.excel.databinding.FraSearchFileBindingImpl;
import com.fenvidor.excel.databinding.FraTemplateBindingImpl;
import com.fenvidor.excel.databinding.LayoutDocMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 20 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats any result of 0 or less as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOLLECT = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYSEARCHNEW = 5;

  private static final int LAYOUT_ACTIVITYTBSDEBUGWEB = 6;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 7;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYTEMPLATEPAGE = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 10;

  private static final int LAYOUT_ACTIVITYYULAN = 11;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 12;

  private static final int LAYOUT_DIALOGEDIT = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAMAINONE = 15;

  private static final int LAYOUT_FRAMAINTHREE = 16;

  private static final int LAYOUT_FRAMAINTWO = 17;

  private static final int LAYOUT_FRASEARCHFILE = 18;

  private static final int LAYOUT_FRATEMPLATE = 19;

  private static final int LAYOUT_LAYOUTDOCMORE = 20;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above; the initial capacity
   * of 20 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Every layout added here needs a matching case in the getDataBinder switch and a tag entry in
    // InnerLayoutIdLookup, otherwise the lookups disagree about which layouts this mapper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_new, LAYOUT_ACTIVITYSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tbs_debug_web, LAYOUT_ACTIVITYTBSDEBUGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_detail, LAYOUT_ACTIVITYTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_page, LAYOUT_ACTIVITYTEMPLATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yulan, LAYOUT_ACTIVITYYULAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_search_file, LAYOUT_FRASEARCHFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_template, LAYOUT_FRATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doc_more, LAYOUT_LAYOUTDOCMORE);
  }

  /**
   * Lists the mappers of the other modules so that bindings for layouts outside this module can be
   * resolved through them; a new list of four new mapper instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.lorvadex.module_user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId R.layout.dialog_edit maps to 13, the view's tag must equal
   * "layout/dialog_edit_0", and a DialogEditBindingImpl is returned; an id missing from the table
   * maps to 0 and falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view without a tag
      // fails only for this module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is a hard failure rather than a null result, so callers cannot mistake it for
        // an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECT: {
          // The comparison calls equals on the string literal, so a tag that is not a String, or a
          // String with a different value, fails the check without a NullPointerException and
          // reaches the throw below.
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          // A known layout with a wrong tag throws instead of returning null, and the message
          // includes the received tag to show what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEW: {
          if ("layout/activity_search_new_0".equals(tag)) {
            return new ActivitySearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTBSDEBUGWEB: {
          if ("layout/activity_tbs_debug_web_0".equals(tag)) {
            return new ActivityTbsDebugWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tbs_debug_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEDETAIL: {
          if ("layout/activity_template_detail_0".equals(tag)) {
            return new ActivityTemplateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEPAGE: {
          if ("layout/activity_template_page_0".equals(tag)) {
            return new ActivityTemplatePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // Same pattern as every case: the expected tag is the layout name wrapped as
        // "layout/<name>_0", exactly as stored in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYYULAN: {
          if ("layout/activity_yulan_0".equals(tag)) {
            return new ActivityYulanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yulan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASEARCHFILE: {
          if ("layout/fra_search_file_0".equals(tag)) {
            return new FraSearchFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_search_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATEMPLATE: {
          if ("layout/fra_template_0".equals(tag)) {
            return new FraTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_template is invalid. Received: " + tag);
        }
        // Last entry of the table; a new layout would need its own case in the same form as those
        // above.
        case  LAYOUT_LAYOUTDOCMORE: {
          if ("layout/layout_doc_more_0".equals(tag)) {
            return new LayoutDocMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_doc_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; a null or empty array yields null before any
   * lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws for this module's
      // layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that passes the tag check ends at the null below,
      // whatever the layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives null, which is turned into 0 here so the auto-unboxing
    // cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 return "_all" and "onClickListener"; SparseArray.get returns null for any other
    // id, and that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested class so its table is built on first use of sKeys, by the language's lazy
   * class initialization, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Tag strings map to R.layout ids, mirroring the strings that getDataBinder compares against;
   * also initialized only on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 20 is rounded up by HashMap to 32 buckets with a resize threshold of
     * 24, so the 20 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must stay identical to the literal checked in the matching getDataBinder case, or
      // getLayoutId would report a layout that getDataBinder then rejects.
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_new_0", R.layout.activity_search_new);
      sKeys.put("layout/activity_tbs_debug_web_0", R.layout.activity_tbs_debug_web);
      sKeys.put("layout/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/activity_template_detail_0", R.layout.activity_template_detail);
      sKeys.put("layout/activity_template_page_0", R.layout.activity_template_page);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_yulan_0", R.layout.activity_yulan);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_search_file_0", R.layout.fra_search_file);
      sKeys.put("layout/fra_template_0", R.layout.fra_template);
      sKeys.put("layout/layout_doc_more_0", R.layout.layout_doc_more);
    }
  }
}
