/*
 * Shows the privacy prompt text with two tappable regions that open web pages, plus agree and
 * close buttons. Agreeing stores the IS_FIRST flag that SplashFragment reads, runs the app's
 * initialization and navigates to the guide. Closing finishes the activity without storing
 * anything, so the prompt appears again on the next launch.
 */
package com.garvovel.photoenhancer.ui.fragment.splash;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.app.App;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.databinding.FragmentUserPrivacysBinding;
import com.garvovel.photoenhancer.ui.activity.WebActivity;
import com.garvovel.photoenhancer.utils.SPUtils;
import com.garvovel.photoenhancer.utils.TextClickAble;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class UserPrivacyFragment extends BaseFragment<BaseViewModel, FragmentUserPrivacysBinding> {
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String textdetail = getContext().getResources().getString(R.string.privacy_tips);
        SpannableString spannableString = new SpannableString(textdetail);
        // All span offsets below are relative to this index, so privacy_tips must contain the
        // exact text "User Agreement". If it did not, indexOf would return -1 and the first span
        // would start at -2.
        int agreementIndex = textdetail.indexOf("User Agreement");

        // LinkMovementMethod passes taps on the text to the click spans set below; without it
        // those spans would not react.
        getMDatabind().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // This span covers one character before the 14-character "User Agreement" and one
        // character after it. For agreementIndex = 20 it covers 19 to 35. Tapping it opens web
        // page type 1.
        spannableString.setSpan(new TextClickAble(){
                        @Override
                        public void onClick(View widget) {
                            super.onClick(widget);
                            WebActivity.actionStart(getContext(), 1);
                        }
                    },
                agreementIndex - 1, agreementIndex + 15, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span covers 15 characters starting 5 after the end of "User Agreement". For
        // agreementIndex = 20 it covers 39 to 54. Tapping it opens web page type 0.
        spannableString.setSpan(new TextClickAble(){
                        @Override
                        public void onClick(View widget) {
                            super.onClick(widget);
                            WebActivity.actionStart(getContext(), 0);
                        }
                    },
                agreementIndex + 19, agreementIndex + 34, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        getMDatabind().tvContent.setText(spannableString);
        getMDatabind().tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the flag here means later launches skip both this prompt and the guide,
                // because SplashFragment opens MainActivity whenever IS_FIRST is true.
                SPUtils.getInstance().put("IS_FIRST", true);
                App.instance.appInit();
                NavHostFragment.findNavController(UserPrivacyFragment.this).navigate(R.id.action_userPrivacyFragment_to_guideFragment);
            }
        });

        getMDatabind().tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity without saving IS_FIRST, so the prompt is shown again
                // on the next launch.
                getActivity().finish();
            }
        });
    }
}
