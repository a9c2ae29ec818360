package com.android.sns.sdk.plugs.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class SnsImageView extends ImageView {

    private final String TAG = "SnsImageView";
    private boolean dispatch = false;

    public SnsImageView(Context context) {
       super(context);
    }

    public SnsImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        float minX = getWidth() * 0.5f * 0.5f;
        float maxX = getWidth() * 0.5f * 1.5f;

        float minY = getHeight() * 0.5f * 0.5f;
        float maxY = getHeight() * 0.5f * 1.5f;

        // only a press inside the central half of the view is accepted
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (x > minX && x < maxX && y > minY && y < maxY) {
                    Log.d("mikoto", x + " " + y);
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onTouchEvent(event);
    }

    void setDispatchEvent(boolean dis) {
        this.dispatch = dis;
    }
}
