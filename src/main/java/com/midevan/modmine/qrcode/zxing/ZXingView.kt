package com.midevan.modmine.qrcode.zxing

import android.content.Context
import android.util.AttributeSet
import com.midevan.modmine.qrcode.core.QRCodeView

/** The scanning view the OCR screen lays out; frames go to the delegate as pictures. */
class ZXingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QRCodeView(context, attrs, defStyleAttr)
