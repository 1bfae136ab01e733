package cn.zenbedex.android.collector.identifier.vendor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import cn.zenbedex.android.collector.identifier.BaseIdentifierProvider;

/** Keeps the identifier providers that have become ready to answer. */
final class ProviderNotifier {

    static final Set<BaseIdentifierProvider> READY = new CopyOnWriteArraySet<>();

    private ProviderNotifier() {}

    static void notifyReady(BaseIdentifierProvider provider) {
        READY.add(provider);
    }
}
