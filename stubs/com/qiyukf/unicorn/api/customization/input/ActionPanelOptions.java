// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// which actions the panel lists.
package com.qiyukf.unicorn.api.customization.input;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

public class ActionPanelOptions {
    public ActionListProvider actionListProvider;

    public interface ActionListProvider {
        List<BaseAction> getActionList();
    }
}
