// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// with no service session, a product message is not sent anywhere.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.ProductDetail;

public class MessageService {
    public static void sendProductMessage(ProductDetail product) {
    }
}
