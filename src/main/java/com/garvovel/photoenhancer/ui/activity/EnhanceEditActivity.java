/*
 * Opens the editing step for one stored gallery record, found by the file id in the launch intent.
 * After layout, initSwitch decodes the original and result images, scales both to fit the rlAll
 * container and hands them to imageSwitch for comparison. The bottom radio group then launches
 * either the beauty screen, gated by RecordUtils, or the animate screen, passing the record's
 * result image path. galleryBean must be loaded in initView before the posted layout task and the
 * radio listener use it.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityEnhanceEditBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.utils.BitmapUtils;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class EnhanceEditActivity extends BaseActivity<BaseViewModel, ActivityEnhanceEditBinding> {

    public static final String FILE_ID = "FILE_ID";

    /**
     * Only the id travels in the intent; initView re-reads the full record from the database.
     */
    public static void actionStart(Context context, String fileid) {
        Intent starter = new Intent(context, EnhanceEditActivity.class);
        starter.putExtra(FILE_ID, fileid);
        context.startActivity(starter);
    }

    public GalleryBean galleryBean;

    public String fileid;

    public Gson gson = new Gson();

    /**
     * Last picked bottom action: -1 before any choice, 0 for beauty, 1 for animate; it is set even
     * when the beauty check refuses to open the screen.
     */
    public int isBeauty = -1;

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
        galleryBean = RoomUtils.getGalleryDb().getGalleryForFileid(fileid);
        getMDatabind().includeTitle.tvTitle.setText("Edit");
        initSwitch();
        initClick();
    }

    private void initSwitch() {
        // Posted so it runs after layout, when rlAll has its real width and height; read earlier
        // they could still be 0.
        getMDatabind().rlAll.post(new Runnable() {
            @Override
            public void run() {
                int maxWidth = getMDatabind().rlAll.getWidth();
                int maxHeight = getMDatabind().rlAll.getHeight();
                Bitmap originalBitmap = BitmapFactory.decodeFile(galleryBean.getOriginalImageResult());
                Bitmap resultBitmap = BitmapFactory.decodeFile(galleryBean.getResultImageResult());
                // Fit the result image into the container, then scale the original to the same width
                float scale = maxWidth * 1.0f / resultBitmap.getWidth();
                // Switches to height-fit when width-fit would overflow: in a 1080x1500 container a
                // 2000x3000 result gives 1080/2000 = 0.54, 3000 x 0.54 = 1620 > 1500, so scale
                // becomes 1500/3000 = 0.5.
                if ((resultBitmap.getHeight() * scale) > maxHeight) scale = (float) maxHeight / (float) resultBitmap.getHeight();
                Bitmap bitmap = BitmapUtils.getScaleBitmap(resultBitmap, scale);
                // Factor is the scaled result's width over the original's width, so a 500-wide
                // original against a 1000-wide result uses 2.0 and both layers end up equally
                // wide.
                Bitmap scaleBitmap = BitmapUtils.getScaleBitmap(originalBitmap, (float) bitmap.getWidth() / originalBitmap.getWidth());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getMDatabind().imageSwitch.getLayoutParams();
                // The switch view takes the scaled result bitmap's exact size rather than filling
                // rlAll.
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                getMDatabind().imageSwitch.setLayoutParams(params);
                getMDatabind().imageSwitch.initData(bitmap, scaleBitmap);
            }
        });
    }

    private void initClick() {
        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false argument keeps MainActivity itself open while closing everything above
                // it.
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }
        });
        // RadioGroup reports only changes of the checked id, so tapping the already checked option
        // again launches nothing.
        getMDatabind().rgpBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio_beauty) {
                    isBeauty = 0;
                    // The beauty screen opens only when RecordUtils allows the FREE_ENHANCE_BEAUTY
                    // key; the page event is logged only in that case.
                    if (RecordUtils.isCanUse(EnhanceEditActivity.this, "FREE_ENHANCE_BEAUTY")) {
                        FirebaseUtils.logEvent(EnhanceEditActivity.this, "beauty_page");
                        BeautyActivity.actionStart(EnhanceEditActivity.this, "", galleryBean.getResultImageResult());
                    }
                } else if (i == R.id.radio_animate) {
                    isBeauty = 1;
                    FirebaseUtils.logEvent(EnhanceEditActivity.this, "animate_page");
                    // Unlike beauty, the animate branch has no RecordUtils check and always logs
                    // and launches.
                    AnimateProcessingActivity.actionStart(EnhanceEditActivity.this, galleryBean.getResultImageResult());
                }
            }
        });
    }
}
