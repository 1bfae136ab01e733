/*
 * Describes one menu entry with an id, a title, an int res and an optional count.
 */
package com.midevan.modcommon.entry.mine;

public class MineItemData {
    public int id;
    public String title;
    public int res;
    public int count;

    /**
     * Leaves count at its default of 0.
     */
    public MineItemData(int id, String title, int res) {
        this.id = id;
        this.title = title;
        this.res = res;
    }

    public MineItemData(int id, String title, int res, int count) {
        this.id = id;
        this.title = title;
        this.res = res;
        this.count = count;
    }
}
