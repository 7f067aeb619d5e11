/*
 * Part of the stand-in of the app's server (see BackendServer): the picture work behind its AI endpoints,
 * done with plain pixel arithmetic on the request's own picture or prompt (no outside service, no stored
 * results).
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    static byte[] jpeg(BufferedImage img) throws IOException {
        BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        int w = img.getWidth(), h = img.getHeight();
        rgb.setRGB(0, 0, w, h, img.getRGB(0, 0, w, h, null, 0, w), 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(rgb, "jpg", out);
        return out.toByteArray();
    }

    /**
     * "Enhance": per-channel levels stretched between the 1st and 99th percentile, then brightened a little.
     * With colour set, the luminance is also mapped onto a warm ramp and mixed in (colourises grey pictures).
     */
    static BufferedImage enhance(BufferedImage src, boolean colour) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        int[][] hist = new int[3][256];
        for (int p : px) {
            hist[0][(p >> 16) & 255]++;
            hist[1][(p >> 8) & 255]++;
            hist[2][p & 255]++;
        }
        int[] lo = new int[3], hi = new int[3];
        for (int c = 0; c < 3; c++) {
            lo[c] = percentile(hist[c], px.length, 0.01);
            hi[c] = Math.max(lo[c] + 1, percentile(hist[c], px.length, 0.99));
        }
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int[] v = {(p >> 16) & 255, (p >> 8) & 255, p & 255};
            for (int c = 0; c < 3; c++) {
                double x = clamp01((v[c] - lo[c]) / (double) (hi[c] - lo[c]));
                v[c] = (int) Math.round(255 * Math.pow(x, 0.85));
            }
            if (colour) {
                double l = (0.299 * v[0] + 0.587 * v[1] + 0.114 * v[2]) / 255.0;
                int r = (int) (255 * clamp01(l * 1.15 + 0.05)), g = (int) (255 * clamp01(l * 0.95)), b = (int) (255 * clamp01(l * 0.75));
                v[0] = (v[0] + r) / 2;
                v[1] = (v[1] + g) / 2;
                v[2] = (v[2] + b) / 2;
            }
            out[i] = 0xFF000000 | (v[0] << 16) | (v[1] << 8) | v[2];
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, out, 0, w);
        return img;
    }

    /** "Beauty": whitening (0..100) lifts and lightens, smoothing (0..100) blends in a 5x5 box blur. */
    static BufferedImage beautify(BufferedImage src, int whitening, int smoothing) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        double s = Math.max(0, Math.min(100, smoothing)) / 100.0;
        double wt = Math.max(0, Math.min(100, whitening)) / 100.0;
        int[] blur = s > 0 ? boxBlur(px, w, h, 2) : px;
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int a = px[i], b = blur[i], o = 0;
            for (int shift = 16; shift >= 0; shift -= 8) {
                double v = ((a >> shift) & 255) * (1 - s) + ((b >> shift) & 255) * s;
                v = v + (255 - v) * 0.35 * wt;
                o |= ((int) Math.round(Math.min(255, v))) << shift;
            }
            out[i] = 0xFF000000 | o;
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, out, 0, w);
        return img;
    }

    /**
     * "Animate": a 2 s H.264 .mp4 (jcodec) made from the picture, fitted into 360 px: it zooms in on the middle
     * and back out while swaying a little, 12 frames a second.
     */
    static byte[] animate(BufferedImage src) throws IOException {
        double fit = Math.min(1.0, 360.0 / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(16, (int) (src.getWidth() * fit)) & ~1, h = Math.max(16, (int) (src.getHeight() * fit)) & ~1;
        java.io.File tmp = java.io.File.createTempFile("animate", ".mp4");
        try {
            org.jcodec.api.SequenceEncoder enc = org.jcodec.api.SequenceEncoder.createSequenceEncoder(tmp, 12);
            for (int f = 0; f < 24; f++) {
                double t = Math.sin(Math.PI * f / 23.0);
                double zoom = 1 + 0.12 * t, sway = 0.03 * Math.sin(2 * Math.PI * f / 23.0);
                org.jcodec.common.model.Picture pic = org.jcodec.common.model.Picture.create(w, h, org.jcodec.common.model.ColorSpace.RGB);
                byte[] rgb = pic.getPlaneData(0);
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        double u = 0.5 + ((x + 0.5) / w - 0.5 + sway) / zoom, v = 0.5 + ((y + 0.5) / h - 0.5) / zoom;
                        int sx = Math.min(src.getWidth() - 1, Math.max(0, (int) (u * src.getWidth())));
                        int sy = Math.min(src.getHeight() - 1, Math.max(0, (int) (v * src.getHeight())));
                        int p = src.getRGB(sx, sy), i = 3 * (y * w + x);
                        rgb[i] = (byte) (((p >> 16) & 255) - 128);
                        rgb[i + 1] = (byte) (((p >> 8) & 255) - 128);
                        rgb[i + 2] = (byte) ((p & 255) - 128);
                    }
                }
                enc.encodeNativeFrame(pic);
            }
            enc.finish();
            return java.nio.file.Files.readAllBytes(tmp.toPath());
        } finally {
            tmp.delete();
        }
    }

    /** "Image to image": the picture scaled to w x h, posterised and tinted with a colour taken from the prompt. */
    static BufferedImage stylize(BufferedImage src, String prompt, int w, int h) {
        int[] tint = colour(prompt.hashCode());
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = src.getRGB(x * src.getWidth() / w, y * src.getHeight() / h);
                int o = 0;
                for (int c = 0; c < 3; c++) {
                    int v = (p >> (16 - 8 * c)) & 255;
                    v = (v / 43) * 51;
                    v = (v * 3 + tint[c]) / 4;
                    o |= Math.min(255, v) << (16 - 8 * c);
                }
                img.setRGB(x, y, o);
            }
        }
        return img;
    }

    /** "Text to image": a w x h picture whose colours and waves come from the prompt's words. */
    static BufferedImage fromPrompt(String prompt, int w, int h) {
        String[] words = prompt.trim().toLowerCase().split("\\s+");
        int[] c1 = colour(words[0].hashCode()), c2 = colour(words[words.length - 1].hashCode() * 31 + words.length);
        double f = 2 + Math.abs(prompt.hashCode() % 7);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double t = 0.5 + 0.25 * Math.sin(f * Math.PI * x / w) + 0.25 * Math.cos(f * Math.PI * y / h * 0.7);
                int o = 0;
                for (int c = 0; c < 3; c++) o |= ((int) (c1[c] * (1 - t) + c2[c] * t) & 255) << (16 - 8 * c);
                img.setRGB(x, y, o);
            }
        }
        return img;
    }

    /** "Super resolution": the picture scaled up by a whole factor, bilinear. */
    static BufferedImage scale(BufferedImage src, int f) {
        BufferedImage img = new BufferedImage(src.getWidth() * f, src.getHeight() * f, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, img.getWidth(), img.getHeight(), null);
        g.dispose();
        return img;
    }

    /** "Face merge": the face picture fitted into an ellipse in the middle of the template, blended in with soft edges. */
    static BufferedImage merge(BufferedImage face, BufferedImage template) {
        int w = template.getWidth(), h = template.getHeight();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x + 0.5 - w / 2.0) / (w / 4.0), dy = (y + 0.5 - h / 2.0) / (h / 4.0), d = dx * dx + dy * dy;
                int p = template.getRGB(x, y), o = p;
                if (d < 1) {
                    double a = clamp01((1 - d) * 3);
                    int q = face.getRGB(Math.min(face.getWidth() - 1, (int) ((dx + 1) / 2 * face.getWidth())),
                            Math.min(face.getHeight() - 1, (int) ((dy + 1) / 2 * face.getHeight())));
                    o = 0;
                    for (int s = 16; s >= 0; s -= 8)
                        o |= ((int) Math.round(((p >> s) & 255) * (1 - a) + ((q >> s) & 255) * a)) << s;
                }
                img.setRGB(x, y, o);
            }
        }
        return img;
    }

    /** "Paper erasure": pixels near the picture's median brightness (the paper) or lighter turn white; strokes stay. */
    static BufferedImage erase(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = src.getRGB(0, 0, w, h, null, 0, w), lum = new int[px.length], hist = new int[256];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            lum[i] = (299 * ((p >> 16) & 255) + 587 * ((p >> 8) & 255) + 114 * (p & 255)) / 1000;
            hist[lum[i]]++;
        }
        int paper = percentile(hist, px.length, 0.5);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < px.length; i++) img.setRGB(i % w, i / w, lum[i] >= paper * 0.85 ? 0xFFFFFF : px[i]);
        return img;
    }

    private static int[] colour(int seed) {
        float hue = ((seed & 0x7fffffff) % 360) / 360f;
        int rgb = java.awt.Color.HSBtoRGB(hue, 0.55f, 0.9f);
        return new int[]{(rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255};
    }

    private static int[] boxBlur(int[] px, int w, int h, int r) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0, n = 0;
                for (int dy = -r; dy <= r; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= h) continue;
                    for (int dx = -r; dx <= r; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= w) continue;
                        int p = px[yy * w + xx];
                        sr += (p >> 16) & 255;
                        sg += (p >> 8) & 255;
                        sb += p & 255;
                        n++;
                    }
                }
                out[y * w + x] = 0xFF000000 | ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
            }
        }
        return out;
    }

    private static int percentile(int[] hist, int total, double q) {
        long target = (long) (total * q), sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += hist[i];
            if (sum > target) return i;
        }
        return 255;
    }

    private static double clamp01(double v) {
        return v < 0 ? 0 : v > 1 ? 1 : v;
    }
}
