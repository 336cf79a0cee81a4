/**
 * Stand-in for the Luban image compressor (top.zibin.luban), which the registry does not serve:
 * only the calls this app makes. On a background thread, each loaded image is scaled to 1280 px at
 * most on its long side and written as a JPEG into the app's cache dir; a file of at most
 * ignoreBy KB comes back unchanged. The listener hears back on the main thread, once per input.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Luban {

    /** Longest side, in pixels, of a compressed image. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 75;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of at most this many KB are handed back as they are. */
        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        /** Every caller passes false: images are always written as JPEG. */
        public Builder setFocusAlpha(boolean focusAlpha) {
            // The flag is ignored here; in Luban, true makes the output a PNG so that transparency
            // is kept, and only false gives a JPEG.
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (String path : paths) {
                main.post(listener::onStart);
                WORKER.execute(() -> {
                    try {
                        File result = compress(path);
                        main.post(() -> listener.onSuccess(result));
                    } catch (Throwable e) {
                        main.post(() -> listener.onError(e));
                    }
                });
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = scaleAndRotate(BitmapFactory.decodeFile(source.getAbsolutePath(), options),
                    rotationOf(source));
            File dir = new File(context.getCacheDir(), "luban");
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static int rotationOf(File file) {
            try {
                int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }

        private static Bitmap scaleAndRotate(Bitmap bitmap, int degrees) {
            int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            float scale = longSide > MAX_SIDE ? MAX_SIDE / (float) longSide : 1f;
            if (scale == 1f && degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degrees);
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (result != bitmap) {
                bitmap.recycle();
            }
            return result;
        }
    }
}
