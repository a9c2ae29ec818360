package com.android.sns.sdk.plugs.ad.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.sns.sdk.annotation.BindView;
import com.android.sns.sdk.base.SnsApplicationCtrl;
import com.android.sns.sdk.entry.AdvertEntry;
import com.android.sns.sdk.entry.ConfigEntry;
import com.android.sns.sdk.util.ResIdentify;
import com.android.sns.sdk.util.SDKLog;
import com.android.sns.sdk.util.TimerUtil;

public class SnsCloseView extends SnsFrameLayout implements View.OnClickListener {

    private static final String TAG = "SnsCloseView";
    @BindView(id = "logic_fc_close")
    private SnsImageView fcCloseBtn;
    @BindView(id = "logic_rc_close")
    private SnsImageView rcCloseBtn;

    public SnsCloseView(Context context) {
        super(context);
    }

    @Override
    protected String getRootLayoutName() {
        return "layout_logic_close";
    }

    @Override
    protected View.OnClickListener getViewOnClickListener() {
        return this;
    }

    private void initCloseBtnState() {
        fcCloseBtn.setVisibility(INVISIBLE);
    }

    private void slowOutCloseIcon() {
        if (null == mConfig || null == mAdvert) return;

        SDKLog.i("mikoto", " 关闭按钮 缓出...." + mConfig.isSlowOutEnable());
        SDKLog.i("mikoto", " 关闭按钮 缓出...." + mAdvert.isSlowOutEnable());
        SDKLog.i("mikoto", " 关闭按钮 缓出...." + mAdvert.isSlowOutXEnable());
        SDKLog.i("mikoto", " 关闭按钮 缓出...." + mAdvert.getSlowOutTime());

        if (!mConfig.isSlowOutEnable() || !mAdvert.isSlowOutEnable() || !mAdvert.isSlowOutXEnable() || mAdvert.getSlowOutTime() <= 0) {
            SDKLog.i("mikoto", " 关闭按钮 不缓出....");
            this.rcCloseBtn.setVisibility(VISIBLE);
            return;
        }

        SDKLog.i("mikoto", " 关闭按钮 缓出....");
        rcCloseBtn.setVisibility(INVISIBLE);
        SDKLog.w(TAG, "real close btn delay visible...");

        // the real close button becomes visible once the slow-out countdown finishes
        Activity activity = SnsApplicationCtrl.getInstance().getActiveActivity();
        if (null != activity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TimerUtil.getCountDownTimer(mAdvert.getSlowOutTime() * 1000, new TimerUtil.CountDownFinish() {
                        @Override
                        public void onFinish() {
                            rcCloseBtn.setVisibility(VISIBLE);
                        }
                    }).start();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int rcId = ResIdentify.getIDIdentify(getContext(), "logic_rc_close");

        if (id == rcId) {
            if (null != mTriggerListener) {
                mTriggerListener.onTrigger();
            }
        }
    }

    @Override
    public void setGlobalConfig(ConfigEntry configEntry, AdvertEntry advertEntry) {
        super.setGlobalConfig(configEntry, advertEntry);
        initCloseBtnState();
    }

    public void showBtnView(String btnRes) {
        rcCloseBtn.setImageResource(ResIdentify.getDrawableIdentify(getContext(), btnRes));
        fcCloseBtn.setImageResource(ResIdentify.getDrawableIdentify(getContext(), btnRes));
        rcCloseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mTriggerListener) {
                    mTriggerListener.onTrigger();
                }
            }
        });

        slowOutCloseIcon();
    }
}
