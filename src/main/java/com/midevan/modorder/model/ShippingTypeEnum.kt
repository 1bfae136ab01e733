package com.midevan.modorder.model

/**
 * Codes 1 to 3 map to express, same-city and self-pickup.
 */
enum class ShippingTypeEnum(val code: Int) {
	EXPRESS(1), //快递
	TOWN(2), //同城
	SELF(3),  //自提
}
