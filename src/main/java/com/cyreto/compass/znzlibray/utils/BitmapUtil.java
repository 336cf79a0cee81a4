/*
 * Writes bitmaps out, either as a JPEG file in the app's cache folder or into the device gallery
 * through MediaStore.
 */
package com.cyreto.compass.znzlibray.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.cyreto.compass.znzlibray.ZnzApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap to file and to the gallery.
 */
public class BitmapUtil {

    /**
     * Writes the bitmap at full quality into the cache folder.
     */
    public static File BitmapToFile(Bitmap bitmap) {
        // The cache folder is private to the app, and the system may clear it when space runs low.
        File file = new File(ZnzApplication.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write error the File is still returned, though the file on disk may be partial
            // or absent.
            e.printStackTrace();
        }
        return file;
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // The title is img_ plus the current time; the description is null.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "img_" + System.currentTimeMillis(), null);
    }
}
