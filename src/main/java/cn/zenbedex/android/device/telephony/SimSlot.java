/*
 * Holds one SIM's subscription id, serial, network operator name and network operator code as an
 * immutable value that package-private getters read.
 */
package cn.zenbedex.android.device.telephony;

/** One SIM as the subscription table lists it. */
class SimSlot {

    private final int subscriptionId;
    private final String serial;
    private final String networkOperatorName;
    private final String networkOperator;

    /**
     * Values are stored as given with no check. A null or empty serial or operator comes back
     * unchanged from its getter.
     */
    SimSlot(int subscriptionId, String serial, String networkOperatorName, String networkOperator) {
        this.subscriptionId = subscriptionId;
        this.serial = serial;
        this.networkOperatorName = networkOperatorName;
        this.networkOperator = networkOperator;
    }

    int getSubscriptionId() { return subscriptionId; }

    String getSerial() { return serial; }

    String getNetworkOperatorName() { return networkOperatorName; }

    String getNetworkOperator() { return networkOperator; }
}
