// Stand-in for Google Mobile Ads' banner AdView (obfuscated p3.j_2; not served here): no network,
// loading shows a plain placeholder box of the ad size.
package p3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads2.AdRequest;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public h_2 adSize;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner: a grey box of adSize labelled "Ad". */
    public void a(AdRequest request) {
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        box.setTextColor(Color.DKGRAY);
        float density = getResources().getDisplayMetrics().density;
        addView(box, new LayoutParams(Math.round(adSize.width * density),
                Math.round(adSize.height * density), Gravity.CENTER));
    }
}
