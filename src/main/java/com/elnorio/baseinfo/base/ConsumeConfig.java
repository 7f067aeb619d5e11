package com.elnorio.baseinfo.base;

import com.elnorio.baseinfo.bean.HelpCenterFunctionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * App-side settings for the help centre.
 */
public class ConsumeConfig {

    /**
     * Icon keys the help centre can open.
     */
    public static final List<String> SUPPORTED_KEYS = Arrays.asList(
            "SUBSCRIPTION_MANAGEMENT", "FAQ", "CUSTOMER_SERVICE", "FEEDBACK", "MEMBERSHIP_BENEFITS");

    /**
     * Keeps the server's icons, in its order, whose key the app handles; drops the others (and
     * those without a key). Never null.
     */
    public static ArrayList<HelpCenterFunctionBean.IconList> mergeIconList(ArrayList<HelpCenterFunctionBean.IconList> iconList) {
        ArrayList<HelpCenterFunctionBean.IconList> merged = new ArrayList<>();
        if (iconList == null) {
            return merged;
        }
        for (HelpCenterFunctionBean.IconList icon : iconList) {
            if (icon != null && SUPPORTED_KEYS.contains(icon.getKey())) {
                merged.add(icon);
            }
        }
        return merged;
    }
}
