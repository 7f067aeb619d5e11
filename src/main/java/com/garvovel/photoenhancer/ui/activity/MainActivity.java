/*
 * Hosts the two home pages, enhance and gallery, in a pager that cannot be swiped and is driven by
 * two bottom tabs, plus share, delete and selection-count controls for the gallery. fragmentList
 * feeds both the pager adapter and the share and delete buttons, which expect the gallery at index
 * 1. Each initView clears a temp folder in internal storage, registers on EventBus for gallery
 * events that switch to the gallery tab, and opens the page named by the PAGE_INDEX extra. Each
 * resume makes sure ImageServices is running. Back sends the user to the home screen instead of
 * closing the activity.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.google.base.GooglePayUtil;
import com.garvovel.google.bean.ProductGlobalBean;
import com.garvovel.google.interfaces.ProductInterfaces;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.data.EventBean;
import com.garvovel.photoenhancer.databinding.ActivityMainBinding;
import com.garvovel.photoenhancer.services.ImageServices;
import com.garvovel.photoenhancer.ui.fragment.home.EnhanceFragment;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryFragment;
import com.garvovel.photoenhancer.utils.FileUtil;
import com.garvovel.photoenhancer.utils.FirebaseUtils;
import com.garvovel.photoenhancer.utils.ServiceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {

    /**
     * Intent extra naming the first page to show: 0 for enhance, 1 for gallery, defaulting to 0
     * when absent.
     */
    public static final String PAGE_INDEX = "PAGE_INDEX";

    /**
     * Raw list of page fragments. initViewPager fixes the order as enhance at 0 and gallery at 1,
     * and other code indexes into it by that position.
     */
    public ArrayList fragmentList = new ArrayList();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();

        // The check avoids the exception EventBus throws when the same object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        FirebaseUtils.logEvent(this, "home_page");

        initViewPager();

        initClick();

        initFolder();

        int index = getIntent().getIntExtra(PAGE_INDEX, 0);

        // Only moves the pager; unlike setIndex it does not restyle the tabs or the status bar.
        getMDatabind().viewPager.setCurrentItem(index);

        //拉去谷歌的商品展示数据
        GooglePayUtil.getInstance().getProductList(new ProductInterfaces() {
            @Override
            public void onError(String error, String code) {

            }

            @Override
            public void setProduct(List<ProductGlobalBean> list) {
            }
        });



    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered when it
     * registers. The type and path are only logged; any such event just switches to the gallery
     * tab.
     */
    @Subscribe(sticky = true)
    public void query(EventBean.GalleryAnimate animate) {
        Log.e("asd", "query000: "+animate.type+":"+animate.path );
        setIndex(1);
    }



    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume so the service is started again if it has stopped.
        if(!ServiceUtils.isServiceRunning(MainActivity.this, ImageServices.class)) {
            ServiceUtils.startService(MainActivity.this, ImageServices.class);
        }


    }

    private void initFolder() {
        // Anything left in the temp folder from earlier is deleted, and the folder ends up
        // existing and empty in both branches.
        String path = getFilesDir().getPath() + File.separator+"temp";
        File file = new File(path);
        if(file.exists()) {
            FileUtil.delete(path);
            file.mkdirs();
        }else {
            file.mkdirs();
        }


    }

    private void initClick() {
        getMDatabind().llEnhance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(0);
            }
        });

        getMDatabind().llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(1);
            }
        });

        getMDatabind().ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on the gallery fragment sitting at index 1; reordering fragmentList would
                // make this cast throw ClassCastException.
                GalleryFragment galleryFragment = (GalleryFragment) fragmentList.get(1);
                galleryFragment.shareImage();
            }
        });

        getMDatabind().ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GalleryFragment galleryFragment = (GalleryFragment) fragmentList.get(1);
                galleryFragment.delImage();
            }
        });
    }

    /**
     * Shows or hides the selection bar and resets its counter text to zero in both cases.
     */
    public void setSel(boolean is) {
        getMDatabind().rlSelBottom.setVisibility(is?View.VISIBLE:View.GONE);
        getMDatabind().tvSelPosition.setText("Choose 0 option");
    }

    /**
     * Uses the singular for 0 and 1 and the plural above that: 1 gives "Choose 1 option", 3 gives
     * "Choose 3 options".
     */
    public void setSelPosition(int pos) {
        if(pos > 1) {
            getMDatabind().tvSelPosition.setText("Choose "+pos+" options");
        }else {
            getMDatabind().tvSelPosition.setText("Choose "+pos+" option");
        }

    }

    /**
     * Switches the page and restyles the tabs together. 0 uses an opaque white bottom bar with
     * light status bar text, 1 a fully transparent bar with dark status bar text. Any other value
     * changes nothing.
     */
    public void setIndex(int index) {
        if(index == 0) {
            getMDatabind().llBottom.setBackgroundColor(0xffffffff);
            getMDatabind().viewPager.setCurrentItem(0);
            getMDatabind(). ivEnhanceIcon.setImageResource(R.mipmap.home_enhance_icon_true);
            getMDatabind().ivEnhanceTxt.setImageResource(R.mipmap.home_enhance_txt_true);
            getMDatabind().ivGalleryIcon.setImageResource(R.mipmap.home_gallery_icon_false);
            getMDatabind().ivGalleryTxt.setImageResource(R.mipmap.home_gallery_txt_false);

            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else if (index == 1) {
            getMDatabind().llBottom.setBackgroundColor(0x00ffffff);
            getMDatabind().viewPager.setCurrentItem(1);
            getMDatabind(). ivEnhanceIcon.setImageResource(R.mipmap.home_enhance_icon_false);
            getMDatabind().ivEnhanceTxt.setImageResource(R.mipmap.home_enhance_txt_false);
            getMDatabind().ivGalleryIcon.setImageResource(R.mipmap.home_gallery_icon_true);
            getMDatabind().ivGalleryTxt.setImageResource(R.mipmap.home_gallery_txt_true);

            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }

    }

    private  void initViewPager() {


        EnhanceFragment enhanceFragment = new EnhanceFragment();
        fragmentList.add(enhanceFragment);
        GalleryFragment galleryFragment = new GalleryFragment();
        fragmentList.add(galleryFragment);


        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        getMDatabind().viewPager.setAdapter(pagerAdapter);
        // With swiping off, pages change only through setIndex or setCurrentItem.
        getMDatabind().viewPager.setSwipeEnabled(false);


    }

    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the same stored fragment instance for a position each time rather than
            // creating a new one.
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged is called, so the pages are rebuilt.
            return POSITION_NONE;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the launcher home screen and consumes the key, so this activity stays in the
        // background instead of being finished.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus no longer holds this activity once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
