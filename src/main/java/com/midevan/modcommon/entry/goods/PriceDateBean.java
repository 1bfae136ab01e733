/*
 * Pairs a date string with its price, stock and isDefault value for one day; the single
 * constructor fills all four public fields.
 */
package com.midevan.modcommon.entry.goods;

public class PriceDateBean {
    /**
     * date 日期
     * price 显示价格
     * stock 库存
     * isDefault 是否默认显示
     */
    public String date;
    public Double price;
    public int stock;
    public int isDefault;

    public PriceDateBean(String date, Double price, int stock, int isDefault) {
        this.date = date;
        this.price = price;
        this.stock = stock;
        this.isDefault = isDefault;
    }

    /**
     * Builds text such as PriceDateBean{date='d', price=12.5, stock=3}; a null price prints as
     * "null".
     */
    @Override
    public String toString() {
        return "PriceDateBean{" +
                "date='" + date + '\'' +
                ", price=" + price +
                ", stock=" + stock +
                '}';
    }
}
