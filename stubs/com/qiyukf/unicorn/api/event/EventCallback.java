// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// how a handler answers an event.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T result);

    void onInterceptEvent();
}
