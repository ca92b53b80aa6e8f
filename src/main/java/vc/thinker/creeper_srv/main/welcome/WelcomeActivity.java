/*
 * Welcome screen that shows a swipeable guide. It hides the action bar, decodes four drawables
 * into bitmaps and gives them to a GuidePagerAdapter on the ViewPager. The bitmaps are kept in a
 * field so that onDestroy can recycle each one.
 */
package vc.thinker.creeper_srv.main.welcome;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.ImageLoader;

public class WelcomeActivity  extends AppCompatActivity {


    private ViewPager viewPager;
    private RadioGroup indicatorGroup;
    private Bitmap[] pageBitmaps;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        getWindow().setBackgroundDrawableResource( R.color.white );
        android.support.v7.app.ActionBar ab = getSupportActionBar();
        // Guarded because getSupportActionBar returns null when the theme has no action bar.
        if( ab != null )
        {
            ab.hide();
        }

        setContentView(R.layout.activity_welcome);
        indicatorGroup = (RadioGroup) findViewById(R.id.rg_indicator);

        pageBitmaps = new Bitmap[]{ImageLoader.decodeResource(this,R.drawable.welcome_0),ImageLoader.decodeResource(this,R.drawable.welcome_1),ImageLoader.decodeResource(this,R.drawable.welcome_2),ImageLoader.decodeResource(this,R.drawable.welcome_3)};

        viewPager = (ViewPager) findViewById(R.id.vp_welcome);
        // The activity is passed twice: once as the owner to finish, and once as the context for
        // the views and navigation.
        GuidePagerAdapter adapter = new GuidePagerAdapter(this,this,pageBitmaps);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After each bitmap is recycled, the ImageViews built from them must not be drawn again.
        for( int i=0;i<pageBitmaps.length;i++ )
        {
            pageBitmaps[i].recycle();
        }
    }
}
