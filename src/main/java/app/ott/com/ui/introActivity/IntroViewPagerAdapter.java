/*
 * Pager adapter that builds one intro page per ScreenItem, in list order. Each page is inflated
 * from one layout and filled with that item's title, description and image. The page is added to
 * the pager's container, then removed when the pager drops it. The page view itself is the key
 * object the pager tracks, so isViewFromObject compares by identity.
 */
package app.ott.com.ui.introActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.ott.com.R;

import java.util.List;

public class IntroViewPagerAdapter extends PagerAdapter {
    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the inflated page is returned rather than the container;
        // it is added by hand below.
        View layoutScreen = LayoutInflater.from(mContext).inflate(R.layout.layout_screen, container, false);
        // position must be below getCount, or the list throws.
        ScreenItem screenItem = mListScreen.get(position);
        ((TextView) layoutScreen.findViewById(R.id.intro_title)).setText(screenItem.title);
        ((TextView) layoutScreen.findViewById(R.id.intro_description)).setText(screenItem.description);
        ((ImageView) layoutScreen.findViewById(R.id.intro_img)).setImageResource(screenItem.screenImg);
        container.addView(layoutScreen);
        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
