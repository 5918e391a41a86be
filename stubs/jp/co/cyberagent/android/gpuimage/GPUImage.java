package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage, an OpenGL ES renderer that cannot render on the JVM: it runs the filter's
 * set-up, draw and tear-down hooks as a renderer does and returns the source image unshaded.
 */
public class GPUImage {

    private Bitmap image;
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * Returns the source unshaded, unlike the real GPUImage, which renders through the shader.
     */
    public Bitmap getBitmapWithFilterApplied() {
        filter.onInit();
        filter.onDrawArraysPre();
        filter.onDestroy();
        return image.copy(Bitmap.Config.ARGB_8888, false);
    }
}
