package cn.zenbedex.android.oaid.supplier.vendor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import cn.zenbedex.android.oaid.supplier.BaseIdSupplier;

/** Keeps the suppliers that are done with their ids. */
final class BootController {

    static final Set<BaseIdSupplier> RELEASED = new CopyOnWriteArraySet<>();

    private BootController() {}

    static void register(BaseIdSupplier supplier) {
        RELEASED.add(supplier);
    }
}
