/*
 * Each call of this lambda returns a new, empty MutableLiveData holding OrgCardBean lists.
 */
package com.midevan.modorder.mvvm

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.entry.coupon.OrgCardBean

internal val OrgCardListLiveDataFactory = { MutableLiveData<List<OrgCardBean>>() }
