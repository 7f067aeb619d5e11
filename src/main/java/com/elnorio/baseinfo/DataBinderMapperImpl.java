/*
 * Turns layout resource ids and root-view tags into binding objects for seven layouts, as required
 * by the androidx DataBinderMapper contract. getDataBinder maps an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 7. It then checks the view's tag and
 * builds the matching generated BindingImpl. getLayoutId works in the reverse direction, from a
 * tag string to an R.layout id, through InnerLayoutIdLookup. Both tables are filled by static
 * initializers when their classes load, so they are ready before any lookup runs.
 */
package com.elnorio.baseinfo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnorio.baseinfo.databinding.ActivityCommonProblemBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityCustomAlbumBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityCustomCenterBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityCustomFeedbackBindingImpl;
import com.elnorio.baseinfo.databinding.ActivityQuestionDetailBindingImpl;
import com.elnorio.baseinfo.databinding.ActivitySubscriptionManagementBindingImpl;
import com.elnorio.baseinfo.databinding.IncludeCustomTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 1;

    private static final int LAYOUT_ACTIVITYCUSTOMALBUM = 2;

    private static final int LAYOUT_ACTIVITYCUSTOMCENTER = 3;

    private static final int LAYOUT_ACTIVITYCUSTOMFEEDBACK = 4;

    private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 5;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT = 6;

    private static final int LAYOUT_INCLUDECUSTOMTOPLAYOUT = 7;

    /**
     * Maps each R.layout id to its local constant; the initial capacity of 7 matches the seven put
     * calls below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_album, LAYOUT_ACTIVITYCUSTOMALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_center, LAYOUT_ACTIVITYCUSTOMCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_feedback, LAYOUT_ACTIVITYCUSTOMFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_management, LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_custom_top_layout, LAYOUT_INCLUDECUSTOMTOPLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_custom_album yields 2 and reaches the second case, while
        // a layout id missing from the table yields 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root view has no tag fails with a RuntimeException rather than
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag "layout/<name>_0", and these strings must match
            // the keys in InnerLayoutIdLookup; any other tag on a known layout throws
            // IllegalArgumentException naming the layout and the tag received.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCOMMONPROBLEM: {
                    if ("layout/activity_common_problem_0".equals(tag)) {
                        return new ActivityCommonProblemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCUSTOMALBUM: {
                    if ("layout/activity_custom_album_0".equals(tag)) {
                        return new ActivityCustomAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_album is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCUSTOMCENTER: {
                    if ("layout/activity_custom_center_0".equals(tag)) {
                        return new ActivityCustomCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_center is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCUSTOMFEEDBACK: {
                    if ("layout/activity_custom_feedback_0".equals(tag)) {
                        return new ActivityCustomFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYQUESTIONDETAIL: {
                    if ("layout/activity_question_detail_0".equals(tag)) {
                        return new ActivityQuestionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT: {
                    if ("layout/activity_subscription_management_0".equals(tag)) {
                        return new ActivitySubscriptionManagementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscription_management is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDECUSTOMTOPLAYOUT: {
                    if ("layout/include_custom_top_layout_0".equals(tag)) {
                        return new IncludeCustomTopLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_custom_top_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
        // known id either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root variant: a null or empty array gives null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; if it is present, the method still returns
            // null for all seven layouts, since none has a multi-view case here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/activity_question_detail_0" gives
        // R.layout.activity_question_detail; a tag without the "_0" suffix is not a key, so it
        // gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for any other
        // id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds only the baseAdapters mapper from the androidx data binding library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names of BR ids in a single static table; the private constructor keeps it from
     * being instantiated.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Maps tag strings to R.layout ids, the inverse direction of INTERNAL_LAYOUT_ID_LOOKUP, with
     * one entry for each of the seven layouts.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_common_problem_0", R.layout.activity_common_problem);
            sKeys.put("layout/activity_custom_album_0", R.layout.activity_custom_album);
            sKeys.put("layout/activity_custom_center_0", R.layout.activity_custom_center);
            sKeys.put("layout/activity_custom_feedback_0", R.layout.activity_custom_feedback);
            sKeys.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
            sKeys.put("layout/activity_subscription_management_0", R.layout.activity_subscription_management);
            sKeys.put("layout/include_custom_top_layout_0", R.layout.include_custom_top_layout);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
