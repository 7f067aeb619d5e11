/*
 * Runs a camera preview with flash, front/back switching and a capture button, and returns the
 * captured photo to the activity that started it for a result. Each capture is written as a
 * timestamped JPEG into the app's temp folder on a background thread and passed to
 * FileUtil.turnPic. Its path is then returned under FILE_PATH with RESULT_OK and the screen
 * closes. Cancelling only finishes, with no path.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elnorio.baseinfo.utils.UtilsClick;
import com.gyf.immersionbar.ImmersionBar;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.databinding.ActivityCameraBinding;
import com.garvovel.photoenhancer.utils.FileUtil;

import java.io.File;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class CameraActivity extends BaseActivity<BaseViewModel, ActivityCameraBinding> {

    public static final String FILE_PATH = "FILE_PATH";
    /**
     * Request code used by actionStart, so the caller can match the result carrying FILE_PATH in
     * its activity-result callback.
     */
    public static final int CAMERA_CODE = 125;
    /**
     * Flash state that the flash button flips; it starts false to match the Flash.OFF set in
     * initCamera.
     */
    public boolean isFlash = false;
    /**
     * Facing state that the switch button flips and maps to BACK or FRONT on each tap.
     */
    public boolean isBack = true;

    /**
     * Folder for captured photos, set in initFolder before the camera listener can write into it.
     */
    public String parentFilePath;

    public static void actionStart(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, CameraActivity.class);
        fragmentActivity.startActivityForResult(intent, CAMERA_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The folder is resolved before the camera is set up, because the capture callback builds
        // its file path from parentFilePath.
        initFolder();
        initCamera();
        initClick();
    }

    private void initFolder() {
        parentFilePath = MyConfig.getTempFolder(this);

    }

    private void initClick() {
        mDatabind.ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 闪光灯
                isFlash = !isFlash;
                mDatabind.cameraView.setFlash(isFlash ? Flash.ON : Flash.OFF);
                mDatabind.ivFlash.setImageResource(isFlash ? R.mipmap.ic_flash_on : R.mipmap.ic_flash_off);
            }
        });
        mDatabind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭
                finish();
            }
        });
        mDatabind.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换相机
                isBack = !isBack;
                mDatabind.cameraView.setFacing(isBack ? Facing.BACK : Facing.FRONT);
            }
        });
        mDatabind.ivTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拍照
                if (UtilsClick.isFastClick()){
                    // Capture runs only when UtilsClick.isFastClick returns true. The image
                    // arrives later in onPictureTaken, not as the return value of this call.
                    mDatabind.cameraView.takePicture();
                }

            }
        });
    }

    private void initCamera() {
        // Binding to this activity's lifecycle lets the camera view open and close itself along
        // with the screen.
        mDatabind.cameraView.setLifecycleOwner(CameraActivity.this);
        mDatabind.cameraView.setUseDeviceOrientation(false);
        mDatabind.cameraView.setFlash(Flash.OFF);
        mDatabind.cameraView.setFrameProcessingFormat(1768253795);
        mDatabind.cameraView.setPlaySounds(true);
        mDatabind.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // The JPEG is written and processed on a new thread, which keeps the file work off
                // the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The millisecond timestamp gives each capture its own name of the form
                        // IMG_<millis>.jpg inside the temp folder.
                        String tempPath = parentFilePath + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
                        File file = new File(tempPath);
                        CameraUtils.writeToFile(result.getData(), file);
                        FileUtil.turnPic(file);
                        Intent intent = new Intent();
                        intent.putExtra(FILE_PATH, tempPath);
                        // The caller receives the saved path under FILE_PATH together with
                        // RESULT_OK, and then this screen closes.
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }).start();

            }

        });


    }
}
