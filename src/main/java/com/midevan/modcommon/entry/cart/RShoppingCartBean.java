/*
 * Holds one store-level entry of a shopping cart: store fields, promotion and grade fields, and a
 * list of cart lines, shown by a list adapter that supports several row kinds. Every String getter
 * turns null into "", so callers can use the result without a null check. The Object, Integer and
 * List getters return the stored value as it is and may return null.
 */
package com.midevan.modcommon.entry.cart;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * MultiItemEntity lets the adapter call getItemType to pick a row layout. Serializable lets the
 * entry be serialized whole, which fails if any element of list is not serializable.
 */
public class RShoppingCartBean implements MultiItemEntity, Serializable {

    private String store_id;
    private String store_name;
    private String store_ima;
    /**
     * Typed as Object, so whatever value is assigned is kept without conversion, and callers must
     * check its runtime type before use.
     */
    private Object total_prom_amount;
    private String prom_type;
    private String prom_name;
    private String prom_tag;
    private String grade_detail;
    private String grade_on_detail;
    private String grade_max;
    private String grade_on;
    private String item_amount;
    private String is_selected;
    private List<ShoppingCarListBean> list;
    private String type;
    private String prom_id;
    /**
     * Boxed, so a missing value stays null; assigning getBuy_num() to an int while it is null
     * throws NullPointerException, and the same holds for buy_num_allow.
     */
    private Integer buy_num;
    private Integer buy_num_allow;
    private String price;
    /**
     * Defaults to 0 until setItemType is called; getItemType reports it unchanged, so that value
     * alone decides the row kind.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * For example, with store_id never set this returns "" rather than null; the same null-to-""
     * rule holds for every String getter in this class.
     */
    public String getStore_id() {
        return store_id == null ? "" : store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name == null ? "" : store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_ima() {
        return store_ima == null ? "" : store_ima;
    }

    public void setStore_ima(String store_ima) {
        this.store_ima = store_ima;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProm_id() {
        return prom_id == null ? "" : prom_id;
    }

    public void setProm_id(String prom_id) {
        this.prom_id = prom_id;
    }

    public String getProm_type() {
        return prom_type == null ? "" : prom_type;
    }

    public void setProm_type(String prom_type) {
        this.prom_type = prom_type;
    }

    public String getProm_name() {
        return prom_name == null ? "" : prom_name;
    }

    public void setProm_name(String prom_name) {
        this.prom_name = prom_name;
    }

    public String getProm_tag() {
        return prom_tag == null ? "" : prom_tag;
    }

    public void setProm_tag(String prom_tag) {
        this.prom_tag = prom_tag;
    }

    public String getGrade_detail() {
        return grade_detail == null ? "" : grade_detail;
    }

    public void setGrade_detail(String grade_detail) {
        this.grade_detail = grade_detail;
    }

    public String getGrade_on_detail() {
        return grade_on_detail == null ? "" : grade_on_detail;
    }

    public void setGrade_on_detail(String grade_on_detail) {
        this.grade_on_detail = grade_on_detail;
    }

    public String getGrade_max() {
        return grade_max == null ? "" : grade_max;
    }

    public void setGrade_max(String grade_max) {
        this.grade_max = grade_max;
    }

    public String getGrade_on() {
        return grade_on == null ? "" : grade_on;
    }

    public void setGrade_on(String grade_on) {
        this.grade_on = grade_on;
    }

    public String getItem_amount() {
        return item_amount == null ? "" : item_amount;
    }

    public void setItem_amount(String item_amount) {
        this.item_amount = item_amount;
    }

    public String getIs_selected() {
        return is_selected == null ? "" : is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    /**
     * Unlike the String getters, no empty default is substituted here, so an unset value comes
     * back as null.
     */
    public Object getTotal_prom_amount() {
        return total_prom_amount;
    }

    public void setTotal_prom_amount(Object total_prom_amount) {
        this.total_prom_amount = total_prom_amount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this entry; it
     * is null when never set.
     */
    public List<ShoppingCarListBean> getList() {
        return list;
    }

    public void setList(List<ShoppingCarListBean> list) {
        this.list = list;
    }

    public Integer getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(Integer buy_num) {
        this.buy_num = buy_num;
    }

    public Integer getBuy_num_allow() {
        return buy_num_allow;
    }

    public void setBuy_num_allow(Integer buy_num_allow) {
        this.buy_num_allow = buy_num_allow;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
