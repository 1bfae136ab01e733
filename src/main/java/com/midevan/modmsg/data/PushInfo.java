/*
 * Public-field holder for a push's type and ext, plus a nested sender record.
 */
package com.midevan.modmsg.data;

public class PushInfo {

    public int type;
    public String ext;

    public static class Sender {

        public int type;
        public String nickname;
        public String senderId;

    }


}
