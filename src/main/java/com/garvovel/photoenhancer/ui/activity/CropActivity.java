/*
 * Lets the user adjust a four-point crop on a photo, turn the photo in 90-degree steps and write
 * the cropped result to a given path. The launcher passes the source path, the output path, any
 * earlier crop points as JSON and an earlier rotation. initView decodes the source, applies that
 * rotation and restores the points. Each turn rotates the in-memory bitmap and remaps the current
 * points to match. Using the photo saves a JPEG to the output path and returns the points and the
 * summed rotation, so a later launch can restore them.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elnorio.baseinfo.utils.TextUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityCropBinding;
import com.garvovel.photoenhancer.utils.ScanImageCompressUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * 裁剪页面
 */
public class CropActivity extends BaseActivity<BaseViewModel, ActivityCropBinding> {

    public String path;
    public String cropPath;
    public String pointJson;
    /**
     * Total rotation in degrees applied to the decoded source. It starts from the launch extra,
     * changes by 90 on each turn button and is not reduced modulo 360.
     */
    public int rotate;

    public static final String FILE_PATH = "FILE_PATH";
    public static final String CROP_PATH = "CROP_PATH";
    public static final String CROP_POINT = "CROP_POINT";
    public static final String CROP_ROTATE = "CROP_ROTATE";
    /**
     * Request code for actionStart; the caller reads CROP_POINT and CROP_ROTATE from the returned
     * intent.
     */
    public static final int CROP_CODE = 136;

    public Gson gson = new Gson();
    /**
     * The bitmap currently shown in the crop view, already turned by rotate degrees; each turn
     * replaces it with the rotated bitmap.
     */
    public Bitmap itemBitmap;

    public static void actionStart(FragmentActivity fragmentActivity, String path, String cropPath, String cropJson, int rotate) {
        Intent intent = new Intent(fragmentActivity, CropActivity.class);
        intent.putExtra(FILE_PATH, path);
        intent.putExtra(CROP_PATH, cropPath);
        intent.putExtra(CROP_POINT, cropJson);
        intent.putExtra(CROP_ROTATE, rotate);
        fragmentActivity.startActivityForResult(intent, CROP_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        path = getIntent().getStringExtra(FILE_PATH);
        cropPath = getIntent().getStringExtra(CROP_PATH);
        pointJson = getIntent().getStringExtra(CROP_POINT);
        rotate = getIntent().getIntExtra(CROP_ROTATE, 0);
        itemBitmap = BitmapFactory.decodeFile(path);
        // The saved rotation is applied before the points are restored, because the returned
        // points were read on the rotated image.
        itemBitmap = ScanImageCompressUtil.rotateBmp(itemBitmap, rotate);
        mDatabind.cropView.setImageToCrop(itemBitmap);
        // Points are restored only when JSON was passed; an empty or null value leaves the crop
        // view as setImageToCrop set it.
        if (!TextUtils.isEmpty(pointJson)) {
            Point[] defaultPoint = gson.fromJson(pointJson, Point[].class);
            mDatabind.cropView.setCropPoints(defaultPoint);
        }
        initClick();
    }


    private void initClick() {
        mDatabind.tvRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDatabind.tvUsePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Points are read before cropping so they can be returned in the coordinates
                    // of the rotated image.
                    Point[] cropPoint = mDatabind.cropView.getCropPoints();
                    Bitmap bitmap = mDatabind.cropView.crop();
                    File file = new File(cropPath);
                    BufferedOutputStream bufferOutStr = new BufferedOutputStream(new FileOutputStream(file));
                    // Writes the crop as a JPEG at quality 90, replacing any existing file at
                    // cropPath.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bufferOutStr);
                    bufferOutStr.flush();
                    bufferOutStr.close();
                    Intent intent = new Intent();
                    intent.putExtra(CROP_POINT, gson.toJson(cropPoint));
                    intent.putExtra(CROP_ROTATE, rotate);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Crop failed");
                }

            }
        });
        mDatabind.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field and the bitmap turn together, so rotate keeps matching what is shown.
                // For example, one left tap on a launch value of 0 gives -90.
                rotate = rotate - 90;
                leftBitmap();
            }
        });
        mDatabind.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotate = rotate + 90;
                rightBitmap();
            }
        });
    }


    public void leftBitmap() {
        Point[] cropPoints = mDatabind.cropView.getCropPoints();
        itemBitmap = ScanImageCompressUtil.rotateBmp(itemBitmap, -90);
        mDatabind.cropView.setImageToCrop(itemBitmap);
        // Remapping runs after setImageToCrop, because changePoint2 reads the size of the already
        // rotated bitmap from the crop view.
        cropPoints = changePoint2(cropPoints, -90);
        mDatabind.cropView.setCropPoints(cropPoints);

    }

    public void rightBitmap() {
        Point[] cropPoints = mDatabind.cropView.getCropPoints();
        itemBitmap = ScanImageCompressUtil.rotateBmp(itemBitmap, 90);
        mDatabind.cropView.setImageToCrop(itemBitmap);
        cropPoints = changePoint2(cropPoints, 90);
        mDatabind.cropView.setCropPoints(cropPoints);
    }


    /**
     * 切割点旋转
     */
    private Point[] changePoint2(Point[] oldPoint, int rotate) {
        // 图片要旋转的角度
        int rotationAngle = rotate % 360;
        // 图片
        Bitmap bitmap = mDatabind.cropView.getBitmap();
        // 初始化一个新的数组
        Point[] newPoint = new Point[4];
        // Maps each point into the rotated image and shifts it one, two or three slots round the
        // four-slot array, so the corners keep their order relative to the new image. A remainder
        // other than ±90, ±180 or ±270, such as 0, returns the input array unchanged.
        switch (rotationAngle) {
            case -90:
            case 270:
                // 逆时针（向左旋转）
                for (int i = 0; i < oldPoint.length; i++) {
                    Point p = oldPoint[i];
                    int newX = p.y;
                    // The bitmap is already rotated, so its height equals the old width. For
                    // example, turning a 400x300 image left gives 300x400, and (100, 50) becomes
                    // (50, 300).
                    int newY = bitmap.getHeight() - p.x;
                    Point point = new Point(newX, newY);
                    if (i == 0) {
                        newPoint[3] = point;
                    } else if (i == 1) {
                        newPoint[0] = point;
                    } else if (i == 2) {
                        newPoint[1] = point;
                    } else if (i == 3) {
                        newPoint[2] = point;
                    }
                }
                break;
            case 90:
            case -270:
                // 顺时针向右旋转
                for (int i = 0; i < oldPoint.length; i++) {
                    Point p = oldPoint[i];
                    // Here the width equals the old height. Turning a 400x300 image right gives
                    // 300x400, and (100, 50) becomes (250, 100).
                    int newX = bitmap.getWidth() - p.y;
                    int newY = p.x;
                    Point point = new Point(newX, newY);
                    if (i == 0) {
                        newPoint[1] = point;
                    } else if (i == 1) {
                        newPoint[2] = point;
                    } else if (i == 2) {
                        newPoint[3] = point;
                    } else if (i == 3) {
                        newPoint[0] = point;
                    }
                }
                break;
            case -180:
            case 180:
                for (int i = 0; i < oldPoint.length; i++) {
                    Point p = oldPoint[i];
                    // A half turn keeps the size and mirrors both axes; in a 400x300 image, (100,
                    // 50) becomes (300, 250).
                    int newX = bitmap.getWidth() - p.x;
                    int newY = bitmap.getHeight() - p.y;
                    Point point = new Point(newX, newY);
                    if (i == 0) {
                        newPoint[2] = point;
                    } else if (i == 1) {
                        newPoint[3] = point;
                    } else if (i == 2) {
                        newPoint[0] = point;
                    } else if (i == 3) {
                        newPoint[1] = point;
                    }
                }
                break;
            default:
                return oldPoint;

        }
        return newPoint;
    }
}
