package cn.zenbedex.android.device.cell;

/** Collects the cells seen: each as its radio type (0 GSM, 1 CDMA, 2 LTE, 3 WCDMA) and values. */
public class CellRecorder {

    private final StringBuilder cells = new StringBuilder();

    public void add(int type, int[] values) {
        if (cells.length() > 0) cells.append(';');
        cells.append(type);
        for (int v : values) cells.append(',').append(v);
    }

    public String build() {
        return cells.toString();
    }
}
