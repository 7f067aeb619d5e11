/*
 * Shows a finished animation stored in the gallery table. initView reads the FILE_ID extra, loads
 * the matching row and prepares a MediaPlayer on the row's result path. The player draws into the
 * SurfaceView only while the surface exists, and once preparation ends the surface is resized to
 * the clip's proportions. The player is paused in onPause, restarted in onResume only after
 * preparation, and released in onDestroy. Share and save read the same path, and a successful save
 * briefly slides a notice in and out.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.elnorio.baseinfo.utils.UtilsClick;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityAnimateResultBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.ShareUtil;
import com.garvovel.photoenhancer.utils.VideoUtils;

import java.io.File;
import java.io.IOException;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * Plays a stored animation (the row's result, an mp4) in a loop, fitted into rlAll. It offers
 * share and save to the gallery; back returns to MainActivity.
 */
public class AnimateResultActivity extends BaseActivity<BaseViewModel, ActivityAnimateResultBinding> {

    /**
     * Intent extra key under which actionStart passes the row's file id.
     */
    public static final String FILE_ID = "FILE_ID";

    public String fileid;

    public GalleryBean galleryBean;

    public MediaPlayer player;

    /**
     * Set in onPrepared; onResume checks it so that start is never called on a player that is
     * still preparing.
     */
    private boolean prepared;

    /**
     * Passes only the id; the row itself is loaded in initView.
     */
    public static void actionStart(Context context, String fileid) {
        Intent intent = new Intent(context, AnimateResultActivity.class);
        intent.putExtra(FILE_ID, fileid);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        fileid = getIntent().getStringExtra(FILE_ID);
        // Queried synchronously on the main thread, which RoomUtils permits.
        galleryBean = RoomUtils.getGalleryDb().getGalleryForFileid(fileid);
        getMDatabind().includeTitle.tvTitle.setText("Result");
        getMDatabind().includeTitle.ivRight.setVisibility(View.VISIBLE);
        getMDatabind().includeTitle.ivRight.setImageResource(R.mipmap.ic_share);
        // Runs before initClick; both read galleryBean loaded just above.
        initVideo();
        initClick();
    }

    private void initVideo() {
        player = new MediaPlayer();
        player.setLooping(true);
        try {
            // If this throws, the early return leaves the player unprepared. prepared stays false,
            // so onResume never starts it, and onDestroy still releases it.
            player.setDataSource(galleryBean.getResultImageResult());
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            // The clip cannot be read: the screen stays without playback.
            return;
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // The clip's size is known only after preparation, so the surface is fitted here.
                fitVideo(mp.getVideoWidth(), mp.getVideoHeight());
                mp.start();
            }
        });
        // The display is attached and detached as the surface comes and goes, independent of
        // whether preparation has finished.
        getMDatabind().surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The video is shown only once the surface exists.
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    // Detached so the player does not draw to a surface that is gone;
                    // surfaceCreated attaches the new one when the activity is shown again.
                    player.setDisplay(null);
                }
            }
        });
        // Returns at once; onPrepared arrives later on the main thread, where the player was
        // created.
        player.prepareAsync();
    }

    /**
     * Sizes the surface to the video's aspect ratio within rlAll, limited by width or height.
     */
    private void fitVideo(int videoWidth, int videoHeight) {
        // Guards the divisions below against a zero size, which a clip without video reports.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        // Posted so rlAll's size is read after layout; before layout both values would be 0.
        getMDatabind().rlAll.post(new Runnable() {
            @Override
            public void run() {
                int width = getMDatabind().rlAll.getWidth();
                int height = getMDatabind().rlAll.getHeight();
                // The clip first fills the width, then is reduced if it is too tall. For example,
                // rlAll 1080x1500 with a 720x1280 clip gives scale 1.5, height 1920 > 1500, so
                // scale becomes 1500/1280 = 1.171875 and the surface is 843x1500.
                float scale = width * 1.0f / videoWidth;
                if (videoHeight * scale > height) {
                    scale = height * 1.0f / videoHeight;
                }
                // The cast expects surfaceView's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getMDatabind().surfaceView.getLayoutParams();
                params.width = (int) (videoWidth * scale);
                params.height = (int) (videoHeight * scale);
                getMDatabind().surfaceView.setLayoutParams(params);
            }
        });
    }

    private void initClick() {
        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activities above MainActivity; false keeps MainActivity itself open.
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }
        });
        getMDatabind().includeTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsClick.isFastClick()) {
                    // Shares the same file path the player is reading.
                    ShareUtil.shareVideo(AnimateResultActivity.this, galleryBean.getResultImageResult());
                }
            }
        });
        getMDatabind().tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsClick.isFastClick()) {
                    VideoUtils.saveVideoToGallery(AnimateResultActivity.this, new File(galleryBean.getResultImageResult()),
                            new VideoUtils.VideoSaveInterface() {
                                @Override
                                public void saveSuccess() {
                                    // runOnUiThread makes the notice animate on the main thread,
                                    // whichever thread calls saveSuccess.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            AnimateResultActivity.this.saveSuccess();
                                        }
                                    });
                                }
                            });
                }
            }
        });
    }

    private void saveSuccess() {
        // Slides in from below over 500 ms, stays 2 s, then slides out again.
        Animation show = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        show.setDuration(500);
        show.setFillAfter(true);
        Animation dismiss = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
        dismiss.setDuration(500);
        dismiss.setStartOffset(2000);
        dismiss.setFillAfter(true);

        // The notice is made visible as show starts. show's end listener chains dismiss, and
        // dismiss's end listener hides it again. setFillAfter holds each end position between the
        // two animations.
        getMDatabind().rlSuccess.startAnimation(show);
        getMDatabind().rlSuccess.setVisibility(View.VISIBLE);
        dismiss.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getMDatabind().rlSuccess.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        show.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getMDatabind().rlSuccess.startAnimation(dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isPlaying check keeps pause from being called on a player that is idle or still
        // preparing.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only a prepared player; before that, onPrepared does the first start.
        if (player != null && prepared && !player.isPlaying()) {
            try {
                player.start();
            } catch (IllegalStateException e) {
                // Not prepared yet: onPrepared starts it.
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Cleared after release so the surface callbacks and lifecycle checks skip the dead
            // player.
            player = null;
        }
    }
}
