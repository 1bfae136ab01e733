package cn.zenbedex.android.oaid.supplier;

/** Options of an id supplier; the suppliers here read none. */
public class InitConfig {
}
