// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// the user shown to the service.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
