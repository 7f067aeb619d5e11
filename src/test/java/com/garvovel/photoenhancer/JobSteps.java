package com.garvovel.photoenhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.garvovel.photoenhancer.ui.activity.EnhanceResultActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** Test helper for the picture jobs: signing in, waiting for the server, the popups' buttons, the device's album. */
public final class JobSteps {
    private JobSteps() {
    }

    /** Lets the main looper run until the condition holds (at most 15 s of real time). */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting: " + what);
            Screens.idle(100);
            Thread.sleep(20);
        }
    }

    /** Signs in through the app's own account login, as its login screen does. */
    public static void signIn(String user, String password) throws InterruptedException {
        signIn(c -> ApiHelper.accountLogin(user, password, c));
    }

    /** Signs in as the sign-in sheet does with the ID token that Google hands back. */
    public static void signInWithGoogle(String idToken) throws InterruptedException {
        signIn(c -> ApiHelper.googlelogin(idToken, c));
    }

    private static void signIn(java.util.function.Consumer<RequestCallback> login) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        login.accept(new RequestCallback() {
            @Override
            public void success(XResult result) {
                done.set(true);
            }

            @Override
            public void onError(String code, String msg) {
                fail("login failed: " + code + " " + msg);
            }
        });
        until("login", done::get);
        assertTrue(ApiConfig.getInstance().isLogin());
    }

    /**
     * Home carousel → guide → photo examples → album (showing the one picture of the device) → enhance → processing
     * → the result screen, as a person taps through them.
     */
    public static EnhanceResultActivity enhanceFromHome(Activity main) throws Exception {
        main.findViewById(R.id.ll_all).performClick();
        tapPopupStart(main); // the guide
        tapPopupStart(main); // the photo examples
        Activity album = AppRun.follow(main);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        Screens.save(album, "album"); // lays the grid out
        until("the album's thumbnail", () -> ((ImageView) grid.findViewById(R.id.iv_image)).getDrawable() != null);
        Screens.save(album, "album");
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity enhance = AppRun.follow(album);
        enhance.findViewById(R.id.tv_start).performClick();
        Activity processing = AppRun.follow(enhance);
        until("the result", () -> shadowOf(processing).peekNextStartedActivity() != null);
        EnhanceResultActivity result = (EnhanceResultActivity) AppRun.follow(processing);
        Screens.idle(500);
        return result;
    }

    /** Taps "Start" on the popup on top of the activity's window. */
    public static void tapPopupStart(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof BasePopupView) {
                child.findViewById(R.id.tv_start).performClick();
                Screens.idle(300);
                return;
            }
        }
        fail("no popup is showing");
    }

    /**
     * A 400x300 portrait: a skin-coloured face on grey, black and white strips at the bottom (the face stand-in
     * finds a face in it and in what the enhance stand-in makes of it).
     */
    public static Bitmap portrait() {
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(128, 128, 128));
        Paint p = new Paint();
        p.setColor(Color.rgb(224, 172, 144));
        c.drawOval(120, 30, 280, 250, p);
        p.setColor(Color.BLACK);
        c.drawRect(0, 270, 400, 285, p);
        p.setColor(Color.WHITE);
        c.drawRect(0, 285, 400, 300, p);
        return b;
    }

    /**
     * The device's media store ("media" authority) for the album query and the gallery saves: rows kept in
     * memory, each with its file (DATA) in the app's cache.
     */
    public static class DeviceAlbum extends ContentProvider {
        public final List<ContentValues> rows = new ArrayList<>();

        /** The media store of a device holding one picture, which the app may read. */
        public static DeviceAlbum with(Bitmap picture) throws IOException {
            DeviceAlbum album = Robolectric.setupContentProvider(DeviceAlbum.class, MediaStore.AUTHORITY);
            album.addPicture(picture);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            return album;
        }

        /** A picture taken on the device: written as a JPEG and inserted into the media store. */
        public String addPicture(Bitmap bitmap) throws IOException {
            File f = new File(getContext().getCacheDir(), "DCIM/photo" + rows.size() + ".jpg");
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DATA, f.getPath());
            v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            return f.getPath();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) {
                ContentValues row = rows.get(i);
                if (!uri.getPath().equals(row.getAsString("table"))) continue;
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) values[c] = row.get(projection[c]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("table", uri.getPath());
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                File f = new File(getContext().getCacheDir(), "media/" + rows.size() + "_" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                f.getParentFile().mkdirs();
                row.put(MediaStore.MediaColumns.DATA, f.getPath());
            }
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File f = new File(rows.get((int) ContentUris.parseId(uri)).getAsString(MediaStore.MediaColumns.DATA));
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
