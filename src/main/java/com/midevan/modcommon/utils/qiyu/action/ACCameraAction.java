/*
 * An SDK camera action that keeps the base behaviour but draws its label in opaque dark grey.
 */
package com.midevan.modcommon.utils.qiyu.action;

import com.qiyukf.unicorn.api.customization.action.CameraAction;

public class ACCameraAction extends CameraAction {

    public ACCameraAction(int id,String text) {
        super(id,text);
    }
    @Override
    public int getActionFontColor() {
        return 0xFF333333;
    }
}
