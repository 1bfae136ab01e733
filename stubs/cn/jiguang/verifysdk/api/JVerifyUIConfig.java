// Stand-in for JVerification one-click login (cn.jiguang.verifysdk.api), a sign-in service that can not
// run here: it reports that one-click login is not available.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

/** The auth page's looks; with no auth page here, the settings are not used. */
public class JVerifyUIConfig {
    public interface JVerifyUIClickCallback {
        void onClicked(android.content.Context context, View view);
    }

    public static class Builder {
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setNavText(String value) { return this; }
        public Builder setAuthBGImgPath(String value) { return this; }
        public Builder setNavReturnImgPath(String value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setLogBtnTextSize(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setStatusBarTransparent(boolean value) { return this; }
        public Builder setStatusBarDarkMode(boolean value) { return this; }
        public Builder setStatusBarColorWithNav(boolean value) { return this; }
        public Builder setLogBtnWidth(int value) { return this; }
        public Builder setLogBtnImgPath(String value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumberSize(Number value) { return this; }
        public Builder setNumberTextBold(boolean value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setPrivacyMarginL(int value) { return this; }
        public Builder setPrivacyMarginR(int value) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean value) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean value) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean value) { return this; }
        public Builder setPrivacyTextSize(int value) { return this; }
        public Builder setPrivacyNavColor(int value) { return this; }
        public Builder setPrivacyNavTitleTextColor(int value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public Builder setIsPrivacyViewDarkMode(boolean value) { return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean value) { return this; }
        public Builder setPrivacyNavReturnBtn(View value) { return this; }
        public Builder setPrivacyTopOffsetY(int value) { return this; }
        public Builder setSloganTextSize(int value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setPrivacyCheckboxSize(int value) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> value) { return this; }
        public Builder setLogoImgPath(String value) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int privacyColor) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder addBottomView(View view, JVerifyUIClickCallback callback) { return this; }

        /**
         * Every setter here drops its value and build returns an empty config, so nothing
         * configured on this builder reaches any auth page. The SDK's builder keeps these settings
         * and applies them to its auth page.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
