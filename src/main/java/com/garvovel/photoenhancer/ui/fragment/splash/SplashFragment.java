/*
 * Shows the splash screen and, after a 900 ms delay, routes the user. It opens MainActivity when
 * the stored IS_FIRST flag is true and otherwise navigates to the privacy prompt.
 */
package com.garvovel.photoenhancer.ui.fragment.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.databinding.FragmentSplashBinding;
import com.garvovel.photoenhancer.ui.activity.MainActivity;
import com.garvovel.photoenhancer.utils.SPUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class SplashFragment extends BaseFragment<BaseViewModel, FragmentSplashBinding> {

    /**
     * Handler bound to the creating thread's looper. Any message it receives triggers the routing,
     * because the message code is never checked.
     */
    public Handler myhandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // IS_FIRST defaults to false, so a fresh install goes to the privacy prompt.
            // UserPrivacyFragment sets the flag to true when the user agrees.
            boolean isFirst = SPUtils.getInstance().getBoolean("IS_FIRST", false);
            if (isFirst) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
            } else {
                NavHostFragment.findNavController(SplashFragment.this).navigate(R.id.action_to_user_privacy);
            }
        }
    };

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getMDatabind().switchWidget.initData();
        myhandler.sendEmptyMessageDelayed(0, 900);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myhandler != null) {
            // Removing pending messages stops the delayed routing from running after the fragment
            // is destroyed, for example when the user leaves within the 900 ms.
            myhandler.removeCallbacksAndMessages(null);
        }
    }
}
