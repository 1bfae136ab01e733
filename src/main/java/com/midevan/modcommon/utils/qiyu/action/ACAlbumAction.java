/*
 * An SDK album action that keeps the base behaviour but draws its label in opaque dark grey.
 */
package com.midevan.modcommon.utils.qiyu.action;

import com.qiyukf.unicorn.api.customization.action.AlbumAction;

public class ACAlbumAction extends AlbumAction {

    public ACAlbumAction(int id,String text) {
        super(id,text);
    }
    @Override
    public int getActionFontColor() {
        return 0xFF333333;
    }
}
