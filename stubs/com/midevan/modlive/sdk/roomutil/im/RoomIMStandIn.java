package com.midevan.modlive.sdk.roomutil.im;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Tencent IM SDK group calls (login, join/quit group, group text and custom
 * messages, mute) and the MLVB room list service, which need native libraries and Tencent's
 * service. Groups live in this process: a message sent to a group reaches every other member.
 */
public final class RoomIMStandIn {
    public interface Member {
        void onGroupMsg(String groupId, String userId, String userName, String userAvatar, String cmd, String text);
    }

    public static final class Room {
        public final String roomID, roomName, playUrl;
        public Room(String roomID, String roomName, String playUrl) {
            this.roomID = roomID; this.roomName = roomName; this.playUrl = playUrl;
        }
    }

    private static final Map<String, Map<String, Member>> groups = new HashMap<>();
    private static final Map<String, Set<String>> muted = new HashMap<>();
    private static final List<Room> rooms = new ArrayList<>();

    private RoomIMStandIn() {}

    public static synchronized void addRoom(Room room) { rooms.add(room); }

    public static synchronized List<Room> rooms() { return new ArrayList<>(rooms); }

    public static synchronized void join(String groupId, String userId, Member member) {
        groups.computeIfAbsent(groupId, k -> new HashMap<>()).put(userId, member);
    }

    public static synchronized void quit(String groupId, String userId) {
        Map<String, Member> g = groups.get(groupId);
        if (g != null) g.remove(userId);
    }

    /** Returns 10017 (muted) or 10007 (not in group) as the IM service does, else 0. */
    public static int send(String groupId, String userId, String userName, String userAvatar, String cmd, String text) {
        List<Member> to = new ArrayList<>();
        synchronized (RoomIMStandIn.class) {
            Map<String, Member> g = groups.get(groupId);
            if (g == null || !g.containsKey(userId)) return 10007;
            if (cmd == null && muted.getOrDefault(groupId, new HashSet<>()).contains(userId)) return 10017;
            for (Map.Entry<String, Member> e : g.entrySet()) if (!e.getKey().equals(userId)) to.add(e.getValue());
        }
        for (Member m : to) m.onGroupMsg(groupId, userId, userName, userAvatar, cmd, text);
        return 0;
    }

    public static synchronized void setMuted(String groupId, String userId, boolean mute) {
        Set<String> s = muted.computeIfAbsent(groupId, k -> new HashSet<>());
        if (mute) s.add(userId); else s.remove(userId);
    }

    public static synchronized List<String> muted(String groupId) {
        return new ArrayList<>(muted.getOrDefault(groupId, new HashSet<>()));
    }
}
