package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the banner view. There is no ad server: it is a plain grey view of its ad size that
 * keeps the request it was asked to load.
 */
public class BaseAdView extends View {
    public AdSize size;
    public String adUnitId;
    public AdRequest request;

    public BaseAdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public final void setAdSize(AdSize size) {
        this.size = size;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only stores the request; Google Mobile Ads would fetch an ad.
     */
    public final void loadAd(AdRequest request) {
        this.request = request;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
    }
}
