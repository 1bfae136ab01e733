/*
 * Models one page of order notifications: a timestamp, a total count, read counts split into user
 * and store, and the notification rows.
 */
package com.midevan.modcommon.entry.message;

import java.util.List;

public class MessageOrder {

    public String timestamp;
    public int count;
    public ReadCountBean readcount;
    /**
     * Null when never set; each element is one notification entry.
     */
    public List<RowsBean> rows;

    public static class ReadCountBean {
        /**
         * usercount : 1
         * storecount : 0
         */

        public int usercount;
        public int storecount;
    }

    /**
     * Holds one notification. Ids and times are mostly strings, while status_type, is_read and
     * ctime are ints that read 0 when absent.
     */
    public static class RowsBean {

        public String order_id;
        public String order_type;
        public String order_status;
        public String order_status_name;
        public int status_type;
        public String goods_id;
        public String suppliers_id;
        public String goods_name;
        public String goods_image;
        public String shipping_name;
        public String logistics_number;
        public String created_at;
        public int is_read;
        public String type;
        public String format_time;
        public String user_id;
        public int ctime;
        public String package_id;
    }
}
