/*
 * Names the view id that a SnsFrameLayout subclass field receives; runtime retention lets
 * reflection read it.
 */
package com.android.sns.sdk.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindView {
    String id();
}
