// Stand-in for JVerification one-click login (cn.jiguang.verifysdk.api), a sign-in service that can not
// run here: it reports that one-click login is not available.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public final String name;
    public final String url;
    public final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
