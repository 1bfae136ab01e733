// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// a handler of one SDK event.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);
}
