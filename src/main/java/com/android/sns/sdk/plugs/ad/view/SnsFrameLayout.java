/*
 * Base for SDK frame views. Its constructor inflates a named layout into the view itself, then
 * fills each field marked @BindView with the matching child and gives every child the same click
 * listener. Both abstract methods are called from this constructor, so they run before the
 * subclass's constructor and field initializers and must not depend on them.
 */
package com.android.sns.sdk.plugs.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.sns.sdk.annotation.BindView;
import com.android.sns.sdk.entry.*;
import com.android.sns.sdk.util.ResIdentify;

import java.lang.reflect.Field;

public abstract class SnsFrameLayout extends FrameLayout {

    protected ConfigEntry mConfig;
    protected AdvertEntry mAdvert;
    protected TriggerListener mTriggerListener;

    public SnsFrameLayout(Context context) {
        super(context);
        inflate(context, ResIdentify.getLayoutIdentify(context, getRootLayoutName()), this);

        // getDeclaredFields covers only the concrete class, so @BindView fields declared in an
        // intermediate superclass stay unbound.
        for (Field field : getClass().getDeclaredFields()) {
            BindView bindView = field.getAnnotation(BindView.class);
            if (null == bindView) continue;

            // An id name missing from resources resolves to 0, which matches no view here, so
            // setOnClickListener on the null result throws and construction fails.
            View view = findViewById(ResIdentify.getIDIdentify(context, bindView.id()));
            view.setOnClickListener(getViewOnClickListener());
            field.setAccessible(true);
            try {
                field.set(this, view);
            } catch (IllegalAccessException e) {
                // Rethrown unchecked so that a binding problem fails construction instead of
                // leaving the field null.
                throw new IllegalStateException(e);
            }
        }
    }

    protected abstract String getRootLayoutName();
    protected abstract View.OnClickListener getViewOnClickListener();

    public void setGlobalConfig(ConfigEntry configEntry, AdvertEntry advertEntry) {
        this.mConfig = configEntry;
        this.mAdvert = advertEntry;
    }

    public void setTriggerListener(TriggerListener listener) {
        this.mTriggerListener = listener;
    }

    public interface TriggerListener {
        void onTrigger();
    }
}
