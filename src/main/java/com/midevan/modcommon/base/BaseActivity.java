/*
 * Base for the app's activities. It builds a root with a status bar placeholder and a title bar,
 * adds the subclass layout under them as contentView, then calls initView, initData and
 * registerObserver in that order. Subclasses steer this setup through getLayoutId, isShowTitleBar,
 * isDarkBg and isEventBus, which onCreate reads before the init hooks run. It also keeps one
 * loading popup per activity and adds startActivity shortcuts that take a class and an optional
 * Bundle.
 */
package com.midevan.modcommon.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midevan.modcommon.R;
import com.midevan.modcommon.databinding.LayoutBaseRootBinding;
import com.midevan.modcommon.utils.DialogUtils;
import com.midevan.modcommon.utils.EventBusUtils;
import com.midevan.modcommon.utils.ToastUtils;
import com.midevan.modcommon.widget.ACLoadingPopupView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.bar.OnTitleBarListener;
import com.midevan.modcommon.widget.bar.TitleBar;

/**
 * 页面基类：状态栏占位 + 标题栏 + getLayoutId() 布局（contentView），
 * 依次调用 initView()、initData()、registerObserver()
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    /** getLayoutId() 加载出的布局 */
    public View contentView;
    public TitleBar mTitleBar;
    public StatusBarView mStatusBarView;

    /**
     * Created on the first showLoading and reused afterwards; null until then.
     */
    private ACLoadingPopupView loading;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void registerObserver() {
    }

    /** false 时隐藏基类的状态栏占位和标题栏，由页面布局自己处理 */
    public boolean isShowTitleBar() {
        return true;
    }

    /** 页面背景是否为深色，深色时状态栏文字为白色 */
    public boolean isDarkBg() {
        return false;
    }

    /** 是否注册 EventBus */
    public boolean isEventBus() {
        return false;
    }

    /** 标题栏默认点击左侧返回 */
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Left click goes through onBackPressed, so a subclass overriding that also
                // changes what the title bar's back button does.
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    /** 状态栏占位和标题栏的背景色 */
    public void setTitleBarColor(@ColorRes int color) {
        // Needs mStatusBarView and mTitleBar, which are set in onCreate; calling this earlier
        // throws NullPointerException.
        int colorInt = ContextCompat.getColor(this, color);
        mStatusBarView.setBackgroundColor(colorInt);
        mTitleBar.setBackgroundColor(colorInt);
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView and initData, so fields filled by ARouter are ready for
        // them.
        ARouter.getInstance().inject(this);
        mContext = this;
        // Reads isDarkBg during onCreate, before initView, so an override must not depend on state
        // set up in initView.
        initStatusBar();
        LayoutBaseRootBinding root = LayoutBaseRootBinding.inflate(getLayoutInflater());
        mStatusBarView = root.layoutBaseStatusBar;
        mTitleBar = root.layoutBaseTitleBar;
        // When getLayoutId returns 0, contentView stays null, so a subclass with no layout must
        // not use it.
        if (getLayoutId() != 0) { // 0: no page of its own (LoginBaseActivity hosts the one-click auth page)
            // Inflated against layoutBaseRoot without attaching, so the XML layout attributes are
            // parsed for that parent. It is then added with height 0 and weight 1, which gives it
            // the space the status bar view and title bar leave.
            contentView = getLayoutInflater().inflate(getLayoutId(), root.layoutBaseRoot, false);
            root.layoutBaseRoot.addView(contentView,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root.getRoot());
        if (isShowTitleBar()) {
            setTitleBarColor(R.color.white);
            initTitleBar(mTitleBar);
        } else {
            // Both are hidden together. The window still draws under the status bar, so the page
            // layout has to leave that room itself.
            mStatusBarView.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.GONE);
        }
        if (isEventBus()) {
            // Registration comes before initView, so sticky events can reach subscriber methods
            // before the views are set up.
            EventBusUtils.register(this);
        }
        initView();
        initData();
        registerObserver();
    }

    /** 内容延伸到状态栏下，状态栏透明 */
    private void initStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the transparent status
        // bar, and the StatusBarView placeholder covers that strip.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!isDarkBg()) {
            // A light status bar means dark icons. The flag is left off when isDarkBg is true, so
            // the icons stay white.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity goes away. unregister relies on isEventBus
        // returning the same value it returned in onCreate.
        dismissLoading();
        if (isEventBus()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }

    public void showLoading() {
        showLoading(null);
    }

    /** 同一时间只显示一个加载框 */
    public void showLoading(String title) {
        if (loading == null) {
            // The first call creates and shows the popup with this title.
            loading = DialogUtils.showLoading(this, title);
        } else if (!loading.isShow()) {
            loading.setTitle(title);
            loading.show();
        }
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * true shows the popup with no title; false dismisses it if it exists.
     */
    public void changeLoading(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, requestCode, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, @Nullable Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, boolean finish, @Nullable Bundle bundle) {
        // Starts the new activity first, then finishes this one when finish is true, so the launch
        // happens from a live activity.
        startActivity(cls, bundle);
        if (finish) {
            finish();
        }
    }
}
