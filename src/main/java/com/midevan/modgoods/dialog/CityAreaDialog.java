/*
 * Bottom popup that walks the user down a region hierarchy (province, city, district and street),
 * showing one level at a time in a single RecyclerView. The level shown is held in type (1 to 4).
 * The host is asked for each list through OnRegionClickListener.region, first from
 * setOnRegionClickListener and then after a tap that needs a lower level, and it answers by
 * calling loadData. A tap stores the item's code and name in the select fields for its level, and
 * the tabs reopen levels already loaded. Picking ends through dismissAndSelected, and the result
 * is read back through the getters.
 */
package com.midevan.modgoods.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.modcommon.base.BaseBottomPopupDialog;
import com.midevan.modcommon.entry.mine.AddressBean;
import com.midevan.modcommon.utils.DisplayUtils;
import com.midevan.modcommon.utils.ShapeCreator;
import com.midevan.modgoods.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.tencent.qcloud.tim.uikit.component.video.listener.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CityAreaDialog extends BaseBottomPopupDialog {


    private TextView tvProvince, tvCity, tvDistrict, tvStreet;

    private RecyclerView recyclerView;

    /**
     * Level currently listed: 1 province, 2 city, 3 district, 4 street. The tab handlers, the item
     * handler, loadData and the adapter's check mark all branch on it, so it must match the list
     * held by the adapter.
     */
    private int type = 1;

    /**
     * Region code given to the extra "not sure" row that loadData puts at the top of street lists;
     * picking that row leaves selectStreetName as it was.
     */
    private String unknownStreetId = "";

    private StatusLayout statusLayout;

    private ImageView imgClose;
    private ResultListener resultListener;

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.area_dialog;
    }

    /**
     * Lists last shown at each level, reloaded when the matching tab is tapped; loadData replaces
     * them as answers arrive.
     */
    List<AddressBean> provinceList;
    List<AddressBean> cityList;
    List<AddressBean> districtList;
    List<AddressBean> streetList;

    /**
     * Lists stored by loadData under currentId, the code of the item whose children they are; the
     * item handler looks lists up here before asking the listener.
     */
    private Map<String, List<AddressBean>> provinceMap;
    private Map<String, List<AddressBean>> cityMap;
    private Map<String, List<AddressBean>> districtMap;
    private Map<String, List<AddressBean>> streetMap;

    /**
     * Code and name of the item tapped last, whatever its level; loadData uses currentId as the
     * map key, so it must still hold the parent's code when the host answers a region request.
     */
    private String currentId, currentName;
    private String selectProvinceId, selectCityId, selectDistrictId, selectStreetId;


    private String selectProvinceName;
    private String selectCityName;
    private String selectDistrictName;
    private String selectStreetName;
    /**
     * When false, picking a district ends the selection and street lists are never requested.
     */
    private boolean isShowTown = true;
    private String title;

    /**
     * @param isShowTown true 显示到镇，false 显示到区县
     */
    public CityAreaDialog(Context context, List<AddressBean> provinceList, boolean isShowTown, String title) {
        super(context);
        this.provinceList = provinceList;
        this.isShowTown = isShowTown;
        this.title = title;
        // All four maps are created here because loadData writes into them from the first answer
        // on.
        provinceMap = new HashMap<>();
        cityMap = new HashMap<>();
        districtMap = new HashMap<>();
        streetMap = new HashMap<>();
    }


    /**
     * Shorter form: title stays null, so initView shows the default heading, and isShowTown keeps
     * its default of true, so lists go down to streets.
     */
    public CityAreaDialog(Context context, List<AddressBean> provinceList) {
        super(context);
        this.provinceList = provinceList;
        provinceMap = new HashMap<>();
        cityMap = new HashMap<>();
        districtMap = new HashMap<>();
        streetMap = new HashMap<>();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // initView needs the content inflated by the base class, so it runs after
        // super.initPopupContent; loadData uses the views created there, so the host must not call
        // it before this point.
        initView();
    }

    AddressAdapter addressAdapter;

    private void initView() {

        TextView tvTitle = findViewById(R.id.tv_ima);
        if (title == null) {
            tvTitle.setText("选择区域");
        } else {
            tvTitle.setText(title);
        }


        imgClose = findViewById(R.id.ima_cancel);
        statusLayout = findViewById(R.id.statusLayout);
        tvProvince = findViewById(R.id.tv_province);
        tvCity = findViewById(R.id.tv_city);
        tvDistrict = findViewById(R.id.tv_district);
        tvStreet = findViewById(R.id.tv_street);
        recyclerView = findViewById(R.id.recyclerView);
        // Binding the RecyclerView lets the status layout swap it for a loading view; it stays
        // loading until the first loadData call switches to DATA.
        statusLayout.bindDataView(recyclerView);
        statusLayout.showStatus(StatusLayout.Status.LOADING);
        ShapeCreator.create()
                .setCornerRadiusLT(20.0F)
                .setCornerRadiusRT(20.0F)
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.white))
                .into(findViewById(R.id.container));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Each tab reopens its stored level: it sets type, moves the accent colour and reloads the
        // saved list, while tapping the tab already shown does nothing. A null or empty stored
        // list makes loadData end the selection instead.
        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 1) return;
                type = 1;
                setChooseRegion();
                loadData(provinceList);
            }
        });

        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 2) return;

                type = 2;
                setChooseRegion();
                loadData(cityList);


            }
        });

        tvDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 3) return;

                type = 3;
                setChooseRegion();
                loadData(districtList);


            }
        });
        tvStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 4) return;
                type = 4;
                setChooseRegion();
                loadData(streetList);

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addressAdapter = new AddressAdapter();
        addressAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // currentId is set before the switch because both the listener request below and
                // the later map write in loadData read it.
                AddressBean bean = (AddressBean) adapter.getItem(position);

                currentId = bean.getRegionCode();
                currentName = bean.getRegionName();

                switch (type) {

                    case 1:

                        selectProvinceId = currentId;

                        selectProvinceName = currentName;
                        tvProvince.setText(selectProvinceName);
                        tvProvince.setTextColor(0xFF333333);

                        // When no stored city list is found for the province, the lower tabs are
                        // reset to the prompt and hidden and their selections cleared; the step
                        // after the switch then raises type from 1 to 2 and requests the cities of
                        // this province.
                        cityList = cityMap.get(selectProvinceId);

                        if (cityList == null) {
                            tvCity.setText("请选择");
                            tvDistrict.setText("请选择");
                            tvStreet.setText("请选择");
                            selectCityId = selectDistrictId = selectStreetId = null;
                            selectCityName = selectDistrictName = selectStreetName = null;
                            tvCity.setVisibility(View.GONE);
                            tvDistrict.setVisibility(View.GONE);
                            tvStreet.setVisibility(View.GONE);
                            tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                            tvDistrict.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                            tvStreet.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                            break;
                        }

                        type++;
                        loadData(cityList);
                        break;
                    case 2:

                        tvCity.setText("请选择");
                        selectCityId = currentId;
                        selectCityName = currentName;
                        tvCity.setText(selectCityName);
                        tvCity.setTextColor(0xFF333333);
                        // Same pattern one level down: without a stored district list, the
                        // district and street tabs are reset and hidden, and the host is asked for
                        // the districts of this city with type 3. The province selection is kept.
                        districtList = districtMap.get(selectCityId);
                        if (districtList == null) {
                            tvDistrict.setText("请选择");
                            tvStreet.setText("请选择");
                            tvDistrict.setVisibility(View.GONE);
                            tvStreet.setVisibility(View.GONE);
                            tvDistrict.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                            tvStreet.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

                            break;
                        }
                        type++;
                        loadData(districtList);
                        break;
                    case 3:
                        tvDistrict.setText("请选择");
                        selectDistrictId = currentId;
                        selectDistrictName = currentName;
                        tvDistrict.setText(selectDistrictName);
                        tvDistrict.setTextColor(0xFF333333);
                        // With isShowTown false the district is the last level: the dialog closes
                        // without requesting streets, and the return skips the listener call
                        // below.
                        if (!isShowTown) {
                            dismissAndSelected();
                            return;
                        }
                        // Without a stored street list, only the street tab is reset, and type
                        // goes from 3 to 4 for the request.
                        streetList = streetMap.get(selectDistrictId);
                        if (streetList == null) {
                            tvStreet.setText("请选择");
                            tvStreet.setVisibility(View.GONE);
                            tvStreet.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                            break;
                        }
                        type++;
                        loadData(streetList);
                        break;
                    case 4:
                        selectStreetId = currentId;
                        // Picking the top "not sure" row stores unknownStreetId as the street code
                        // but keeps the previous street name, which is null unless a real street
                        // was chosen earlier.
                        if (!Objects.equals(selectStreetId, unknownStreetId)) {
                            selectStreetName = currentName;
                        }
                        dismissAndSelected();

                        return;
                }
                // Shared step for levels 1 to 3: it shows the loading state and asks the host for
                // the children of currentId with type raised by one; the answer comes back through
                // loadData. With no listener, nothing is requested and the loading view is not
                // shown.
                if (listener != null) {

                    statusLayout.showStatus(StatusLayout.Status.LOADING);
                    listener.region(++type, currentId);
                }
            }
        });
        recyclerView.setAdapter(addressAdapter);
    }

    /**
     * Closing and notifying happen only when a listener is set; without one the dialog stays open.
     * selected() carries no data, so the choice is read through the getters.
     */
    private void dismissAndSelected() {
        if (listener != null) {
            dismiss();
            listener.selected();
        }
    }

    /**
     * Marks the tab for the current type in the accent colour and the other three in the primary
     * text colour; it is called before a tab reloads its list.
     */
    private void setChooseRegion() {
        switch (type) {
            case 1:
                tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                tvDistrict.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                tvStreet.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                break;
            case 2:
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                tvDistrict.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                tvStreet.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                break;
            case 3:
                tvDistrict.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                tvStreet.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                break;
            case 4:
                tvStreet.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                tvDistrict.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                break;

        }
    }

    /**
     * Row adapter for region items; convert reads the dialog's type and select ids, so the row
     * that shows the check mark follows the current level.
     */
    private class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        public AddressAdapter() {
            super(R.layout.area_dialog_adapter);
        }

        @Override
        protected void convert(BaseViewHolder holder, AddressBean item) {

            holder.setText(R.id.tv_text, item.getRegionName());
            // The check mark is hidden first because a recycled holder may still show it from an
            // earlier row.
            holder.setVisible(R.id.iv_choose, false);

            switch (type) {
                case 1:
                    // At the province level, the check mark compares the item's region code with
                    // the selected province id, like the other levels.
                    if (item.getRegionCode().equals(selectProvinceId)) {

                        holder.setVisible(R.id.iv_choose, true);
                    }
                    break;
                case 2:
                    if (item.getRegionCode().equals(selectCityId)) {
                        holder.setVisible(R.id.iv_choose, true);
                    }
                    break;
                case 3:
                    if (item.getRegionCode().equals(selectDistrictId)) {
                        holder.setVisible(R.id.iv_choose, true);
                    }

                    break;
                case 4:

                    if (item.getRegionCode().equals(selectStreetId)) {
                        holder.setVisible(R.id.iv_choose, true);
                    }
                    break;
            }
        }
    }

    /**
     * Entry point for the host's answer to a region request. It touches views, so it must run on
     * the main thread and after initPopupContent.
     */
    public void loadData(List<AddressBean> data) {


        statusLayout.showStatus(StatusLayout.Status.DATA);
        // A null or empty list means the current level has no children, so the selection ends with
        // whatever has been picked so far.
        if (data == null || data.isEmpty()) {

            dismissAndSelected();
            return;
        }
        // the "unknown street" entry is added only once, even when the street list is shown again
        if (type == 4 && !Objects.equals(data.get(0).getRegionCode(), unknownStreetId)) {

            // The row is inserted into the caller's own list, so that list must support add(0,
            // ...); reusing that list later carries the extra row along, which the check above
            // relies on.
            data.add(0, new AddressBean(String.valueOf(unknownStreetId), "", "", "我不清楚，暂不选择", "",  0));
        }

        // The adapter now shows this list, and the scroll puts the first row of the new level in
        // view.
        addressAdapter.setNewInstance(data);
        recyclerView.scrollToPosition(0);
        // Each level makes its tab visible and keeps the list for that tab. Below level 1, it also
        // stores the list in the map of the level above under currentId; for example, cities for
        // province code P go into provinceMap under P.
        switch (type) {
            case 1:

                tvProvince.setVisibility(View.VISIBLE);
                provinceList = data;
                break;
            case 2:

                tvCity.setVisibility(View.VISIBLE);
                cityList = data;

                provinceMap.put(currentId, data);
                break;
            case 3:
                tvDistrict.setVisibility(View.VISIBLE);
                districtList = data;
                cityMap.put(currentId, data);
                break;
            case 4:
                tvStreet.setVisibility(View.VISIBLE);
                streetList = data;
                districtMap.put(currentId, data);
                break;


        }
    }


    /**
     * Host callback; it is set through setOnRegionClickListener, which also starts the first
     * request.
     */
    private OnRegionClickListener listener;

    /**
     * region(type, id) asks the host for the items of level type under parent code id, and the
     * dialog shows them once they are passed to loadData; selected() reports that picking has
     * ended.
     */
    public interface OnRegionClickListener {

        void region(int type, String id);

        void selected();
    }

    public void setOnRegionClickListener(OnRegionClickListener listener) {

        this.listener = listener;
        // The first request goes out at once with the current type and "0" as the id, so the
        // listener must not be null; if the host answers synchronously, the popup content must
        // already exist.
        listener.region(type, "0");
    }

    @Override
    protected int getPopupHeight() {
        // Fixed at three quarters of the screen height; for example, a 1600 px screen gives 1200,
        // and the cast drops any fraction.
        return (int) (0.75 * DisplayUtils.getScreenHeight(getContext()));
    }

    /**
     * These getters return null for levels not reached or cleared by a new province choice;
     * getSelectStreetId returns unknownStreetId when the "not sure" row was chosen.
     */
    public String getSelectProvinceId() {
        return selectProvinceId;
    }

    public String getSelectCityId() {
        return selectCityId;
    }

    public String getSelectDistrictId() {
        return selectDistrictId;
    }

    public String getSelectStreetId() {
        return selectStreetId;
    }

    public String getCurrentName() {
        return currentName;
    }

    public String getSelectProvinceName() {
        return selectProvinceName;
    }

    public String getSelectCityName() {
        return selectCityName;
    }

    public String getSelectDistrictName() {
        return selectDistrictName;
    }

    public String getSelectStreetName() {
        return selectStreetName;
    }
}
