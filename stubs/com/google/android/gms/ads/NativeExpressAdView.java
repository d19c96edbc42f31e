// Stand-in for Google's ad view: no ad SDK or ad service is reached. It shows a plain grey block
// with its ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class NativeExpressAdView extends TextView {

    public NativeExpressAdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setPadding(24, 48, 24, 48);
    }

    /**
     * This stub only shows the id as text; the real view uses it to load ads.
     */
    public void setAdUnitId(String adUnitId) {
        setText("Ad " + adUnitId);
    }
}
