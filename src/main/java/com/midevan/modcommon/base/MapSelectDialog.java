/*
 * Bottom popup offering up to three map apps, each row visible only when MapUtil reports its app
 * installed. Tapping a row passes that row's fixed key string to the item listener without closing
 * the popup. The cancel view only dismisses.
 */
package com.midevan.modcommon.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midevan.modcommon.R;
import com.midevan.modcommon.utils.MapUtil;
import com.lxj.xpopup.XPopup;

public class MapSelectDialog extends BaseBottomPopupDialog {


    public MapSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_map_select;
    }

    @Override
    protected void onCreate() {
        TextView baidu = findViewById(R.id.baidu);
        TextView gaode = findViewById(R.id.gaode);
        TextView tencent = findViewById(R.id.tencent);
        TextView cancel = findViewById(R.id.tv_cancel);

        // Each row's visibility is decided once, when the popup is created.
        if (MapUtil.isBaiduMapInstalled(getContext())) {
            baidu.setVisibility(View.VISIBLE);
        } else {
            baidu.setVisibility(View.GONE);
        }
        if (MapUtil.isGdMapInstalled(getContext())) {
            gaode.setVisibility(View.VISIBLE);
        }else {
            gaode.setVisibility(View.GONE);
        }
        if (MapUtil.isTencentMapInstalled(getContext())) {
            tencent.setVisibility(View.VISIBLE);
        }else {
            tencent.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSelect("baidu");
                }
            }
        });
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSelect("gaode");
                }
            }
        });
        tencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSelect("tencent");
                }
            }
        });
    }

    /**
     * The listener is attached after show(); this still works because each click reads
     * mOnItemClickListener at tap time.
     */
    public static void show(Context context, OnItemClickListener listener) {
        MapSelectDialog dialog = new MapSelectDialog(context);
        // Dragging the popup is disabled.
        new XPopup.Builder(context).enableDrag(false).asCustom(dialog).show();
        dialog.setOnItemClickListener(listener);
    }


    public interface OnItemClickListener {
        /**
         * 选择监听
         *
         * @param mapName 地图 baidu gaode tencent
         */
        void onSelect(String mapName);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;
}
