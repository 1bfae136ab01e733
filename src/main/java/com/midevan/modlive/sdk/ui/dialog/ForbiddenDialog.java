/*
 * Shows the users of a live room as a bottom popup in one of two modes, chosen by isForbidden. In
 * muted-list mode it fetches the currently muted users from MLVBLiveRoom, and each row's button
 * lifts that user's mute. In the other mode it shows a list passed in by the caller, and each
 * row's button mutes that user. go() sets the mode and the list on the instance before XPopup
 * shows it, because onCreate reads both. Each row action asks for confirmation and then calls
 * setForbidden: a lifted mute removes the row, while a new mute closes the dialog.
 */
package com.midevan.modlive.sdk.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.modcommon.base.BaseBottomPopupDialog;
import com.midevan.modcommon.utils.ALog;
import com.midevan.modcommon.utils.DisplayUtils;
import com.midevan.modcommon.utils.ShapeCreator;
import com.midevan.modlive.R;
import com.midevan.modlive.sdk.MLVBLiveRoom;
import com.midevan.modlive.sdk.roomutil.commondef.ForbiddenInfo;
import com.midevan.modlive.sdk.roomutil.im.IMMessageMgr;
import com.lorneza.library.statuslayout.StatusLayoutManager;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ForbiddenDialog extends BaseBottomPopupDialog {

    /**
     * True for muted-list mode, false for mute-action mode. It decides the dialog height, the
     * fetch, the title, the button text and colour, and the value passed to setForbidden.
     */
    private boolean isForbidden;
    private MLVBLiveRoom mLiveRoom;
    private LinearLayout mRootView;
    private TextView mTxtTitle;
    private RecyclerView mRecyclerView;
    private TextView mBtnCancel;
    private ForbiddenAdapter adapter;
    private List<ForbiddenInfo> list;

    public ForbiddenDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_nick_name_dialog;
    }

    /**
     * Created only in muted-list mode, so the loading and empty layouts exist only there. The
     * un-mute success path that calls showEmpty can only run in that mode too.
     */
    private StatusLayoutManager slm;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        mLiveRoom = MLVBLiveRoom.sharedInstance(getContext());
        initView();
        if (isForbidden) {
            // The muted list gets a fixed 300dp root, and the list takes weight 1 inside it, so
            // the loading or empty layout has room even with no rows. The cast requires the
            // RecyclerView to sit directly in a LinearLayout.
            ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
            layoutParams.height = DisplayUtils.dip2px(getContext(), 300);
            mRootView.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            lParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            lParams.weight = 1;
            mRecyclerView.setLayoutParams(lParams);

            slm = StatusLayoutManager.newBuilder()
                    .setEmptyLayoutId(R.layout.live_forbidden_empty)
                    .inject(mRecyclerView);

            slm.showData();
            // Loading stays up until the request reports back; an error or an empty result
            // switches to the empty layout.
            slm.showLoading();
            mLiveRoom.getForbidden(new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int errorCode, String errMsg) {
                    ALog.e("getForbidden onError:" + errorCode + "  msg:" + errMsg);
                    slm.showEmpty();
                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    ALog.e("onSuccess:" + timUserProfiles.size());
                    if (timUserProfiles.isEmpty()) {
                        slm.showEmpty();
                    } else {
                        // Each profile becomes a ForbiddenInfo; its identifier is the userId later
                        // passed to setForbidden when lifting the mute.
                        List<ForbiddenInfo> result = new ArrayList<>();
                        for (TIMUserProfile item : timUserProfiles) {
                            ForbiddenInfo info = new ForbiddenInfo();
                            info.nickName = item.getNickName();
                            info.userId = item.getIdentifier();
                            result.add(info);
                        }
                        slm.showData();
                        adapter.setNewData(result);
                    }
                }
            });
        }

        ShapeCreator.create()
                .setSolidColor(Color.WHITE)
                .setCornerRadiusLT(16)
                .setCornerRadiusRT(16)
                .into(mRootView);

        if (isForbidden) {
            mTxtTitle.setText("禁言名单");
        } else {
            mTxtTitle.setText("用户信息");
        }
        adapter = new ForbiddenAdapter();
        // Only clicks on a row's txtStatus view arrive here, as registered in the adapter
        // constructor.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ForbiddenInfo item = (ForbiddenInfo) adapter1.getItem(position);
            // In muted-list mode the action lifts the mute (false); otherwise it mutes (true). The
            // confirm message is picked to match.
            boolean isSilence = !isForbidden;
            String msg = "禁言后该用户无法在您的直播间内发言";

            if (isForbidden) {
                msg = "撤销后该用户可以在您的直播间内发言";
            }
            new XPopup.Builder(getContext())
                    .autoFocusEditText(false)
                    .asConfirm("提示", msg,
                            () -> mLiveRoom.setForbidden(item.userId, isSilence, new IMMessageMgr.Callback() {
                                @Override
                                public void onError(int errorCode, String errInfo) {
                                    ToastUtil.toastShortMessage(isSilence ? "禁言失败 errorCode:" + errorCode :
                                            "撤销禁言失败 errorCode:" + errorCode);
                                }

                                @Override
                                public void onSuccess(Object... args) {
                                    // A successful mute closes the whole dialog. A successful
                                    // un-mute keeps the dialog open and drops only that row,
                                    // showing the empty layout once none remain.
                                    if (isSilence) {
                                        ForbiddenDialog.this.dismiss();
                                    } else {
                                        // The row is looked up again here, since earlier removals
                                        // may have shifted positions since the click.
                                        int index = adapter.getData().indexOf(item);
                                        if (index >= 0) {
                                            adapter.removeAt(index);
                                        }
                                        if (adapter.getData().isEmpty()) {
                                            slm.showEmpty();
                                        }
                                    }
                                }
                            })).show();
        });
        mRecyclerView.setAdapter(adapter);
        // In muted-list mode this shows whatever go() received, until setNewData replaces it after
        // a successful fetch.
        adapter.setNewInstance(list);
    }

    private void initView() {
        mRootView = findViewById(R.id.rootView);
        mTxtTitle = findViewById(R.id.txtTitle);
        mRecyclerView = findViewById(R.id.recyclerView);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Sets the fields before show(), which is what makes them visible to onCreate. For example,
     * go(ctx, false, users) shows users with a mute button, while go(ctx, true, list) fetches the
     * muted users itself.
     */
    public static void go(Context context, boolean isForbidden, List<ForbiddenInfo> list) {
        ForbiddenDialog forbiddenDialog = new ForbiddenDialog(context);
        forbiddenDialog.list = list;
        forbiddenDialog.isForbidden = isForbidden;
        new XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(forbiddenDialog).show();
    }

    class ForbiddenAdapter extends BaseQuickAdapter<ForbiddenInfo, BaseViewHolder> {

        public ForbiddenAdapter() {
            super(R.layout.live_nick_name_item);
            // Makes txtStatus the clickable child, so the item-child listener set in onCreate
            // fires for that view only.
            addChildClickViewIds(R.id.txtStatus);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(@NonNull BaseViewHolder holder, ForbiddenInfo item) {
            // Reads the outer isForbidden, so in muted-list mode every row's button is red
            // (0xFFF65757) with the un-mute text, and otherwise grey (0xFF666666) with the mute
            // text.
            holder.setText(R.id.txtNickName, item.nickName)
                    .setText(R.id.txtStatus, isForbidden ? "撤销" : "禁言")
                    .setTextColor(R.id.txtStatus, isForbidden ? 0xFFF65757 : 0xFF666666);
        }

    }
}
