package com.midevan.modcommon.entry.message

/** One shipping message of the order message list (its callers read no field of it yet). */
class OrderMessageBean
