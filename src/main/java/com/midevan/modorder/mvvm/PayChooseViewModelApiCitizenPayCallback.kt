package com.midevan.modorder.mvvm

// Empty login callback used by the citizen pay request
private val iApiCitizenPayCallback = {

}
