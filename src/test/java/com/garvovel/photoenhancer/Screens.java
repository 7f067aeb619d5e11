/*
 * Gives tests two helpers over Robolectric's main looper. idle runs the tasks that fall due within
 * a span of fake time. save lays a screen out at a fixed 720 by 1280 and writes it twice: as a PNG
 * picture, and as a text tree of the visible views with class, id name, text and bounds, indented
 * two spaces per level. Both files go in a screens folder under the directory named by the
 * photoenhancer.outDir system property, or under target when that property is unset.
 */
package com.garvovel.photoenhancer;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

/** Test helper: lets time pass on the main looper, and saves a picture and a text dump of a screen under target/screens. */
public final class Screens {
    /**
     * Every saved screen is measured, laid out and drawn at this fixed size, so pictures do not
     * depend on the display the test runs with.
     */
    static final int WIDTH = 720, HEIGHT = 1280;

    private Screens() {
    }

    public static void idle(long millis) {
        // Advances the main looper's clock by millis and runs each posted task that falls due in
        // that span, so delayed UI work happens without real waiting.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public static void save(Activity activity, String name) throws IOException {
        File dir = new File(System.getProperty("photoenhancer.outDir", "target"), "screens");
        // The result of mkdirs is ignored; if the folder cannot be made, the file stream below
        // throws instead.
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out here with EXACTLY specs pins the decor view to WIDTH by HEIGHT
        // before drawing, whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The text dump starts with the activity's class name and then lists the view tree from
        // the decor view down.
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            dump(root, "", out);
        }
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // Invisible and gone views are skipped together with their whole subtree, so the dump
        // lists only what can be shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // The resource entry name, for example tv_agree, reads better than the number; ids
                // with no resource entry fall back to the plain number.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Bounds are left and top relative to the parent, then the size, for example [0,48
        // 720x96].
        out.println(indent + view.getClass().getSimpleName() + id + text + " [" + view.getLeft() + "," + view.getTop()
                + " " + view.getWidth() + "x" + view.getHeight() + "]");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
