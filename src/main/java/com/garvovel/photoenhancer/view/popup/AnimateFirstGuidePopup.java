/*
 * A bottom guide popup that loops a bundled raw video on a SurfaceView clipped to an outline, with
 * a single start button. initVideo builds one MediaPlayer, points it at the raw resource through
 * an android.resource URI and prepares it. The SurfaceHolder callback attaches the display once
 * the surface exists, and the prepared listener starts looping playback. onDismiss pauses a
 * playing player and records that in pausedOnDismiss, so onShow can resume it when the same popup
 * is shown again. Tapping start fires the callback and then dismisses.
 */
package com.garvovel.photoenhancer.view.popup;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.interfaces.SingleClickInterfaces;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.view.TextureVideoViewOutlineProvider;

import java.io.IOException;

// 引导页
public class AnimateFirstGuidePopup extends BottomPopupView {

    public SingleClickInterfaces singleClickInterfaces;

    public AnimateFirstGuidePopup(@NonNull Context context, SingleClickInterfaces singleClickInterfaces) {
        super(context);
        this.singleClickInterfaces = singleClickInterfaces;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_animate_first_guide;
    }

    public SurfaceView surfaceView;

    @Override
    public void onCreate() {
        super.onCreate();

        surfaceView = findViewById(R.id.surface_view);
        initVideo();
        // The outline provider is given 140dp in pixels. Together with setClipToOutline, this
        // clips the video surface to that outline.
        surfaceView.setOutlineProvider(new TextureVideoViewOutlineProvider(DisplayUtils.dip2px(140)));
        surfaceView.setClipToOutline(true);

        findViewById(R.id.tv_start).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                singleClickInterfaces.singleClick();
                dismiss();
            }
        });
    }

    public MediaPlayer player;

    /**
     * Set only when onDismiss actually paused playback, so onShow does not start a player that was
     * never running.
     */
    private boolean pausedOnDismiss;

    @Override
    protected void onShow() {
        super.onShow();
        // Cleared before start, so a later show that had no pause before it does nothing.
        if (pausedOnDismiss) {
            pausedOnDismiss = false;
            player.start();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (player.isPlaying()) {
            player.pause();
            pausedOnDismiss = true;
        }
    }

    private void initVideo() {
        player = new MediaPlayer();
        try {
            Uri localUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + R.raw.video_hzp);
            player.setDataSource(getContext(), localUri);
            holder = surfaceView.getHolder();//SurfaceHolder是SurfaceView的控制接口
            // setDisplay needs an existing surface, so it is deferred to the callback instead of
            // being called here.
            holder.addCallback(new SurfaceViewCallBack());
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);


            // This prepare is synchronous. An IOException from here or from setDataSource is only
            // logged, which leaves the player unprepared and the popup without video.
            player.prepare();//缓冲
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setLooping(true);//循环播放
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public SurfaceHolder holder;

    public class SurfaceViewCallBack implements SurfaceHolder.Callback {

        private SurfaceViewCallBack() {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Binds the player's output to the surface each time a surface is created.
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
