/*
 * One room entry; getRoomList fills all three fields from RoomIMStandIn.
 */
package com.midevan.modlive.sdk.roomutil.commondef;

public class RoomInfo {
    public String roomID;
    public String roomName;
    public String mixedPlayURL;
}
