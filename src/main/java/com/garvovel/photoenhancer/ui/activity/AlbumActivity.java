/*
 * Lets the user pick a photo from a three-column grid of album images, or take one with
 * CameraActivity, then routes it by the TYPE extra. Each chosen image is first compressed into a
 * timestamped temp file. Type 0 opens EnhanceActivity, type 1 runs ML Kit face detection before
 * AnimateProcessingActivity, and type 2 returns the file path to the caller as a result. Without
 * album permission, a permission panel replaces the grid until onRequestPermissionsResult sees the
 * grant and refreshes.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elnorio.baseinfo.utils.UtilsClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.databinding.ActivityAlbumBinding;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.FileUtil;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.ImageUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;
import com.garvovel.photoenhancer.view.dialog.CameraPermissionDialog;
import com.garvovel.photoenhancer.view.dialog.NoRecognizableFaceDialog;

import java.io.File;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class AlbumActivity extends BaseActivity<BaseViewModel, ActivityAlbumBinding> {
    /**
     * Created in initAdapter, and refreshView fills it, so it must exist before refreshView runs.
     */
    public Myadapter myadapter;
    /**
     * Routing mode from the TYPE extra, 0 when absent; toFunction acts only on 0, 1 and 2.
     */
    public int type;

    public static final String TYPE = "TYPE";
    public static final String FILE_PATH = "FILE_PATH";

    /**
     * 启动入口
     *
     * @param context 上下文
     */
    public static void actionStart(Context context,int type) {
        // Logs an analytics event before starting: enhance_album for 0 and animate_album for every
        // other type, including 2.
        if(type==0){
            FirebaseUtils.logEvent(context,"enhance_album");
        }else{
            FirebaseUtils.logEvent(context,"animate_album");
        }
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra(TYPE,type);
        context.startActivity(intent);
    }
    /**
     * Starts for a result so the type 2 branch of toFunction can hand its path back under
     * FILE_PATH. Unlike the other overload, it logs no event.
     */
    public static void actionStart(FragmentActivity fragmentActivity,int type,int reqCode) {
        Intent intent = new Intent(fragmentActivity,AlbumActivity.class);
        intent.putExtra(TYPE,type);
        fragmentActivity.startActivityForResult(intent,reqCode);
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
        // Read before initAdapter and refreshView, and those two must keep this order because
        // refreshView puts items into the adapter.
        type = getIntent().getIntExtra(TYPE,0);
        initAdapter();
        refreshView();
        initClick();
    }
    private void initClick(){
        getMDatabind().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getMDatabind().ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler does nothing unless UtilsClick.isFastClick() returns true; the same
                // gate guards the continue button.
                if (UtilsClick.isFastClick()) {
                    if(type==0){
                        FirebaseUtils.logEvent(AlbumActivity.this,"enhance_photo");
                    }else{
                        FirebaseUtils.logEvent(AlbumActivity.this,"animate_photo");
                    }
                    initCamera();
                }

            }
        });

        getMDatabind().tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilsClick.isFastClick()) {
                    // Called with true here, whereas refreshView and onRequestPermissionsResult
                    // call it with false only to test the grant.
                    ImageUtils.getPermissions(AlbumActivity.this,true);
                }
            }
        });
    }

    private void initCamera(){
        // With the camera permission granted, this opens the camera directly. Otherwise the
        // dialog's continue button calls getCameraPermissions with true, and a granted
        // REQUEST_CAMERA result re-enters this method.
        if (ImageUtils.getCameraPermissions(AlbumActivity.this,false)) {
            CameraActivity.actionStart(AlbumActivity.this);
        }else{
            new CameraPermissionDialog(this, new CameraPermissionDialog.CameraPermissionInterface() {
                @Override
                public void tvContinue() {
                    ImageUtils.getCameraPermissions(AlbumActivity.this,true);
                }
            }).show();
        }
    }

    private void initAdapter() {
        myadapter = new Myadapter();

        getMDatabind().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        getMDatabind().recyclerView.setAdapter(myadapter);

        myadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                toFunction(myadapter.getItem(position));
            }
        });
    }

    private void toFunction(String path){
        // The picked file is never used directly. A compressed copy named by the current
        // millisecond time goes to the temp folder, and every branch below works on that copy.
        String dstPath = MyConfig.getTempFolder(this)+File.separator+System.currentTimeMillis()+".jpg";
        FileUtil.compressImage(path,dstPath);
        switch (type){
            case 0://enhance
                EnhanceActivity.actionStart(AlbumActivity.this,dstPath);
                finish();
                break;
            case 1://Animate
                // Face detection runs only when RecordUtils.isCanUse returns true for
                // FREE_ANIMATE. This branch does not finish, so the album stays beneath the next
                // screen.
                boolean free = RecordUtils.isCanUse(this, "FREE_ANIMATE");
                if(free){
                    faceDetection(dstPath);
                }
                break;
            case 2://selectFace
                // Hands the compressed copy's path back to a caller that used the
                // startActivityForResult overload.
                Intent resultIntent = new Intent();
                resultIntent.putExtra(FILE_PATH,dstPath);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                break;
        }
    }

    private void faceDetection(String path){
        showLoading("");
        // Uses accurate mode with all landmarks and classifications, though only the number of
        // faces found is used below.
        FaceDetectorOptions options =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                        .build();

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Rotation 0 treats the decoded bitmap as already upright; decodeFile reads the compressed
        // copy, not the original.
        InputImage image = InputImage.fromBitmap(bitmap, 0);//rotationDegree
        FaceDetector detector = FaceDetection.getClient(options);
        detector.process(image)
                .addOnSuccessListener(
                        faces -> {
                            // Both listeners close the detector and dismiss the loading shown
                            // above, so neither outcome leaves the spinner up.
                            detector.close();
                            dismissLoading();
                            // One or more faces opens AnimateProcessingActivity with the same
                            // path; zero faces shows NoRecognizableFaceDialog instead.
                            if(faces.size()>0){
                                //可以识别
                                AnimateProcessingActivity.actionStart(AlbumActivity.this,path);
                            }else{
                                new NoRecognizableFaceDialog(AlbumActivity.this).show();
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // A detection failure only cleans up; no dialog or message is
                                // shown.
                                detector.close();
                                dismissLoading();
                            }
                        });
    }

    private void refreshView(){
        // Called with false, this is a check only. With permission the grid shows and is loaded
        // with album paths; without it the permission panel replaces the grid.
        if(ImageUtils.getPermissions(this,false)){
            getMDatabind().rlPermissions.setVisibility(View.GONE);
            getMDatabind().recyclerView.setVisibility(View.VISIBLE);
            List<String> albumImages = ImageUtils.getAlbumImages(this);
            myadapter.setItems(albumImages);
        }else{
            getMDatabind().rlPermissions.setVisibility(View.VISIBLE);
            getMDatabind().recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each path to an item_album_layout cell, sets the cell height from the screen width and
     * loads the image with Glide.
     */
    public class Myadapter extends BaseQuickAdapter<String, QuickViewHolder> {

        private Myadapter() {
        }

        @Override
        public void onBindViewHolder(QuickViewHolder holder, int position, String item) {
            ImageView ivImage = holder.getView(R.id.iv_image);

            int screenWidth = DisplayUtils.getWidthPx();

            FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
            // Height is the screen width minus 36dp, divided by 3. On a 1080px screen where 36dp
            // is 108px, that gives (1080 - 108) / 3 = 324px.
            linearLayoutParams.height=(screenWidth-(DisplayUtils.dip2px(36)))/3;
            ivImage.setLayoutParams(linearLayoutParams);

            GlideUtils.loadImage(AlbumActivity.this,item,ivImage);
        }

        @Override
        public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_album_layout, parent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than CAMERA_CODE, are ignored.
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case CameraActivity.CAMERA_CODE:
                    // A photo returned by the camera under FILE_PATH takes the same
                    // compress-and-route path as a grid pick.
                    toFunction(data.getStringExtra(FILE_PATH));
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ImageUtils.REQUEST_ALBUM:
                // Rechecks the grant with false rather than reading grantResults. The view
                // refreshes only when permission is granted; otherwise the panel stays visible.
                if (ImageUtils.getPermissions(AlbumActivity.this,false)) {
                    refreshView();
                }
                break;
            case ImageUtils.REQUEST_CAMERA:
                if(ImageUtils.getCameraPermissions(this,false)){
                    initCamera();
                }
                break;
        }
    }
}
