/*
 * Empty marker type that lets OnSaleOrderBean and OnSaleOrderDetailBean share one type.
 */
package com.midevan.modcommon.entry.order

interface OnSaleBase
