package com.midevan.modorder.mvvm
