package com.midevan.modcommon.utils.qiyu.data;

/**
 * 用户信息组装的商品信息数据
 */
public class UserProduct {
    /**     * 商品标题     */
    public String productTitle;
    /**     * 商品描述     */
    public String productDesc;
    /**     * 商品展示图片url     */
    public String productImage;
    /**     * 商品链接     */
    public String productUrl;
    /**     * 展示在标签处的自定义信息     */
    public String productNote;
    /**     * 商品单号     */
    public String order_sn;
    /**     * 商品下单时间     */
    public String order_time;
    /**     * 商品状态     */
    public Integer order_status;
    /**
     * 业务类型
     */
    public int type = 0;

}
