/*
 * Robolectric tests of the gallery. Rows are written straight into the gallery table together with
 * small JPEG files on disk, then checked both through the gallery tab of the main screen and
 * through the DAO queries. The first test opens the Enhance tab, taps a row to open its result,
 * selects two rows to share as one zip, and then selects and deletes them. The second calls the
 * DAO directly to pin each query's filter and newest-first order, replacing insert, and deletion
 * by key and by row. Each test starts from an empty table.
 */
package com.garvovel.photoenhancer.wujie;

import static com.garvovel.photoenhancer.wujie.TextToImageTest.item;
import static com.garvovel.photoenhancer.wujie.TextToImageTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.photoenhancer.AppRun;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.Screens;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.db.GalleryBean;
import com.garvovel.photoenhancer.db.GalleryDao;
import com.garvovel.photoenhancer.db.RoomUtils;
import com.garvovel.photoenhancer.ui.activity.EnhanceResultActivity;
import com.garvovel.photoenhancer.ui.activity.MainActivity;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryFragment;
import com.garvovel.photoenhancer.ui.fragment.home.GalleryTypeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The gallery tab over rows put in the database, and the database's queries. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void emptyGallery() {
        // Rows left by an earlier test would otherwise appear in the lists and counts checked
        // here.
        TextToImageTest.clearGallery();
    }

    @Test
    public void galleryListsOpensSharesAZipAndDeletes() throws Exception {
        // The created times set the order: newer at 2000 must list before older at 1000 in the
        // Enhance tab.
        GalleryBean older = row("1", "Enhance", "4", 1000), newer = row("2", "Enhance", "4", 2000);
        // The other two rows land in other tabs: the status 1 row shows the in-progress animation
        // in tab 1, and tab 3 lists exactly one row.
        row("3", "Animate", "4", 3000);
        row("4", "Text to Image", "1", 4000);
        MainActivity main = (MainActivity) AppRun.toMain();
        main.findViewById(R.id.ll_gallery).performClick();
        // The idle lets the tab switch and the list loading run before the fragments are read.
        Screens.idle(700);
        GalleryFragment gallery = (GalleryFragment) main.fragmentList.get(1);
        GalleryTypeFragment enhance = tab(gallery, 0);
        Screens.save(main, "gallery-01-enhance");
        // The Enhance tab lists newest first, so file 2 (created 2000) comes before file 1
        // (created 1000).
        assertEquals(Arrays.asList("2", "1"), fileIds(enhance.list));
        assertEquals(1, tab(gallery, 3).list.size());
        assertEquals("in progress", View.VISIBLE, item(tab(gallery, 1).getMDatabind().recyclerView, 0)
                .findViewById(R.id.lottieView).getVisibility());

        RecyclerView grid = enhance.getMDatabind().recyclerView;
        item(grid, 0).performClick();
        // Outside selection mode, a tap opens the result screen with that row's file id in
        // FILE_ID.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(EnhanceResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra(EnhanceResultActivity.FILE_ID));

        // Select both and share: one zip with both files goes to the share sheet, and selection ends everywhere.
        TextView sel = gallery.getMDatabind().tvSel;
        // Tapping Select starts selection mode; after that, item taps toggle selection instead of
        // opening the result.
        sel.performClick();
        item(grid, 0).performClick();
        item(grid, 1).performClick();
        assertEquals("Choose 2 options", ((TextView) main.findViewById(R.id.tv_sel_position)).getText().toString());
        Screens.save(main, "gallery-02-selected");
        main.findViewById(R.id.iv_share).performClick();
        // The share may be started from the application or from the activity, so both queues are
        // watched; the chooser is then read from the activity's queue.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(main).peekNextStartedActivity() != null, "share sheet");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT; that intent's EXTRA_STREAM is a
        // URI the content resolver can open as the zip.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/zip", send.getType());
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(main.getContentResolver().openInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) names.add(e.getName());
        }
        // Entries follow the list order, newest first, and keep the result files' own names:
        // r2.jpg, then r1.jpg.
        assertEquals(Arrays.asList("r2.jpg", "r1.jpg"), names);
        Screens.idle(300);
        // Once sharing is done, selection mode ends everywhere: the bottom bar hides, the button
        // reads Select again and the tab's flag clears.
        assertEquals(View.GONE, main.findViewById(R.id.rl_sel_bottom).getVisibility());
        assertEquals("Select", sel.getText().toString());
        assertFalse(enhance.isSelect);

        // Select both and delete: rows and files go, the tab shows its empty view and no "Select".
        sel.performClick();
        item(grid, 0).performClick();
        item(grid, 1).performClick();
        main.findViewById(R.id.iv_del).performClick();
        // Delete asks first; the confirm button in the latest dialog carries it out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        Screens.idle(300);
        assertNull(RoomUtils.getGalleryDb().getGalleryForFileid("1"));
        assertNull(RoomUtils.getGalleryDb().getGalleryForFileid("2"));
        // Result and original files go with their rows; one file of each kind is checked.
        assertFalse(new File(newer.getResultImageResult()).exists());
        assertFalse(new File(older.getOriginalImageResult()).exists());
        assertEquals(View.GONE, main.findViewById(R.id.rl_sel_bottom).getVisibility());
        // With the tab empty, the Select button is hidden and the grid shows the empty tip.
        assertEquals(View.GONE, sel.getVisibility());
        assertEquals("You don't have an enhanced project yet!",
                ((TextView) grid.findViewById(R.id.tv_empty_tip)).getText().toString());
        Screens.idle(1000);
        Screens.save(main, "gallery-03-empty");
    }

    @Test
    public void queriesFilterByTypeAndStatusNewestFirstAndDeleteByKeyAndRow() {
        GalleryDao dao = RoomUtils.getGalleryDb();
        // Types, statuses and created times are chosen so that each query's filter and order can
        // be read off; for example, the Enhance rows c at 200 and a at 100 list as c, a.
        GalleryBean a = row("a", "Enhance", "4", 100), b = row("b", "Beauty", "4", 300), c = row("c", "Enhance", "1", 200);
        row("d", "Animate", "1", 400);
        assertEquals(Arrays.asList("c", "a"), fileIds(dao.getListForType("Enhance")));
        // getListForTypeTwo merges two types and still sorts newest first: b at 300, c at 200, a
        // at 100.
        assertEquals(Arrays.asList("b", "c", "a"), fileIds(dao.getListForTypeTwo("Enhance", "Beauty")));
        // Status 1 cuts across types: d at 400 and c at 200.
        assertEquals(Arrays.asList("d", "c"), fileIds(dao.getListForStatus("1")));
        assertNull(dao.getGalleryForFileid("zz"));

        c = dao.getGalleryForFileid("c");
        c.setStatus("4");
        // updateBean returns the number of rows changed, 1 here, and c then drops out of the
        // status 1 list.
        assertEquals(1, dao.updateBean(c));
        assertEquals(Arrays.asList("d"), fileIds(dao.getListForStatus("1")));
        c.setFileType("Edit Image");
        // Inserting a bean whose id already exists replaces that row and returns the same id, so c
        // moves to Edit Image and leaves the Enhance list.
        assertEquals("REPLACE keeps the row id", c.getId(), dao.insertBean(c));
        assertEquals(Arrays.asList("a"), fileIds(dao.getListForType("Enhance")));

        // Only b carries key-b, so this removes b alone and leaves d, c, a, newest first.
        dao.deleteForkey("key-b");
        assertEquals(Arrays.asList("d", "c", "a"), fileIds(dao.getAllList()));
        // deleteList returns how many rows it removed: a and d, so 2.
        assertEquals(2, dao.deleteList(new ArrayList<>(Arrays.asList(dao.getGalleryForFileid("a"), dao.getGalleryForFileid("d")))));
        assertEquals(Arrays.asList("c"), fileIds(dao.getAllList()));
    }

    /** A gallery row put in the database, with its result and original files. */
    private static GalleryBean row(String fileId, String type, String status, long created) {
        // Puts in a row of the given type, status and created time, with files o<id> and r<id> in
        // the app's parent folder; for Animate rows the result path ends in .mp4.
        Context context = RuntimeEnvironment.getApplication();
        String dir = MyConfig.getParentFolder(context);
        boolean video = "Animate".equals(type);
        GalleryBean bean = new GalleryBean(fileId, type, dir + "/o" + fileId + ".jpg", dir + "/r" + fileId + (video ? ".mp4" : ".jpg"));
        bean.setStatus(status);
        bean.setKey("key-" + fileId);
        bean.setCreateTime(created);
        for (String path : new String[]{bean.getOriginalImageResult(), bean.getResultImageResult()}) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
                // The hue is the created time mod 360, so rows get distinct colours; for example,
                // 1000 gives hue 280 and 2000 gives hue 200.
                picture.eraseColor(Color.HSVToColor(new float[]{created % 360, 0.6f, 0.9f}));
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                // A failed write fails the test before any row is stored without its files.
                throw new AssertionError(e);
            }
        }
        // insertBean returns the new row id; storing it back lets later updates and deletes find
        // this row.
        bean.setId((int) RoomUtils.getGalleryDb().insertBean(bean));
        return bean;
    }

    private static GalleryTypeFragment tab(GalleryFragment gallery, int index) {
        return (GalleryTypeFragment) gallery.fragmentList.get(index);
    }

    /**
     * Collects file ids in list order, so assertions check both which rows appear and their order.
     */
    private static List<String> fileIds(List<GalleryBean> rows) {
        List<String> ids = new ArrayList<>();
        for (GalleryBean r : rows) ids.add(r.getFileId());
        return ids;
    }
}
