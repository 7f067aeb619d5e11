/*
 * Plays a bundled video on the third guide page through a MediaPlayer that draws onto a
 * SurfaceView. initView creates and prepares the player and registers a surface callback. The
 * callback attaches the player once the surface exists, and onDestroy releases the player. When
 * the page becomes visible, the surface is clipped to the outline that
 * TextureVideoViewOutlineProvider supplies.
 */
package com.garvovel.photoenhancer.ui.fragment.splash;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.databinding.FragmentGuideType3Binding;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.view.TextureVideoViewOutlineProvider;

import java.io.IOException;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class GuideType3Fragment extends BaseFragment<BaseViewModel, FragmentGuideType3Binding> {

    /**
     * Holder of the surface view, stored in initVideo when the surface callback is registered.
     */
    public SurfaceHolder holder;
    /**
     * Created in initVideo, used by the surface callback, and released and set to null in
     * onDestroy.
     */
    public MediaPlayer player;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        initVideo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The provider is given 100 dp converted to pixels. setClipToOutline(true) makes the
            // view clip its drawing to that provider's outline.
            getMDatabind().surfaceView.setOutlineProvider(new TextureVideoViewOutlineProvider(DisplayUtils.dip2px(100)));
            getMDatabind().surfaceView.setClipToOutline(true);
        }
    }

    private void initVideo() {
        player = new MediaPlayer();
        try {
            // Builds an android.resource URI from the package name and the raw resource id, so the
            // player reads the video packaged with the app.
            String videoUrl = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + R.raw.video_hzp).toString();
            Uri uri = Uri.parse(videoUrl);
            player.setDataSource(getContext(), uri);
            holder = getMDatabind().surfaceView.getHolder();
            holder.addCallback(new SurfaceViewCallBack());
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.prepare();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setLooping(true);
                }
            });
        } catch (IOException e) {
            // An IOException from setDataSource or prepare is only logged, and the player is left
            // unprepared.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The player is released once and the field is nulled, so a second onDestroy call
            // skips the release.
            player.release();
            player = null;
        }
    }


    public class SurfaceViewCallBack implements SurfaceHolder.Callback {

        private SurfaceViewCallBack() {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The display can be attached only after the surface exists, so that happens here
            // rather than in initVideo.
            player.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    }
}
