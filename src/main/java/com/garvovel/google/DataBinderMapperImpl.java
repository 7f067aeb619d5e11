/*
 * Turns Android layout resource ids and root-view tags into binding objects for 22 layouts.
 * getDataBinder first maps a layout resource id to a compact code from 1 to 22 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string and, if so, builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to a resource id, using InnerLayoutIdLookup; convertBrIdToString
 * names the two small ids in InnerBrLookup. All tables are static, filled once in static
 * initializers when their class loads, and only read afterwards.
 */
package com.garvovel.google;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.google.databinding.ActivityAccountDeletionTipBindingImpl;
import com.garvovel.google.databinding.ActivityAccountDeletionTipWhiteBindingImpl;
import com.garvovel.google.databinding.ActivityAccountInfoBlackBindingImpl;
import com.garvovel.google.databinding.ActivityAccountInfoWhiteBindingImpl;
import com.garvovel.google.databinding.ActivityAccountLoginBindingImpl;
import com.garvovel.google.databinding.ActivityAccountSecurityBindingImpl;
import com.garvovel.google.databinding.ActivityAccountSecurityWhiteBindingImpl;
import com.garvovel.google.databinding.ActivityBnCancelBlackBindingImpl;
import com.garvovel.google.databinding.ActivityBnCancelInfoBlackBindingImpl;
import com.garvovel.google.databinding.ActivityBnCancelInfoWhiteBindingImpl;
import com.garvovel.google.databinding.ActivityBnCancelWhiteBindingImpl;
import com.garvovel.google.databinding.ActivityFeedBackBlackBindingImpl;
import com.garvovel.google.databinding.ActivityFeedBackDetailBlackBindingImpl;
import com.garvovel.google.databinding.ActivityFeedBackDetailWhiteBindingImpl;
import com.garvovel.google.databinding.ActivityFeedBackQuestionBindingImpl;
import com.garvovel.google.databinding.ActivityFeedBackQuestionWhiteBindingImpl;
import com.garvovel.google.databinding.ActivityFeedBackWhiteBindingImpl;
import com.garvovel.google.databinding.ActivitySettingBlackBindingImpl;
import com.garvovel.google.databinding.ActivitySettingWhiteBindingImpl;
import com.garvovel.google.databinding.ActivityWebBindingImpl;
import com.garvovel.google.databinding.IncludeTitleBlackBindingImpl;
import com.garvovel.google.databinding.IncludeTitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every answer comes from the static tables below, so separate instances
 * of this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 22 codes run densely from 1 upward and none is 0, because SparseIntArray.get returns 0 for
   * a missing key; getDataBinder reads 0 as "not one of this mapper's layouts". Adding a layout
   * means a new code here, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder,
   * and a tag entry in InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDELETIONTIP = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDELETIONTIPWHITE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTINFOBLACK = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTINFOWHITE = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITYWHITE = 7;

  private static final int LAYOUT_ACTIVITYBNCANCELBLACK = 8;

  private static final int LAYOUT_ACTIVITYBNCANCELINFOBLACK = 9;

  private static final int LAYOUT_ACTIVITYBNCANCELINFOWHITE = 10;

  private static final int LAYOUT_ACTIVITYBNCANCELWHITE = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACKBLACK = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILBLACK = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILWHITE = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKQUESTION = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACKQUESTIONWHITE = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACKWHITE = 17;

  private static final int LAYOUT_ACTIVITYSETTINGBLACK = 18;

  private static final int LAYOUT_ACTIVITYSETTINGWHITE = 19;

  private static final int LAYOUT_ACTIVITYWEB = 20;

  private static final int LAYOUT_INCLUDETITLEBLACK = 21;

  private static final int LAYOUT_INCLUDETITLEWHITE = 22;

  /**
   * Keys are generated R.layout resource ids and values are the compact codes above; the initial
   * capacity of 22 matches the number of puts, one per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each resource id is paired with its own code, so for example R.layout.activity_web maps to
    // 20 and R.layout.include_title_white maps to 22.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_deletion_tip, LAYOUT_ACTIVITYACCOUNTDELETIONTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_deletion_tip_white, LAYOUT_ACTIVITYACCOUNTDELETIONTIPWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info_black, LAYOUT_ACTIVITYACCOUNTINFOBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info_white, LAYOUT_ACTIVITYACCOUNTINFOWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security_white, LAYOUT_ACTIVITYACCOUNTSECURITYWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bn_cancel_black, LAYOUT_ACTIVITYBNCANCELBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bn_cancel_info_black, LAYOUT_ACTIVITYBNCANCELINFOBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bn_cancel_info_white, LAYOUT_ACTIVITYBNCANCELINFOWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bn_cancel_white, LAYOUT_ACTIVITYBNCANCELWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_black, LAYOUT_ACTIVITYFEEDBACKBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_detail_black, LAYOUT_ACTIVITYFEEDBACKDETAILBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_detail_white, LAYOUT_ACTIVITYFEEDBACKDETAILWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_question, LAYOUT_ACTIVITYFEEDBACKQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_question_white, LAYOUT_ACTIVITYFEEDBACKQUESTIONWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_white, LAYOUT_ACTIVITYFEEDBACKWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_black, LAYOUT_ACTIVITYSETTINGBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_white, LAYOUT_ACTIVITYSETTINGWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_black, LAYOUT_INCLUDETITLEBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_white, LAYOUT_INCLUDETITLEWHITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table yields 0 here, which fails the test below and falls through to
    // return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only required for layouts this mapper knows; a known layout whose root view has
      // no tag throws instead of returning null, so the caller sees the mismatch at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a literal by calling equals on the literal, so a
      // non-String tag simply fails the match. Only the variant ending in "_0" is accepted. Trace:
      // layoutId R.layout.activity_web gives 20, case LAYOUT_ACTIVITYWEB, tag
      // "layout/activity_web_0" builds ActivityWebBindingImpl, while a tag such as
      // "layout/activity_web_1" throws IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDELETIONTIP: {
          if("layout/activity_account_deletion_tip_0".equals(tag)) {
            return new ActivityAccountDeletionTipBindingImpl(component, view);
          }
          // Reached only when the layout is known but its tag differs from the one expected, so a
          // wrong tag is an error and never a null result.
          throw new IllegalArgumentException("The tag for activity_account_deletion_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDELETIONTIPWHITE: {
          if("layout/activity_account_deletion_tip_white_0".equals(tag)) {
            return new ActivityAccountDeletionTipWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_deletion_tip_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFOBLACK: {
          if("layout/activity_account_info_black_0".equals(tag)) {
            return new ActivityAccountInfoBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFOWHITE: {
          if("layout/activity_account_info_white_0".equals(tag)) {
            return new ActivityAccountInfoWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if("layout/activity_account_login_0".equals(tag)) {
            return new ActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITYWHITE: {
          if("layout/activity_account_security_white_0".equals(tag)) {
            return new ActivityAccountSecurityWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBNCANCELBLACK: {
          if("layout/activity_bn_cancel_black_0".equals(tag)) {
            return new ActivityBnCancelBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bn_cancel_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBNCANCELINFOBLACK: {
          if("layout/activity_bn_cancel_info_black_0".equals(tag)) {
            return new ActivityBnCancelInfoBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bn_cancel_info_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBNCANCELINFOWHITE: {
          if("layout/activity_bn_cancel_info_white_0".equals(tag)) {
            return new ActivityBnCancelInfoWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bn_cancel_info_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBNCANCELWHITE: {
          if("layout/activity_bn_cancel_white_0".equals(tag)) {
            return new ActivityBnCancelWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bn_cancel_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKBLACK: {
          if("layout/activity_feed_back_black_0".equals(tag)) {
            return new ActivityFeedBackBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAILBLACK: {
          if("layout/activity_feed_back_detail_black_0".equals(tag)) {
            return new ActivityFeedBackDetailBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_detail_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAILWHITE: {
          if("layout/activity_feed_back_detail_white_0".equals(tag)) {
            return new ActivityFeedBackDetailWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_detail_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKQUESTION: {
          if("layout/activity_feed_back_question_0".equals(tag)) {
            return new ActivityFeedBackQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKQUESTIONWHITE: {
          if("layout/activity_feed_back_question_white_0".equals(tag)) {
            return new ActivityFeedBackQuestionWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_question_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKWHITE: {
          if("layout/activity_feed_back_white_0".equals(tag)) {
            return new ActivityFeedBackWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGBLACK: {
          if("layout/activity_setting_black_0".equals(tag)) {
            return new ActivitySettingBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGWHITE: {
          if("layout/activity_setting_white_0".equals(tag)) {
            return new ActivitySettingWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBLACK: {
          if("layout/include_title_black_0".equals(tag)) {
            return new IncludeTitleBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_black is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEWHITE: {
          if("layout/include_title_white_0".equals(tag)) {
            return new IncludeTitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_white is invalid. Received: " + tag);
        }
      }
    }
    // Null here tells the caller this mapper has no binding for the layout, which happens only
    // when the lookup returned 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup decides whether the layout belongs to this mapper; unknown ids skip straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from several root views, so
      // after this check every path returns null; a known layout whose first view lacks a tag
      // throws instead.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the 0 sentinel, the same "unknown" value used for layout codes, rather
    // than reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so an absent key yields null; the null check avoids unboxing
    // it and turns it into 0. For example, "layout/activity_web_0" returns R.layout.activity_web,
    // and "layout/other_0" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 gives null
    // rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Each call builds a new list holding new
    // mapper instances, in a fixed order: the base adapters mapper first, then the
    // com.elnorio.baseinfo mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elnorio.baseinfo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps small binding ids to their variable names for convertBrIdToString; the table is public
   * and static, filled once when the class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 names "_all" and id 1 names "click"; these are the only two entries, as the initial
      // capacity of 2 reflects.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }

    /**
     * The private constructor keeps this holder from being instantiated; it exists only for its
     * static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag check in getDataBinder: each key is exactly the string a case there
   * compares with, so renaming a tag in one place without the other makes getLayoutId and
   * getDataBinder disagree. With 22 entries and a requested capacity of 22, HashMap rounds the
   * table up to 32 slots with a resize threshold of 24, so filling it never triggers a resize.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Every key follows the pattern "layout/" plus the layout name plus "_0", and each value is
      // the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a tag found here
      // always leads to a known code.
      sKeys.put("layout/activity_account_deletion_tip_0", R.layout.activity_account_deletion_tip);
      sKeys.put("layout/activity_account_deletion_tip_white_0", R.layout.activity_account_deletion_tip_white);
      sKeys.put("layout/activity_account_info_black_0", R.layout.activity_account_info_black);
      sKeys.put("layout/activity_account_info_white_0", R.layout.activity_account_info_white);
      sKeys.put("layout/activity_account_login_0", R.layout.activity_account_login);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_account_security_white_0", R.layout.activity_account_security_white);
      sKeys.put("layout/activity_bn_cancel_black_0", R.layout.activity_bn_cancel_black);
      sKeys.put("layout/activity_bn_cancel_info_black_0", R.layout.activity_bn_cancel_info_black);
      sKeys.put("layout/activity_bn_cancel_info_white_0", R.layout.activity_bn_cancel_info_white);
      sKeys.put("layout/activity_bn_cancel_white_0", R.layout.activity_bn_cancel_white);
      sKeys.put("layout/activity_feed_back_black_0", R.layout.activity_feed_back_black);
      sKeys.put("layout/activity_feed_back_detail_black_0", R.layout.activity_feed_back_detail_black);
      sKeys.put("layout/activity_feed_back_detail_white_0", R.layout.activity_feed_back_detail_white);
      sKeys.put("layout/activity_feed_back_question_0", R.layout.activity_feed_back_question);
      sKeys.put("layout/activity_feed_back_question_white_0", R.layout.activity_feed_back_question_white);
      sKeys.put("layout/activity_feed_back_white_0", R.layout.activity_feed_back_white);
      sKeys.put("layout/activity_setting_black_0", R.layout.activity_setting_black);
      sKeys.put("layout/activity_setting_white_0", R.layout.activity_setting_white);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/include_title_black_0", R.layout.include_title_black);
      sKeys.put("layout/include_title_white_0", R.layout.include_title_white);
    }

    /**
     * Like InnerBrLookup, this holder only carries a static table and cannot be instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
