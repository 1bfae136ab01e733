/*
 * Holds string route paths of the form "/group/name", all in the "/modApp" group.
 */
package com.midevan.libroute

object RouteBridgeHelper {
    const val AN_CHU_APP = "/modApp/ixnelioApp"
    const val API_MODE = "/modApp/apiMode"
    const val WX_SHARE = "/modApp/wxShare"
    const val APP_MANAGER = "/modApp/appManager"
}
