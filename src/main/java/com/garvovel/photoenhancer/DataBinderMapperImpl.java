/*
 * Resolves Android data binding requests for this module's 38 layouts. A static block fills a
 * SparseIntArray that maps R.layout resource IDs to small local constants. getDataBinder uses that
 * table to pick a case, checks the root view's tag against the one string the layout accepts, and
 * builds the matching ViewDataBinding subclass. getLayoutId goes the other way, from a tag string
 * to a layout ID, through InnerLayoutIdLookup, and convertBrIdToString turns a binding-resource ID
 * into its name through InnerBrLookup. collectDependencies returns the mappers of four other
 * modules, which the framework uses alongside this one.
 */
package com.garvovel.photoenhancer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.photoenhancer.databinding.ActivityAboutBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityAlbumBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityAnimateProcessingBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityAnimateResultBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityBeautyBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityBeautyResultBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityCameraBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityCropBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityEditImageBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityEditImageProcessingActivityBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityEditImageResultBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityEnhanceBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityEnhanceEditBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityEnhanceProcessingBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityEnhanceResultBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityLoginThirdBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityMainBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityMyBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityQuotaUsageRecordBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivitySplashBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityTextToImageBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityTextToImageProcessingActivityBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityTextToImageResultBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityVipBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityVipIntegralBindingImpl;
import com.garvovel.photoenhancer.databinding.ActivityWeb2BindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentEnhanceBindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentEnhanceTypeBindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentGalleryBindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentGalleryTypeBindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentGuideBindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentGuideType1BindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentGuideType3BindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentGuideType4BindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentSplashBindingImpl;
import com.garvovel.photoenhancer.databinding.FragmentUserPrivacysBindingImpl;
import com.garvovel.photoenhancer.databinding.IncludeTitleBindingImpl;
import com.garvovel.photoenhancer.databinding.LoadingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three lookup tables must agree for each layout: INTERNAL_LAYOUT_ID_LOOKUP, the switch in
 * getDataBinder and InnerLayoutIdLookup. A layout with an entry in only some of them gets a null
 * binding or a 0 ID from some calls and a binding from others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not a layout of this module". For example, a layout ID from another module looks up as
   * 0, which getDataBinder tests with "> 0" before it reaches the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYALBUM = 2;

  private static final int LAYOUT_ACTIVITYANIMATEPROCESSING = 3;

  private static final int LAYOUT_ACTIVITYANIMATERESULT = 4;

  private static final int LAYOUT_ACTIVITYBEAUTY = 5;

  private static final int LAYOUT_ACTIVITYBEAUTYRESULT = 6;

  private static final int LAYOUT_ACTIVITYCAMERA = 7;

  private static final int LAYOUT_ACTIVITYCROP = 8;

  private static final int LAYOUT_ACTIVITYEDITIMAGE = 9;

  /**
   * The name keeps the "_activity" suffix of the layout file
   * activity_edit_image_processing_activity, so the constant repeats ACTIVITY at both ends.
   */
  private static final int LAYOUT_ACTIVITYEDITIMAGEPROCESSINGACTIVITY = 10;

  private static final int LAYOUT_ACTIVITYEDITIMAGERESULT = 11;

  private static final int LAYOUT_ACTIVITYENHANCE = 12;

  private static final int LAYOUT_ACTIVITYENHANCEEDIT = 13;

  private static final int LAYOUT_ACTIVITYENHANCEPROCESSING = 14;

  private static final int LAYOUT_ACTIVITYENHANCERESULT = 15;

  private static final int LAYOUT_ACTIVITYLOGINTHIRD = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMY = 18;

  private static final int LAYOUT_ACTIVITYQUOTAUSAGERECORD = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTEXTTOIMAGE = 21;

  private static final int LAYOUT_ACTIVITYTEXTTOIMAGEPROCESSINGACTIVITY = 22;

  private static final int LAYOUT_ACTIVITYTEXTTOIMAGERESULT = 23;

  private static final int LAYOUT_ACTIVITYVIP = 24;

  private static final int LAYOUT_ACTIVITYVIPINTEGRAL = 25;

  private static final int LAYOUT_ACTIVITYWEB2 = 26;

  /**
   * The fragment constants continue the activity numbering from 27 instead of starting again at 1.
   * Each constant must be unique, or two layouts would share one switch case.
   */
  private static final int LAYOUT_FRAGMENTENHANCE = 27;

  private static final int LAYOUT_FRAGMENTENHANCETYPE = 28;

  private static final int LAYOUT_FRAGMENTGALLERY = 29;

  private static final int LAYOUT_FRAGMENTGALLERYTYPE = 30;

  private static final int LAYOUT_FRAGMENTGUIDE = 31;

  private static final int LAYOUT_FRAGMENTGUIDETYPE1 = 32;

  private static final int LAYOUT_FRAGMENTGUIDETYPE3 = 33;

  private static final int LAYOUT_FRAGMENTGUIDETYPE4 = 34;

  private static final int LAYOUT_FRAGMENTSPLASH = 35;

  private static final int LAYOUT_FRAGMENTUSERPRIVACYS = 36;

  /**
   * Layouts named include_ and loading_ get entries too, so any layout of this module that has a
   * binding gets a constant, whether it is a whole screen or a piece that other layouts include.
   */
  private static final int LAYOUT_INCLUDETITLE = 37;

  /**
   * 38 is the highest local ID. It matches the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, so neither table has to grow while its static block runs.
   */
  private static final int LAYOUT_LOADINGLAYOUT = 38;

  /**
   * Keyed by R.layout resource ID, with the local constants above as values. The table is public
   * and filled once, when the class is initialized, before getDataBinder can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one R.layout ID with its local constant. To add a layout, add a constant, a
    // put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animate_processing, LAYOUT_ACTIVITYANIMATEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animate_result, LAYOUT_ACTIVITYANIMATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty, LAYOUT_ACTIVITYBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_result, LAYOUT_ACTIVITYBEAUTYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image_processing_activity, LAYOUT_ACTIVITYEDITIMAGEPROCESSINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image_result, LAYOUT_ACTIVITYEDITIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enhance, LAYOUT_ACTIVITYENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enhance_edit, LAYOUT_ACTIVITYENHANCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enhance_processing, LAYOUT_ACTIVITYENHANCEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enhance_result, LAYOUT_ACTIVITYENHANCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_third, LAYOUT_ACTIVITYLOGINTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quota_usage_record, LAYOUT_ACTIVITYQUOTAUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_to_image, LAYOUT_ACTIVITYTEXTTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_to_image_processing_activity, LAYOUT_ACTIVITYTEXTTOIMAGEPROCESSINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_to_image_result, LAYOUT_ACTIVITYTEXTTOIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_integral, LAYOUT_ACTIVITYVIPINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web2, LAYOUT_ACTIVITYWEB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enhance, LAYOUT_FRAGMENTENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enhance_type, LAYOUT_FRAGMENTENHANCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_type, LAYOUT_FRAGMENTGALLERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_type1, LAYOUT_FRAGMENTGUIDETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_type3, LAYOUT_FRAGMENTGUIDETYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_type4, LAYOUT_FRAGMENTGUIDETYPE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_privacys, LAYOUT_FRAGMENTUSERPRIVACYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If layoutId is not a key, the result is 0, the whole switch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag says which layout variant was inflated. Each layout here accepts only
      // the "_0" variant, so the tag must equal that exact string.
      final Object tag = view.getTag();
      // A null tag throws before the switch. It is therefore reported as a RuntimeException, not
      // as the IllegalArgumentException that the cases throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: layoutId R.layout.activity_main gives 17 from the lookup, which selects
      // LAYOUT_ACTIVITYMAIN. A tag of "layout/activity_main_0" then yields a new
      // ActivityMainBindingImpl bound to the view, and any other tag throws. The switch has no
      // default, so a local ID outside 1 to 38 would fall through to the null return.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with one literal, build the binding on a
        // match, otherwise throw with the received tag in the message. The pattern repeats for all
        // 38 cases.
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, not on the tag. A tag that is not a String
          // just fails the comparison and reaches the throw below, and never causes a
          // ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and includes the actual tag. For example, a view
          // inflated from activity_album but passed with R.layout.activity_about reports
          // "Received: layout/activity_album_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANIMATEPROCESSING: {
          if ("layout/activity_animate_processing_0".equals(tag)) {
            return new ActivityAnimateProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_animate_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANIMATERESULT: {
          if ("layout/activity_animate_result_0".equals(tag)) {
            return new ActivityAnimateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_animate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTY: {
          if ("layout/activity_beauty_0".equals(tag)) {
            return new ActivityBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTYRESULT: {
          if ("layout/activity_beauty_result_0".equals(tag)) {
            return new ActivityBeautyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          if ("layout/activity_edit_image_0".equals(tag)) {
            return new ActivityEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        // The tag here keeps the "_activity" part of the layout file name.
        // "layout/activity_edit_image_processing_activity_0" is needed, and
        // "layout/activity_edit_image_processing_0" would throw.
        case  LAYOUT_ACTIVITYEDITIMAGEPROCESSINGACTIVITY: {
          if ("layout/activity_edit_image_processing_activity_0".equals(tag)) {
            return new ActivityEditImageProcessingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image_processing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMAGERESULT: {
          if ("layout/activity_edit_image_result_0".equals(tag)) {
            return new ActivityEditImageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENHANCE: {
          if ("layout/activity_enhance_0".equals(tag)) {
            return new ActivityEnhanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enhance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENHANCEEDIT: {
          if ("layout/activity_enhance_edit_0".equals(tag)) {
            return new ActivityEnhanceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enhance_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENHANCEPROCESSING: {
          if ("layout/activity_enhance_processing_0".equals(tag)) {
            return new ActivityEnhanceProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enhance_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENHANCERESULT: {
          if ("layout/activity_enhance_result_0".equals(tag)) {
            return new ActivityEnhanceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enhance_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTHIRD: {
          if ("layout/activity_login_third_0".equals(tag)) {
            return new ActivityLoginThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTAUSAGERECORD: {
          if ("layout/activity_quota_usage_record_0".equals(tag)) {
            return new ActivityQuotaUsageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quota_usage_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTOIMAGE: {
          if ("layout/activity_text_to_image_0".equals(tag)) {
            return new ActivityTextToImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_to_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTOIMAGEPROCESSINGACTIVITY: {
          if ("layout/activity_text_to_image_processing_activity_0".equals(tag)) {
            return new ActivityTextToImageProcessingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_to_image_processing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTOIMAGERESULT: {
          if ("layout/activity_text_to_image_result_0".equals(tag)) {
            return new ActivityTextToImageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_to_image_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPINTEGRAL: {
          if ("layout/activity_vip_integral_0".equals(tag)) {
            return new ActivityVipIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_integral is invalid. Received: " + tag);
        }
        // The digit in "web2" is part of the layout name, so the tag compared is
        // "layout/activity_web2_0". It is not a variant suffix like the trailing "_0".
        case  LAYOUT_ACTIVITYWEB2: {
          if ("layout/activity_web2_0".equals(tag)) {
            return new ActivityWeb2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENHANCE: {
          if ("layout/fragment_enhance_0".equals(tag)) {
            return new FragmentEnhanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enhance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENHANCETYPE: {
          if ("layout/fragment_enhance_type_0".equals(tag)) {
            return new FragmentEnhanceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enhance_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYTYPE: {
          if ("layout/fragment_gallery_type_0".equals(tag)) {
            return new FragmentGalleryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // The guide type layouts in this table are 1, 3 and 4. A tag such as
        // "layout/fragment_guide_type2_0" has no case in this switch and no key in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTGUIDETYPE1: {
          if ("layout/fragment_guide_type1_0".equals(tag)) {
            return new FragmentGuideType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDETYPE3: {
          if ("layout/fragment_guide_type3_0".equals(tag)) {
            return new FragmentGuideType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_type3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDETYPE4: {
          if ("layout/fragment_guide_type4_0".equals(tag)) {
            return new FragmentGuideType4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_type4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPRIVACYS: {
          if ("layout/fragment_user_privacys_0".equals(tag)) {
            return new FragmentUserPrivacysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_privacys is invalid. Received: " + tag);
        }
        // include_title is handled in the same way as the full screens. A root view inflated from
        // include_title with the tag "layout/include_title_0" gets its own
        // IncludeTitleBindingImpl.
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        // Last case. A new layout's case belongs in this switch, with a constant above 38 and a
        // matching put in the static block.
        case  LAYOUT_LOADINGLAYOUT: {
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gives 0, that is when layoutId is not one of this module's 38
    // layouts. A null return means this mapper has no binding for the request.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return also keeps views[0] from being read on an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would go on to a lookup. The
    // guard returns 0 at once instead.
    if (tag == null) {
      return 0;
    }
    // The table holds boxed Integers. A missing key gives null, not 0, which is why the next line
    // tests for null before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing null would throw NullPointerException, so a miss is mapped to 0, the same value
    // INTERNAL_LAYOUT_ID_LOOKUP uses for "unknown".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elnorio.baseinfo.DataBinderMapperImpl());
    result.add(new com.garvovel.google.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-resource names as a static SparseArray keyed by integer ID. The private
   * constructor stops instances being made, so the class is used only through sKeys. The table is
   * built when the class is first used, for instance on the first call to convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 fits the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // ID 0 maps to "_all", the entry that sits beside the named field "click" at ID 1. The keys
      // are the integer IDs that convertBrIdToString receives.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }

    /**
     * Private and empty, so the class cannot be created from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the reverse mapping from tag string to R.layout ID that getLayoutId uses. The keys must
   * be the same strings that getDataBinder compares against, or the two methods would disagree
   * about which tags belong to which layouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 38 rounds up to 64 buckets with
     * a resize threshold of 48. The 38 entries below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is "layout/<layout name>_0" and maps to that layout's resource ID. These strings
      // are the tags that getDataBinder's cases accept.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_animate_processing_0", R.layout.activity_animate_processing);
      sKeys.put("layout/activity_animate_result_0", R.layout.activity_animate_result);
      sKeys.put("layout/activity_beauty_0", R.layout.activity_beauty);
      sKeys.put("layout/activity_beauty_result_0", R.layout.activity_beauty_result);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_edit_image_0", R.layout.activity_edit_image);
      sKeys.put("layout/activity_edit_image_processing_activity_0", R.layout.activity_edit_image_processing_activity);
      sKeys.put("layout/activity_edit_image_result_0", R.layout.activity_edit_image_result);
      sKeys.put("layout/activity_enhance_0", R.layout.activity_enhance);
      sKeys.put("layout/activity_enhance_edit_0", R.layout.activity_enhance_edit);
      sKeys.put("layout/activity_enhance_processing_0", R.layout.activity_enhance_processing);
      sKeys.put("layout/activity_enhance_result_0", R.layout.activity_enhance_result);
      sKeys.put("layout/activity_login_third_0", R.layout.activity_login_third);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_0", R.layout.activity_my);
      sKeys.put("layout/activity_quota_usage_record_0", R.layout.activity_quota_usage_record);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_to_image_0", R.layout.activity_text_to_image);
      sKeys.put("layout/activity_text_to_image_processing_activity_0", R.layout.activity_text_to_image_processing_activity);
      sKeys.put("layout/activity_text_to_image_result_0", R.layout.activity_text_to_image_result);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_integral_0", R.layout.activity_vip_integral);
      sKeys.put("layout/activity_web2_0", R.layout.activity_web2);
      sKeys.put("layout/fragment_enhance_0", R.layout.fragment_enhance);
      sKeys.put("layout/fragment_enhance_type_0", R.layout.fragment_enhance_type);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_type_0", R.layout.fragment_gallery_type);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_type1_0", R.layout.fragment_guide_type1);
      sKeys.put("layout/fragment_guide_type3_0", R.layout.fragment_guide_type3);
      sKeys.put("layout/fragment_guide_type4_0", R.layout.fragment_guide_type4);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_user_privacys_0", R.layout.fragment_user_privacys);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      // Last entry. There is one key here for each put in INTERNAL_LAYOUT_ID_LOOKUP, 38 in all.
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
    }

    /**
     * Private and empty, so the class is used only through its static sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}
