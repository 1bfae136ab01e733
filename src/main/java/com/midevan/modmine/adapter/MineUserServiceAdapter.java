/*
 * Fills list rows from MineItemData entries: each row shows the item's title and icon, plus a red
 * dot whose visibility depends on the item's count. addItemIndex inserts an entry at a position
 * unless the item already there has the given id.
 */
package com.midevan.modmine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.modcommon.entry.mine.MineItemData;
import com.midevan.modmine.R;

import java.util.List;

public class MineUserServiceAdapter extends BaseQuickAdapter<MineItemData, BaseViewHolder> {

    public MineUserServiceAdapter(){
        super(R.layout.mine_user_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineItemData bean) {
        // The rows inflated from mine_user_item must contain tv_title and iv_icon.
        holder.setText(R.id.tv_title, bean.title)
                .setImageResource(R.id.iv_icon, bean.res);
        // The red dot is shown only when count is non-zero, so a negative count also shows it.
        holder.setVisible(R.id.redPoint, bean.count != 0);
    }

    //有新排序需要添加到指定位置
    public void addItemIndex(int position, int id , MineItemData data){
        // datas.get throws IndexOutOfBoundsException when position is at or past the list size, so
        // this method cannot append at the end.
        List<MineItemData> datas = getData();
        // Repeated calls with the same id and position insert at most once, because after the
        // first insert the item at that position carries that id.
        if(datas.get(position).id != id){
            datas.add(position, data);
        }
    }
}
