/*
 * Shows one category of saved gallery items in a three-column grid, loaded from the Room gallery
 * database by the type in galleryTypeBean, with the Enhance tab also holding Beauty items. Sticky
 * EventBus events for that type reload the list, play a short completion dialog, mark items
 * finished or drop failed ones. A selection mode, switched from outside through setSelect, lets
 * finished items (status "4") be checked; selNum tracks how many, and shareImage and delImage act
 * on them and then call the parent GalleryFragment's endSel. The list field is the data the
 * adapter binds and is rebuilt in place by getList, and the handler's pending dialog steps are
 * cleared in onDestroy.
 */
package com.garvovel.photoenhancer.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseFragment;
import com.garvovel.photoenhancer.common.FunctionJumpUtils;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.data.EventBean;
import com.garvovel.photoenhancer.data.GalleryTypeBean;
import com.garvovel.photoenhancer.databinding.FragmentGalleryTypeBinding;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.ui.activity.AnimateResultActivity;
import com.garvovel.photoenhancer.ui.activity.BeautyResultActivity;
import com.garvovel.photoenhancer.ui.activity.EditImageActivity;
import com.garvovel.photoenhancer.ui.activity.EditImageResultActivity;
import com.garvovel.photoenhancer.ui.activity.EnhanceResultActivity;
import com.garvovel.photoenhancer.ui.activity.MainActivity;
import com.garvovel.photoenhancer.ui.activity.TextToImageActivity;
import com.garvovel.photoenhancer.ui.activity.TextToImageResultActivity;
import com.garvovel.photoenhancer.utils.DisplayUtils;
import com.garvovel.photoenhancer.utils.FileUtil;
import com.garvovel.photoenhancer.utils.GlideUtils;
import com.garvovel.photoenhancer.utils.ShareUtil;
import com.garvovel.photoenhancer.utils.record.RecordUtils;
import com.garvovel.photoenhancer.utils.zip.ZipFileUtils;
import com.garvovel.photoenhancer.utils.zip.interfaces.ICompressCallBack;
import com.garvovel.photoenhancer.view.RatioImageView;
import com.garvovel.photoenhancer.view.dialog.ConfirmDeleteDialog;
import com.garvovel.photoenhancer.view.dialog.GalleryAnimateDialog;
import com.garvovel.photoenhancer.view.dialog.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GalleryTypeFragment  extends BaseFragment<BaseViewModel, FragmentGalleryTypeBinding> {
    public MyAdapter myAdapter;
    /**
     * Set directly by newInstance rather than through arguments; its getType() picks the database
     * query, the empty-view text, the Continue target and which events this fragment reacts to.
     */
    public GalleryTypeBean galleryTypeBean;
    /**
     * Handed to the adapter in getList and refilled in place, so the event handlers use an index i
     * here as the adapter position for notifyItemChanged and notifyItemRemoved.
     */
    public List<GalleryBean> list = new ArrayList<>();

    /**
     * True while the user is picking items; read by onBindViewHolder to show check boxes and by
     * the item click listener to toggle instead of opening a result.
     */
    public boolean isSelect;
    /**
     * Count of checked items, recomputed by getSelNum after each toggle and reset to 0 by
     * setSelect; while it is 0, shareImage and delImage do nothing.
     */
    public int selNum = 0;
    public ProgressDialog progressDialog;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment;
     * showAnimate posts its timed steps here.
     */
    public Handler handler = new Handler();
    public GalleryAnimateDialog galleryAnimateDialog;

    /**
     * The bean is kept in a field only, so a fragment built any other way has a null
     * galleryTypeBean and every type check would throw.
     */
    public static GalleryTypeFragment newInstance(GalleryTypeBean galleryTypeBean) {
        GalleryTypeFragment galleryTypeFragment = new GalleryTypeFragment();
        galleryTypeFragment.galleryTypeBean = galleryTypeBean;
        return galleryTypeFragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The adapter is created before registering because EventBus hands sticky events to the
        // subscriber during register, and those handlers use myAdapter and list.
        initAdapter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getList();
    }

    /**
     * Timeline of one call: at 500 ms the dialog is built and shown, at 2000 ms the exit animation
     * starts on its decor view, and about 1000 ms later (3000 ms in all) it is dismissed.
     */
    private void showAnimate(String path) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stored in a field so the later runnables can reach it; a second call replaces
                // it.
                galleryAnimateDialog = new GalleryAnimateDialog(getContext(), path);
                galleryAnimateDialog.show();
            }
        }, 500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (galleryAnimateDialog != null) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.animate_dialog_exit);
                    galleryAnimateDialog.getWindow().getDecorView().startAnimation(animation);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            galleryAnimateDialog.dismiss();
                        }
                    }, 1000);
                }
            }
        }, 2000);
    }

    /**
     * 动画完成，显示对应动画
     * @param event
     */
    @Subscribe(sticky = true)
    public void query(EventBean.GalleryAnimate event) {
        Log.e("asd", "query222: " + event.type +":"+ event.path);
        // Fires for events of this fragment's own type.
        if (event.type.equals(galleryTypeBean.getType())) {
            showAnimate(event.path);
        }
        // Beauty results are listed in the Enhance tab (see getList), so a "Beauty" event also
        // plays here; for example type "Beauty" on the Enhance tab skips the first check and
        // passes this one.
        if (event.type.equals("Beauty") && (galleryTypeBean.getType().equals("Enhance"))) {
            showAnimate(event.path);
        }

    }

    @Subscribe(sticky = true)
    public void query(EventBean.GalleryRefresh event) {
        // Reloads from the database when the event's type matches this tab, with the same
        // Beauty-to-Enhance rule as the animation handler.
        if (event.type.equals(galleryTypeBean.getType())) {
            getList();
        }
        if (event.type.equals("Beauty") && (galleryTypeBean.getType().equals("Enhance"))) {
            getList();
        }

    }

    @Subscribe(sticky = true)
    public void query(EventBean.WujieSuccessBean event) {
        // The handler runs on the posting thread under EventBus's default mode, so the list change
        // and adapter notify are moved to the UI thread.
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the Edit Image and Text to Image tabs hold items keyed by this event.
                if ("Edit Image".equals(galleryTypeBean.getType()) || "Text to Image".equals(galleryTypeBean.getType())) {
                    // The loop does not stop at the first match, so every item with this key
                    // becomes status "4", which makes it clickable and selectable.
                    for (int i = 0; i < list.size(); i++) {
                        GalleryBean galleryBean = list.get(i);
                        if (event.key.equals(galleryBean.getKey())) {
                            //对gallery刷新
                            galleryBean.setStatus("4");
                            myAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });

    }

    @Subscribe(sticky = true)
    public void query(EventBean.WujieErrorBean bean) {
        // Unlike the success handler, this one edits the list on the thread that posted the event.
        if ("Edit Image".equals(galleryTypeBean.getType()) || "Text to Image".equals(galleryTypeBean.getType())) {
            for (int i = 0; i < list.size(); i++) {
                GalleryBean galleryBean = list.get(i);
                // On the first item whose key matches, RecordUtils.ConsumeNotify is called with
                // false for its consume id, the item is removed, and the return stops the scan so
                // the shifted indices are not walked.
                if (bean.key.equals(galleryBean.getKey())) {
                    RecordUtils.ConsumeNotify(galleryBean.getConsumeId(), false);
                    list.remove(i);
                    myAdapter.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    /**
     * Entering or leaving selection clears every check and the count, then rebinds all rows so the
     * check boxes appear or disappear.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        selNum = 0;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setmCheckout(false);
        }
        myAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        myAdapter = new MyAdapter();
        getMDatabind().recyclerView.setLayoutManager(new QuickGridLayoutManager(getContext(), 3));
        getMDatabind().recyclerView.setAdapter(myAdapter);
        // Empty view shown when the list has no items; its Continue button opens the creation
        // screen for this tab.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_gallery_empty_layout, null);
        view.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types other than the four cases leave the button with no action.
                switch (galleryTypeBean.getType()){
                    case "Text to Image":
                        TextToImageActivity.actionStart(getContext());
                        break;
                    case "Edit Image":
                        Intent intent = new Intent(getContext(), EditImageActivity.class);
                        startActivity(intent);
                        break;
                    case "Enhance":
                        FunctionJumpUtils.zpfxJump(getContext());
                        break;
                    case "Animate":
                        FunctionJumpUtils.hzpJump(getContext());
                        break;
                }
            }
        });
        TextView tipTv = view.findViewById(R.id.tv_empty_tip);
        // Prefixing "" turns a null type into the string "null", which falls to default instead of
        // throwing from a switch on a null String.
        switch ("" + galleryTypeBean.getType()){
            case "Text to Image":
            case "Edit Image":
                tipTv.setText("You don't have AI artwork yet!");
                break;
            case "Enhance":
                tipTv.setText("You don't have an enhanced project yet!");
                break;
            case "Animate":
                tipTv.setText("You don't have an animated project yet!");
                break;
            default:

        }
        myAdapter.setEmptyViewEnable(true);
        myAdapter.setEmptyView(view);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GalleryBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<GalleryBean, ?> adapter, @NonNull View view, int position) {
                GalleryBean item = myAdapter.getItem(position);
                if (isSelect) {
                    if ("4".equals(item.getStatus())) {
                        item.setmCheckout(!item.ismCheckout());
                        adapter.notifyItemChanged(position);
                        // The count is rebuilt from the list and passed to MainActivity so its
                        // toolbar reflects the current number selected.
                        getSelNum();
                        ((MainActivity)getActivity()).setSelPosition(selNum);
                    }
                } else {
                    if ("4".equals(item.getStatus())) {
                        // The result screen follows the item's own file type, not the tab's, so a
                        // Beauty item in the Enhance tab opens BeautyResultActivity.
                        switch (item.getFileType()) {
                            case "Text to Image":
                                TextToImageResultActivity.actionStart(getContext(), item.getFileId());
                                break;
                            case "Edit Image":
                                EditImageResultActivity.actionStart(getContext(), item.getFileId());
                                break;
                            case "Enhance":
                                EnhanceResultActivity.actionStart(getContext(), item.getFileId());
                                break;
                            case "Animate":
                                AnimateResultActivity.actionStart(getContext(), item.getFileId());
                                break;
                            case "Beauty":
                                BeautyResultActivity.actionStart(getContext(), item.getFileId());
                                break;

                        }
                    }
                }
            }
        });
    }

    /**
     * One checked item is shared directly; two or more are zipped and the archive is shared.
     */
    public void shareImage() {
        if (selNum > 0) {
            // With one item the first checked entry is found and the method returns from inside
            // the loop.
            if (selNum == 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).ismCheckout()) {
                        // Animate tab results are shared as video, every other tab's as an image.
                        if ("Animate".equals(galleryTypeBean.getType())) {
                            ShareUtil.shareVideo(getContext(), list.get(i).getResultImageResult());
                        } else {
                            ShareUtil.shareImg(getContext(), list.get(i).getResultImageResult());
                        }
                        return;
                    }
                }
            } else {
                String tempFolder = MyConfig.getTempFolder(getContext());
                // The archive name comes from the current time in milliseconds, so repeated shares
                // write separate files in the temp folder.
                final File zipfile = new File(tempFolder, System.currentTimeMillis() + ".zip");

                List<File> files = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).ismCheckout()) {
                        files.add(new File(list.get(i).getResultImageResult()));
                    }
                }
                // The progress dialog stays up until the compression callback dismisses it.
                progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                ZipFileUtils.addFiles(files, zipfile.getPath(), new ICompressCallBack() {
                    @Override
                    public void startQueryFile() {

                    }

                    @Override
                    public void failQueryFile() {
                        // The callback may arrive off the main thread, so the dismissal is posted
                        // to the UI thread before the zip path is shared.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                        ShareUtil.shareZip(getContext(), zipfile.getPath());
                    }
                });
            }
            ((GalleryFragment) getParentFragment()).endSel();
        }
    }

    /**
     * Deletion waits for the user to confirm in ConfirmDeleteDialog.
     */
    public void delImage() {
        if (selNum > 0) {
            new ConfirmDeleteDialog(getContext(), new ConfirmDeleteDialog.ConfirmDeleteInterfaces() {
                @Override
                public void delete() {
                    // Checked items are copied out first so the database delete and file removal
                    // work on one fixed set.
                    ArrayList<GalleryBean> delList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).ismCheckout()) {
                            delList.add(list.get(i));
                        }
                    }
                    RoomUtils.getGalleryDb().deleteList(delList);
                    for (int i = 0; i < delList.size(); i++) {
                        GalleryBean galleryBean = delList.get(i);
                        // Both the result file and the original image of each item are removed
                        // from storage after their rows are deleted.
                        FileUtil.delete(galleryBean.getResultImageResult());
                        FileUtil.delete(galleryBean.getOriginalImageResult());
                    }
                    // Selection is ended by setting the flag directly; getList then rebuilds the
                    // list from the database and refreshes every row.
                    isSelect = false;
                    getList();
                    ((GalleryFragment) getParentFragment()).endSel();
                }
            }).show();
        }
    }

    /**
     * Full scan of the list; for example three checked items out of ten give selNum 3.
     */
    private void getSelNum() {
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).ismCheckout()) {
                num += 1;
            }
        }
        selNum = num;

    }

    /**
     * Clears and refills the same list object so the adapter keeps pointing at it.
     */
    private void getList() {
        list.clear();
        List<GalleryBean> allList;
        // The Enhance tab queries two types at once, its own and "Beauty"; other tabs query only
        // their own type.
        if ("Enhance".equals(galleryTypeBean.getType())) {
           allList = RoomUtils.getGalleryDb().getListForTypeTwo(galleryTypeBean.getType(), "Beauty");
        } else {
            allList = RoomUtils.getGalleryDb().getListForType(galleryTypeBean.getType());
        }
        list.addAll(allList);
        myAdapter.setItems(list);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each GalleryBean to a grid cell, using galleryTypeBean and isSelect from the enclosing
     * fragment.
     */
    public class MyAdapter extends BaseQuickAdapter<GalleryBean, QuickViewHolder> {

        private MyAdapter() {
        }

        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.item_gallery_list_layout, viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, GalleryBean galleryBean) {
            RatioImageView imageView = holder.getView(R.id.iv_image);
            // Animate items and unfinished status "1" items show the original image, others the
            // result; corners are rounded by 12 dp converted to pixels.
            if ("Animate".equals(galleryTypeBean.getType()) || "1".equals(galleryBean.getStatus())) {
                GlideUtils.loadImage(getContext(), galleryBean.getOriginalImageResult(), imageView, DisplayUtils.dip2px(12));
            } else {
                GlideUtils.loadImage(getContext(), galleryBean.getResultImageResult(), imageView, DisplayUtils.dip2px(12));
            }

            if (isSelect) {
                // In-progress items get no check box; others show one, with the iv_zhezhao overlay
                // drawn over checked ones.
                if ("1".equals(galleryBean.getStatus())) {
                    holder.setVisible(R.id.iv_check, false);
                } else {
                    holder.setVisible(R.id.iv_check, true);
                    if (galleryBean.ismCheckout()) {
                        holder.setVisible(R.id.iv_zhezhao, true);
                        holder.setImageResource(R.id.iv_check, R.mipmap.checkbox_true);
                    } else {
                        holder.setVisible(R.id.iv_zhezhao, false);
                        holder.setImageResource(R.id.iv_check, R.mipmap.checkbox_false);
                    }
                }
            } else {
                // Outside selection mode, both the check box and the overlay are hidden so
                // recycled cells do not keep them.
                holder.setVisible(R.id.iv_check, false);
                holder.setVisible(R.id.iv_zhezhao, false);
            }

            // The loading animation is loaded and played on every bind but is visible only for
            // status "1" items.
            LottieAnimationView lottieAnimationView = holder.getView(R.id.lottieView);
            lottieAnimationView.setAnimation("image_loading.zip");
            lottieAnimationView.loop(true);
            lottieAnimationView.playAnimation();
            if ("1".equals(galleryBean.getStatus())) {
                lottieAnimationView.setVisibility(View.VISIBLE);
            } else {
                lottieAnimationView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed fragment, and
        // removeCallbacksAndMessages(null) drops all pending showAnimate steps.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
