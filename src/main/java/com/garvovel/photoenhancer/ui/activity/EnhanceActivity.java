/*
 * Lets the user prepare one picture for enhancement: it shows the file passed in the intent, takes
 * a colour or no-colour choice, and can send the picture to CropActivity. A crop result comes back
 * through onActivityResult, which stores the crop points and rotation and shows the cropped file.
 * The start button checks RecordUtils, logs analytics events and launches
 * EnhanceProcessingActivity with the chosen mode. State is shared through the fields path,
 * cropPath, pointsJson, rotate and isColor.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.databinding.ActivityEnhanceBinding;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.record.RecordUtils;

import java.io.File;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class EnhanceActivity extends BaseActivity<BaseViewModel, ActivityEnhanceBinding> {

    /**
     * Intent extra key used by actionStart and read in initView.
     */
    public static final String FILE_PATH = "FILE_PATH";

    public static void actionStart(Context context, String filePath) {
        Intent starter = new Intent(context, EnhanceActivity.class);
        starter.putExtra(FILE_PATH, filePath);
        context.startActivity(starter);
    }

    public String path;

    /**
     * Colour mode from rgpColor; starts true and changes only for the two known radio ids, any
     * other checked id leaves it as is.
     */
    public boolean isColor = true;

    /**
     * Output file for the crop screen; it only exists on disk after a crop has been saved, which
     * the start button uses to choose its input.
     */
    public String cropPath;

    /**
     * Crop data and rotation returned by the crop screen and passed back on the next crop launch;
     * null and 0 before the first crop.
     */
    public String pointsJson;

    public int rotate = 0;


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
        // Built once per initView from the current time, so every crop made on this screen writes
        // to the same file name.
        cropPath = MyConfig.getParentFolder(this)+ File.separator +"crop"+ System.currentTimeMillis() +".jpg";
        getMDatabind().includeTitle.ivRight.setImageResource(R.mipmap.ic_crop);
        getMDatabind().includeTitle.ivRight.setVisibility(View.VISIBLE);
        GlideUtils.loadImageNoCache(this, path, getMDatabind().ivImage);
        initClick();
    }

    private void initClick() {
        getMDatabind().rgpColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio_no_color) {
                    isColor = false;

                } else if (i == R.id.radio_color) {
                    isColor = true;
                }
            }
        });
        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getMDatabind().includeTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseUtils.logEvent(EnhanceActivity.this, "enhance_cut");
                // The crop always starts from the original path, with the earlier points and
                // rotation so the last selection can be restored.
                CropActivity.actionStart(EnhanceActivity.this, path, cropPath, pointsJson, rotate);
            }
        });
        getMDatabind().tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on this tap unless RecordUtils.isCanUse allows the FREE_ENHANCE
                // key; both analytics events are logged only after that check passes.
                if (RecordUtils.isCanUse(EnhanceActivity.this, "FREE_ENHANCE")){
                    File file = new File(cropPath);
                    FirebaseUtils.logEvent(EnhanceActivity.this, isColor ? "enhance_color" : "enhance_notcolor");
                    FirebaseUtils.logEvent(EnhanceActivity.this, "enhance_repair");
                    // Use the cropped image if a crop was made, otherwise the original
                    EnhanceProcessingActivity.actionStart(EnhanceActivity.this, file.exists() ? cropPath : path, isColor);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled crop leaves pointsJson, rotate and the
        // shown image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CropActivity.CROP_CODE) {
                // A missing rotation extra falls back to 0, matching the field's starting value.
                pointsJson = data.getStringExtra("CROP_POINT");
                rotate = data.getIntExtra("CROP_ROTATE", 0);
                // Shows the crop screen's output from cropPath instead of the original path.
                GlideUtils.loadImageNoCache(this, cropPath, getMDatabind().ivImage);
            }
        }
    }
}
