// Stand-in for the ABC (Agricultural Bank of China) payment caller, a payment service that can not run
// here: the bank app counts as not installed (unless a test says otherwise) and nothing is paid.
package com.example.caller;

import android.app.Activity;

public class BankABCCaller {
    /** Whether the bank app counts as installed; false unless a test sets it. */
    public static boolean installed;

    public static boolean isBankABCAvaiable(Activity activity) {
        return installed;
    }

    /** The bank app is never started. */
    public static void startBankABC(Activity activity, String packageName, String activityClassName, String method, String token) {
    }
}
