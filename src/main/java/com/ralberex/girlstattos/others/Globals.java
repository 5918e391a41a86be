/*
 * Holds a static ad unit id and an instance helper that writes a bitmap to shared storage; the
 * class keeps no other state.
 */
package com.ralberex.girlstattos.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.ralberex.girlstattos.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Globals {

    /** AdMob's published test interstitial id: the app has no ad account of its own. */
    public static String interstitialKey = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Saves the bitmap as a new PNG file, under a new name each call, in the app's folder under
     * the public Pictures directory, and returns that file's path; null when it can't be written.
     */
    public String saveBitmapToSD(Context context, Bitmap bitmap) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
        // The result is ignored, so a failure shows up in createTempFile below, which throws
        // IOException when the folder is missing or is a plain file.
        folder.mkdirs();
        try {
            // createTempFile inserts a generated part between the prefix and the suffix, so
            // repeated saves never overwrite one another.
            File file = File.createTempFile("image_", ".png", folder);
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
