/*
 * Shows a saved bitmap under a colour filter the user can change, and lets them share, save or set
 * as wallpaper what is on screen. onCreate decodes the app-private file getfinalbitmap and gives
 * it to a GPUImage with the plain filter. Tapping a thumbnail in the horizontal list re-renders
 * the image through updateview_filters_listview. The three buttons each snapshot the abc layout
 * rather than the GPUImage output, so whatever that layout shows is what gets exported. A banner
 * and an interstitial ad are requested during creation.
 */
package com.ralberex.girlstattos.activities;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralberex.girlstattos.R;
import com.ralberex.girlstattos.adapters.Adapter_Filters;
import com.ralberex.girlstattos.filters.IFAmaroFilter;
import com.ralberex.girlstattos.filters.IFBrannanFilter;
import com.ralberex.girlstattos.filters.IFEarlybirdFilter;
import com.ralberex.girlstattos.filters.IFHefeFilter;
import com.ralberex.girlstattos.filters.IFHudsonFilter;
import com.ralberex.girlstattos.filters.IFInkwellFilter;
import com.ralberex.girlstattos.filters.IFLomofiFilter;
import com.ralberex.girlstattos.filters.IFLordKelvinFilter;
import com.ralberex.girlstattos.filters.IFNashvilleFilter;
import com.ralberex.girlstattos.filters.IFNormalFilter;
import com.ralberex.girlstattos.filters.IFRiseFilter;
import com.ralberex.girlstattos.filters.IFSierraFilter;
import com.ralberex.girlstattos.filters.IFSutroFilter;
import com.ralberex.girlstattos.filters.IFToasterFilter;
import com.ralberex.girlstattos.filters.IFValenciaFilter;
import com.ralberex.girlstattos.filters.IFWaldenFilter;
import com.ralberex.girlstattos.filters.IFXproIIFilter;
import com.ralberex.girlstattos.others.Globals;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class FinalImageActivity extends AppCompatActivity {

    Button share_fi,dwnload_fi;
    /**
     * The three button handlers each render this layout into a bitmap, and its current width and
     * height set that bitmap's size.
     */
    RelativeLayout abc;
    TextView title;
    String imgpath;

    Typeface typeface;

    HorizontalListView filterslist;
    /**
     * Thumbnail order must match the position branches in updateview_filters_listview: index 0 is
     * the unfiltered image, and 16 maps to IFXproIIFilter.
     */
    public static int filterImagesArray[] = {R.drawable.if_normal,R.drawable.if_amaro,R.drawable.if_brannan,R.drawable.if_earlybird,R.drawable.if_heffer,R.drawable.if_hudson,R.drawable.if_inkwell,R.drawable.if_lomofilter,R.drawable.if_lordkelvin,R.drawable.if_nashville,R.drawable.if_risefilter,R.drawable.if_sierra,R.drawable.if_sutro,R.drawable.if_toaster,R.drawable.if_valencia,R.drawable.if_walden,R.drawable.if_expro};
    /**
     * returnedBitmap is replaced by every button click with a fresh snapshot of abc. Finalbitmap
     * is the decoded source image and is only assigned in onCreate.
     */
    Bitmap returnedBitmap,Finalbitmap;
    Button setwallpaper;
    /**
     * Keeps the source image across filter changes. Each filter is applied to the original bitmap
     * rather than stacked on the previous result, because the rendered output goes to mainimage
     * and is never fed back.
     */
    public GPUImage mGPUImage;
    public ImageView mainimage;

    InterstitialAd mInterstitialAd;


    /**
     * Builds a new interstitial on each call, replacing any earlier one in mInterstitialAd, and
     * starts loading it with the given request. The listener shows it as soon as loading
     * completes, so the ad appears over this screen whenever that happens rather than at a chosen
     * point.
     */
    public void displayInterstitial(AdRequest adRequest) {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Globals.interstitialKey);
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded(){

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

        });

    }




    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_image);


        filterslist = (HorizontalListView) findViewById(R.id.filterslist);
        filterslist.setAdapter(new Adapter_Filters(FinalImageActivity.this, filterImagesArray));



        mAdView = (AdView) findViewById(R.id.adView_fi);
        // The same request object is used for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        displayInterstitial(adRequest);




        title = (TextView) findViewById(R.id.titletoolbarfinal);
        setwallpaper = (Button) findViewById(R.id.setaswallp);
        abc = (RelativeLayout) findViewById(R.id.abc);


        typeface = Typeface.createFromAsset(getAssets(),"fonts/Quicksand-Italic.otf");
        title.setTypeface(typeface);

        // Reads the source image from the app-private file getfinalbitmap. If opening or closing
        // throws IOException, the trace is printed and Finalbitmap stays null. If the bytes cannot
        // be decoded, decodeStream returns null.
        try {
            FileInputStream finalbitmapStream = openFileInput("getfinalbitmap");
            Finalbitmap = BitmapFactory
                    .decodeStream(finalbitmapStream);
            finalbitmapStream.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        share_fi = (Button) findViewById(R.id.share_fi_x);
        dwnload_fi = (Button) findViewById(R.id.dwnld_fi_x);

        imgpath = getIntent().getStringExtra("sent_final_image");
        mainimage = (ImageView) findViewById(R.id.final_image);


        // Starts with IFNormalFilter, matching thumbnail 0, so the first image shown is the
        // unfiltered entry of the list.
        mGPUImage = new GPUImage(FinalImageActivity.this);
        mGPUImage.setImage(Finalbitmap);
        mGPUImage.setFilter(new IFNormalFilter(FinalImageActivity.this));

        mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());

        share_fi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Snapshot of abc at its current laid-out size. The background is painted first,
                // or plain white when abc has none, and then abc draws itself over it.
                // createBitmap throws IllegalArgumentException if either dimension is zero.
                returnedBitmap = Bitmap.createBitmap(abc.getWidth(), abc.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                Drawable bgDrawable =abc.getBackground();
                if (bgDrawable!=null)
                    bgDrawable.draw(canvas);
                else
                    canvas.drawColor(Color.WHITE);
                abc.draw(canvas);

                // saveBitmapToSD returns the written file's path, or null, in which case nothing
                // is shared.
                String currentImagePath = new Globals().saveBitmapToSD(FinalImageActivity.this, returnedBitmap);
                if (currentImagePath == null)
                    return;
                // The share intent carries a file Uri built from that path, and createChooser lets
                // the user pick the receiving app each time.
                Uri currentImageUri = Uri.fromFile(new File(currentImagePath));

                Intent sharing = new Intent(Intent.ACTION_SEND);
                sharing.setType("image/*");
                sharing.putExtra(Intent.EXTRA_STREAM, currentImageUri);
                startActivity(Intent.createChooser(sharing, "Share image using"));


            }

        });


        dwnload_fi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same snapshot as the share button. The toast only appears when saveBitmapToSD
                // returns a non-null path, so a failed save shows no message.
                returnedBitmap = Bitmap.createBitmap(abc.getWidth(), abc.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                Drawable bgDrawable =abc.getBackground();
                if (bgDrawable!=null)
                    bgDrawable.draw(canvas);
                else
                    canvas.drawColor(Color.WHITE);
                abc.draw(canvas);

                if (new Globals().saveBitmapToSD(FinalImageActivity.this, returnedBitmap) != null)
                    Toast.makeText(getApplicationContext(),"Image downloaded..!!!",Toast.LENGTH_SHORT).show();

            }
        });

        setwallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same snapshot again, handed straight to WallpaperManager without being written
                // to a file.
                returnedBitmap = Bitmap.createBitmap(abc.getWidth(), abc.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                Drawable bgDrawable =abc.getBackground();
                if (bgDrawable!=null)
                    bgDrawable.draw(canvas);
                else
                    canvas.drawColor(Color.WHITE);
                abc.draw(canvas);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(FinalImageActivity.this);
                // On IOException only the stack trace is printed and no toast is shown.
                try {
                    wallpaperManager.setBitmap(returnedBitmap);
                    Toast.makeText(getApplicationContext(),"Image, set as wallpaper",Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });


        // The clicked position indexes filterImagesArray, so it is passed unchanged to pick the
        // matching filter.
        filterslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                updateview_filters_listview(position);

            }
        });
    }

    /**
     * Maps a thumbnail position to a new filter instance and re-renders mainimage from the
     * original source bitmap. For example, tapping the seventh thumbnail gives x = 6, which sets
     * IFInkwellFilter. A value matching no branch leaves the current filter in place but still
     * re-renders. Every call builds a fresh filter, so IFBrannanFilter, for one, decodes its five
     * lookup bitmaps from resources again on each tap.
     */
    public void updateview_filters_listview(int x){

        if(x==0){
            mGPUImage.setFilter(new IFNormalFilter(FinalImageActivity.this));
        }
        if(x==1)
        {
            mGPUImage.setFilter(new IFAmaroFilter(FinalImageActivity.this));
        }
        if(x==2)
        {
            mGPUImage.setFilter(new IFBrannanFilter(FinalImageActivity.this));
        }
        if(x==3)
        {
            mGPUImage.setFilter(new IFEarlybirdFilter(FinalImageActivity.this));
        }
        if(x==4)
        {
            mGPUImage.setFilter(new IFHefeFilter(FinalImageActivity.this));
        }

        if(x==5)
        {
            mGPUImage.setFilter(new IFHudsonFilter(FinalImageActivity.this));
        }

        if(x==6)
        {
            mGPUImage.setFilter(new IFInkwellFilter(FinalImageActivity.this));
        }

        if(x==7)
        {
            mGPUImage.setFilter(new IFLomofiFilter(FinalImageActivity.this));
        }

        if(x==8)
        {
            mGPUImage.setFilter(new IFLordKelvinFilter(FinalImageActivity.this));
        }

        if(x==9)
        {
            mGPUImage.setFilter(new IFNashvilleFilter(FinalImageActivity.this));
        }

        if(x==10)
        {

            mGPUImage.setFilter(new IFRiseFilter(FinalImageActivity.this));
        }
        if(x==11)
        {
            mGPUImage.setFilter(new IFSierraFilter(FinalImageActivity.this));
        }

        if(x==12)
        {
            mGPUImage.setFilter(new IFSutroFilter(FinalImageActivity.this));
        }
        if(x==13)
        {
            mGPUImage.setFilter(new IFToasterFilter(FinalImageActivity.this));
        }

        if(x==14)
        {
            mGPUImage.setFilter(new IFValenciaFilter(FinalImageActivity.this));
        }

        if(x==15)
        {
            mGPUImage.setFilter(new IFWaldenFilter(FinalImageActivity.this));
        }

        if(x==16)
        {
            mGPUImage.setFilter(new IFXproIIFilter(FinalImageActivity.this));
        }

        if(x==17)
        {
            mGPUImage.setFilter(new IFXproIIFilter(FinalImageActivity.this));
        }

        // Runs after whichever branch matched, so the view shows the source image under whatever
        // filter is now set.
        mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back key. The call still falls through to super,
        // whose result is returned.
        if(item.getItemId()==android.R.id.home)
        {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
