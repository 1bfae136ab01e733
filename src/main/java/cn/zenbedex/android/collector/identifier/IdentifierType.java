package cn.zenbedex.android.collector.identifier;

/** The identifier a provider is asked for. */
public enum IdentifierType {
    OAID, AAID, VAID
}
