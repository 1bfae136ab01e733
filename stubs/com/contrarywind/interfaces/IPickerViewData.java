// Replacement for WheelView (com.contrarywind), written for this app from its callers.
package com.contrarywind.interfaces;

/** An item that gives the text a wheel shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
