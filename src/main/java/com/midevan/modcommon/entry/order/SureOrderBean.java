/*
 * Models order-confirmation data: totals as strings, address choices, coupons that can and cannot
 * be applied, promotion price lines, and per-store groups of goods. The data forms a tree. The
 * bean holds rows, each RowsBean holds store_goods, and coupon_list splits coupons into rows and
 * rows_unable. Every class in the tree implements Serializable, so the whole bean can be
 * serialized in one piece. The getters and setters read and write the same public fields, with no
 * copying and no null defaults.
 */
package com.midevan.modcommon.entry.order;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing succeeds only if every list assigned here, and every element inside it, is
 * serializable. The declared element types are, but the concrete List classes depend on whoever
 * sets them.
 */
public class SureOrderBean implements Serializable {

    /**
     * Money values are kept as strings, so any sum or comparison needs parsing first, and a null
     * or non-numeric value fails at that parsing step rather than here.
     */
    public String amount;
    public String discount;
    public String total_goods_price;
    public PicupBean submit_confirm_info;
    public CouponListBean coupon_list;
    /**
     * A list of strings that this class does not interpret; null until set.
     */
    public List<String> delivery_method;
    public List<RowsBean> rows;
    public List<PromPriceListBean> prom_price_list;
    public String shipping_price;
    /**
     * Primitive, so it reads 0 when never set, which cannot be told apart from a real count of
     * zero.
     */
    public int num;

    /**
     * Returns the same object held in coupon_list, so changes made through it change this bean.
     */
    public CouponListBean getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(CouponListBean coupon_list) {
        this.coupon_list = coupon_list;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(String shipping_price) {
        this.shipping_price = shipping_price;
    }

    public String getTotal_goods_price() {
        return total_goods_price;
    }

    public void setTotal_goods_price(String total_goods_price) {
        this.total_goods_price = total_goods_price;
    }

    /**
     * Returns the live list or null; no empty list is substituted, unlike the String getters of
     * RShoppingCartBean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public PicupBean getSubmit_confirm_info() {
        return submit_confirm_info;
    }

    public void setSubmit_confirm_info(PicupBean submit_confirm_info) {
        this.submit_confirm_info = submit_confirm_info;
    }

    public List<String> getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(List<String> delivery_method) {
        this.delivery_method = delivery_method;
    }

    public List<PromPriceListBean> getProm_price_list() {
        return prom_price_list;
    }

    public void setProm_price_list(List<PromPriceListBean> prom_price_list) {
        this.prom_price_list = prom_price_list;
    }

    /**
     * Holds the is_submit flag and the candidate addresses in submit_address_list; they default to
     * false and null.
     */
    public static class PicupBean implements Serializable {

        public boolean is_submit;
        public List<PicupAddrBean> submit_address_list;

        public static class PicupAddrBean implements Serializable {

            public String addr;
            public String id;
            public String name;
            public String range_time;
            public String mobile;
            public String type;
            /**
             * False until set. Each address entry keeps its own flag, so setting one entry does
             * not clear the others.
             */
            public boolean isSel;
            public String address;
            public String city;
            public String province;
            public String district;
            public String time_desc;
            public String supplier_id;
        }
    }

    /**
     * Splits coupons into rows and rows_unable, both holding CountRowsUnable. count is a separate
     * int, and no code here ties it to either list's size.
     */
    public static class CouponListBean implements Serializable {
        /**
         * count : 1
         * rows : [{"coupon_id":31,"name":"test_1","suppliers_id":235,"created_at":1595842902,"end_time":1597363200,"start_time":1595520000,"use_limit_money":31,"use_limit_number":31,"label":3,"content":null,"send_end_at":"2020-07-30","send_start_at":"2020-07-30","use_limit_type":"31","valid_type":"1","valid_goods":null,"valid_except_goods":null,"valid_type_name":null,"valid_category":null,"order_id":0,"valid_date_type":"2","valid_date_fixed_start_at":"2020-07-27","valid_date_fixed_end_at":"2020-07-29","valid_date_danymic_days":null,"is_used":0,"is_expired":1,"is_transfer":0,"get_way":2,"coupon_type":0,"prom_price":"1","prom_discount":1,"prom_type":1,"prom_money":"4","use_at":"","user_coupon_id":2,"ticket_info":null,"danymic_start_at":"2020-07-27","danymic_end_at":"2020-07-29"}]
         * rows_unable : [{"coupon_id":30,"name":"test","suppliers_id":235,"created_at":1595842739,"end_time":1597363200,"start_time":1595520000,"use_limit_money":30,"use_limit_number":30,"label":3,"content":"<p>test1<\/p>\n","send_end_at":"2020-07-30","send_start_at":"2020-07-27","use_limit_type":"30","valid_type":"1","valid_goods":"{\"si\":[\"235\"],\"sn\":[]}","valid_except_goods":"{\"si\":[],\"sn\":[]}","valid_type_name":"有效商品","valid_category":"{\"ci\":[],\"cn\":[]}","danymic_start_at":"","danymic_end_at":"","order_id":0,"valid_date_type":"1","valid_date_fixed_start_at":"","valid_date_fixed_end_at":"","valid_date_danymic_days":5,"is_used":0,"is_expired":1,"is_transfer":0,"get_way":2,"coupon_type":0,"prom_price":"0","prom_discount":10,"prom_type":2,"prom_money":"20","use_at":"","user_coupon_id":1,"ticket_info":{"coupon_id":30,"name":"test","type":1,"time":"","image":"/upload/image/20200730/efaacd0bca82d7c730217678777d8befc741d08a2dee18a539b2c9aae5a75913.png","worth":"20","worth_type":"2","worth_require":"0","goods_require":"0","goods_id":0,"coupon_content":"","type_content":"折扣券"}}]
         */

        public int count;
        /**
         * Both lists hold CountRowsUnable, which matches the sample data with full coupon fields for
         * usable and unusable coupons alike. CountRowsBean has only the ticket-style fields.
         */
        public List<CountRowsUnable> rows;
        public List<CountRowsUnable> rows_unable;

        /**
         * One coupon with its limits, validity window and promotion values. The int fields read 0
         * and the String fields null when a key is absent, and ticket_info nests an optional
         * summary.
         */
        public static class CountRowsUnable implements Serializable {
            /**
             * coupon_id : 31
             * name : test_1
             * suppliers_id : 235
             * created_at : 1595842902
             * end_time : 1597363200
             * start_time : 1595520000
             * use_limit_money : 31
             * use_limit_number : 31
             * label : 3
             * content : null
             * send_end_at : 2020-07-30
             * send_start_at : 2020-07-30
             * use_limit_type : 31
             * valid_type : 1
             * valid_goods : null
             * valid_except_goods : null
             * valid_type_name : null
             * valid_category : null
             * order_id : 0
             * valid_date_type : 2
             * valid_date_fixed_start_at : 2020-07-27
             * valid_date_fixed_end_at : 2020-07-29
             * valid_date_danymic_days : null
             * is_used : 0
             * is_expired : 1
             * is_transfer : 0
             * get_way : 2
             * coupon_type : 0
             * prom_price : 1
             * prom_discount : 1
             * prom_type : 1
             * prom_money : 4
             * use_at :
             * user_coupon_id : 2
             * ticket_info : null
             * danymic_start_at : 2020-07-27
             * danymic_end_at : 2020-07-29
             */

            public int coupon_id;
            public String name;
            public int suppliers_id;
            /**
             * The time values are plain ints, so any value above Integer.MAX_VALUE, 2147483647,
             * cannot be held.
             */
            public int created_at;
            public int end_time;
            public int start_time;
            public int use_limit_money;
            public int use_limit_number;
            public int label;
            public String content;
            public String send_end_at;
            public String send_start_at;
            public String use_limit_type;
            public String valid_type;
            public String valid_goods;
            public String valid_except_goods;
            public String valid_type_name;
            public String valid_category;
            public int order_id;
            public String valid_date_type;
            public String valid_date_fixed_start_at;
            public String valid_date_fixed_end_at;
            public int valid_date_danymic_days;
            public int is_used;
            public int is_expired;
            public int is_transfer;
            public int get_way;
            public int coupon_type;
            public String prom_price;
            public int prom_discount;
            public String prom_type;
            public String prom_money;
            public String use_at;
            public int user_coupon_id;
            public String danymic_start_at;
            public String danymic_end_at;
            /**
             * Null when the coupon has no ticket summary, so callers must check it before reading
             * its fields.
             */
            public TicketInfoBean ticket_info;

            /**
             * A ticket-style summary of a coupon. goods_id is an int here but a String in
             * CountRowsBean, so values do not pass between the two without conversion.
             */
            public static class TicketInfoBean implements Serializable {
                public int coupon_id;
                public String coupon_name;
                public int type;
                public String time;
                public String image;
                public String worth;
                public String worth_type;
                public String worth_require;
                public String goods_require;
                public int goods_id;
                public String coupon_content;
                public String type_content;
            }
        }

        /**
         * Uses boxed Integer for coupon_id and type, so an absent value is null rather than 0. It
         * also has prom_price, which TicketInfoBean lacks.
         */
        public static class CountRowsBean implements Serializable {
            /**
             * coupon_id : 30
             * coupon_name : test
             * type : 1
             * time :
             * image : /upload/image/20200730/efaacd0bca82d7c730217678777d8befc741d08a2dee18a539b2c9aae5a75913.jpg
             * worth : 20
             * worth_type : 2
             * worth_require : 0
             * goods_require : 0
             * goods_id : 0
             * coupon_content :
             * type_content : 折扣券
             */

            public Integer coupon_id;
            public String coupon_name;
            public Integer type;
            public String time;
            public String image;
            public String worth;
            public String prom_price;
            public String worth_type;
            public String worth_require;
            public String goods_require;
            public String goods_id;
            public String coupon_content;
            public String type_content;
        }
    }

    /**
     * One labelled price line with title, price and prom_type, all kept as strings, so price needs
     * parsing before any arithmetic.
     */
    public static class PromPriceListBean implements Serializable {
        /**
         * title : 促销价
         * price : 50
         * prom_type : 7
         */

        public String title;
        public String price;
        public String prom_type;

    }

    /**
     * Groups one store's share of the order: its totals and shipping as strings, plus store_goods
     * holding that store's items.
     */
    public static class RowsBean implements Serializable {

        public String store_id;
        public String title;
        public String total_amount;
        public String total_num;
        public String store_discount;
        public String image;
        public String shipping_desc;
        public String shipping_price;
        public List<StoreGoodsBean> store_goods;

        /**
         * One item in a store group. Ids, counts and flags are ints that read 0 when absent, and
         * cat_ids is an untyped list whose elements this class never inspects.
         */
        public static class StoreGoodsBean implements Serializable {

            public String fee;
            public int suppliers_id;
            public int cart_id;
            public int goods_id;
            public String goods_name;
            public String type;
            public int goods_num;
            public int is_send;
            public String price;
            public String spec_key;
            public String spec_key_name;
            public int store_count;
            public int site_id;
            public String site_title;
            public String image;
            /**
             * Declared as List<?>, so elements come back as Object. Serializing the bean fails
             * with NotSerializableException if any element is not serializable.
             */
            public List<?> cat_ids;
            public int is_gift;
        }
    }
}
