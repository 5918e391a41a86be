/*
 * Robolectric tests for the screen that shows the finished picture. Setup writes a red 40 by 30
 * PNG to a private app file, builds the activity and drains the main looper. The tests then press
 * its buttons and menu items and read the filter that GPUImage holds through reflection. Saved,
 * shared and wallpaper images are checked against the laid-out size of abc and the red centre.
 */
package com.ralberex.girlstattos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.ralberex.girlstattos.R;
import com.ralberex.girlstattos.filters.IFBrannanFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalImageActivityTest {

    private Bitmap picture;
    private FinalImageActivity activity;

    @Before
    public void openScreenOnPicture() throws Exception {
        picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // This is written before the activity is built, so the file already exists when setup runs
        // the activity's lifecycle.
        picture.compress(Bitmap.CompressFormat.PNG, 100,
                RuntimeEnvironment.getApplication().openFileOutput("getfinalbitmap", Context.MODE_PRIVATE));
        activity = Robolectric.buildActivity(FinalImageActivity.class).setup().get();
        // Runs the callback that InterstitialAd.loadAd posted to the main looper, so isLoaded is
        // already true at the first test line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheFinishedImage() {
        // sameAs compares pixels, not objects; GPUImage here returns an unshaded copy, so the
        // preview matches the red source.
        assertTrue(picture.sameAs(shown()));
        // One thumbnail per filter, matching the 17 distinct filter classes counted in the test
        // below.
        assertEquals(17, activity.filterslist.getAdapter().getCount());
        assertSame(activity.typeface, activity.title.getTypeface());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void onlyHomeClosesTheScreen() {
        // A menu id other than home must leave the activity open.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share_fi_x));
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingAFilterReRendersThePreview() throws Exception {
        Bitmap before = shown();
        // Goes through the list's click listener with a null view, so that listener must not read
        // the clicked view.
        activity.filterslist.performItemClick(null, 2, 2);
        // GPUImage keeps its filter in a private field, so the test reads it by reflection on the
        // class that declares it.
        assertTrue(field(activity.mGPUImage, GPUImage.class, "filter") instanceof IFBrannanFilter);
        // This checks identity, not pixels: each render returns a new copy, so a re-render yields
        // a different Bitmap object even though the pixels are unchanged.
        assertNotSame(before, shown());
    }

    @Test
    public void everyFilterDecodesTheTexturesItsShaderSamples() throws Exception {
        Set<Class<?>> filters = new HashSet<>();
        for (int x = 0; x < FinalImageActivity.filterImagesArray.length; x++) {
            // Calls the per-position update directly for every entry, bypassing the list.
            activity.updateview_filters_listview(x);
            Object filter = field(activity.mGPUImage, GPUImage.class, "filter");
            filters.add(filter.getClass());
            // bitmaps is declared in InstaFilter, the direct superclass of every IF filter, so
            // getSuperclass is where getDeclaredField finds it.
            Bitmap[] bitmaps = (Bitmap[]) field(filter, filter.getClass().getSuperclass(), "bitmaps");
            String shader = (String) field(filter, GPUImageFilter.class, "fragmentShader");
            for (int i = 0; i < bitmaps.length; i++) {
                assertNotNull(bitmaps[i]);
                // For each filled slot i, the shader must declare inputImageTexture(i+2), the name
                // that onDrawArraysPre binds; one bitmap therefore needs inputImageTexture2.
                assertTrue(shader.contains("uniform sampler2D inputImageTexture" + (i + 2) + ";"));
            }
            // Nothing may follow the last slot: with one bitmap, any mention of inputImageTexture3
            // fails, and for IFNormalFilter, with zero bitmaps, inputImageTexture2 must be absent.
            assertFalse(shader.contains("inputImageTexture" + (bitmaps.length + 2)));
        }
        // The set counts distinct classes, so two positions that share a filter class would bring
        // the total below 17.
        assertEquals(17, filters.size());
    }

    @Test
    public void shareSavesTheSnapshotAndOpensAChooser() throws Exception {
        activity.share_fi.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sharing = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sharing.getAction());
        assertEquals("image/*", sharing.getType());
        Uri stream = sharing.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri's path is opened as a plain file path, so the shared Uri must point at a
        // file on disk.
        assertSnapshot(BitmapFactory.decodeStream(new FileInputStream(stream.getPath())));
    }

    @Test
    public void downloadSavesANewFileEachClick() throws Exception {
        activity.dwnload_fi.performClick();
        activity.dwnload_fi.performClick();
        // Only the latest toast is read, so this checks the second click; the count of two files
        // below shows that the first click saved too.
        assertEquals("Image downloaded..!!!", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)).listFiles();
        assertEquals(2, saved.length);
        // listFiles gives no fixed order, but both files are snapshots of the same view, so either
        // index works.
        assertSnapshot(BitmapFactory.decodeStream(new FileInputStream(saved[1])));
    }

    @Test
    public void setAsWallpaperHandsOnTheSnapshot() {
        activity.setwallpaper.performClick();
        assertEquals("Image, set as wallpaper", ShadowToast.getTextOfLatestToast());
        // The Robolectric wallpaper shadow keeps the bitmap set for the system screen, so it can
        // be read back here.
        assertSnapshot(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aFailedSaveIsNotReportedAndDoesNotCrash() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file sits where the app folder belongs: mkdirs fails quietly, createTempFile
        // throws, and saveBitmapToSD returns null.
        new File(pictures, activity.getString(R.string.app_name)).createNewFile();
        activity.dwnload_fi.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.share_fi.performClick();
        // With no saved path, share must start no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private Bitmap shown() {
        // Assumes the preview holds a BitmapDrawable; any other drawable makes this cast throw.
        return ((BitmapDrawable) activity.mainimage.getDrawable()).getBitmap();
    }

    /** The saved image is abc at its laid-out size, showing the red picture at its centre. */
    private void assertSnapshot(Bitmap saved) {
        // Sizes are compared with abc rather than the 40 by 30 source, so the image was drawn from
        // the view and not copied from the bitmap.
        assertEquals(activity.abc.getWidth(), saved.getWidth());
        assertEquals(activity.abc.getHeight(), saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    private static Object field(Object owner, Class<?> declaringClass, String name) throws Exception {
        // getDeclaredField sees only the fields of that exact class, which is why callers pass the
        // declaring class instead of the object's runtime class.
        Field field = declaringClass.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
