/*
 * Drives a phone login and phone-binding screen in two stages. The first stage takes a mobile
 * number, shown as 3-4-4 digit groups. After the empty and agreement checks and a
 * BlockPuzzleDialog step, it passes the digits to the hosting LoginActivity. The second stage is a
 * ViewStub that takes a 4-digit SMS code and calls the view model's login. The arguments passed to
 * start choose the mode, the number and a third-party id. The activity-scoped LoginPhoneViewModel
 * reports the countdown and send result back through LiveData, which updates the code view only
 * after the stub is inflated.
 */
package com.midevan.modlogin.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.login.LoginType
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setFont
import com.midevan.modlogin.R
import com.midevan.modlogin.activity.LoginActivity
import com.midevan.modlogin.databinding.LoginGetCodeBinding
import com.midevan.modlogin.databinding.LoginGetCodeViewBinding
import com.midevan.modlogin.dialog.BlockPuzzleDialog
import com.midevan.modlogin.viewmodel.LoginPhoneViewModel
import kotlin.jvm.JvmStatic

class LoginByCodeFrag : BaseFragment() {
    /**
     * Null when the host is not a LoginActivity, so calls through it are skipped rather than
     * failing.
     */
    private var mActivity: LoginActivity? = null
    /**
     * Lazily bound to contentView, so it must not be touched before the base class has inflated
     * the layout.
     */
    private val bind: LoginGetCodeBinding by lazy { LoginGetCodeBinding.bind(contentView) }
    /**
     * Scoped to the activity, so the countdown and send state outlive this fragment and are shared
     * with the activity.
     */
    private val vm: LoginPhoneViewModel by activityViewModels()
    private var phone: String? = null
    /**
     * Stays -1 when no FRAGMENT_TYPE argument is given, which matches none of the LoginActivity
     * type constants.
     */
    private var type: Int = -1
    /**
     * Assigned only in the stub's inflate listener, so every use is guarded by isInitialized or
     * happens after inflation.
     */
    private lateinit var viewStubBind: LoginGetCodeViewBinding
    private var userThirdId: String? = null

    /**
     * SMS scene sent with the verification request, depending on the app flavour.
     */
    private val smsScene: String by lazy {
        if (Constants.APP_TYPE == Constants.AppType.ZLTY) "ZLTY_LOGIN" else "LOGIN"
    }

    override fun getLayoutId(): Int {
        return R.layout.login_get_code
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? LoginActivity
    }

    override fun initView() {
        // The safe call plus elvis keeps type at -1 when arguments are missing entirely.
        type = arguments?.getInt(FRAGMENT_TYPE, -1) ?: -1
        bind.tvTitle.text = if (type == LoginActivity.TYPE_BIND_PHONE) {
            "绑定手机号"
        } else {
            "手机验证码登录"
        }
        phone = arguments?.getString(PHONE)
        bind.edtvPhone.apply {
            setFont(Font.D_DIN_EXP)
        }
        bind.edtvPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This local shadows the phone field and holds a mutable copy of the new text for
                // inserting spaces.
                val phone = StringBuilder(s.toString())
                // A count of 1 means a single typed character. Typing "1381" gives "138 1", and
                // reaching 8 characters ("138 1234") appends a space at index 8.
                if (count == 1) {
                    if (s.toString().length in 3..6) {
                        if (phone.indexOf(" ") != 3) {
                            phone.insert(3, " ")
                            // Calling setText re-enters this watcher with count equal to the whole
                            // new length, so the else branch then moves the cursor to the end.
                            bind.edtvPhone.setText(phone.toString())
                        }
                    } else if (s.toString().length >= 8 && phone.lastIndexOf(" ") != 8) {
                        phone.insert(8, " ")
                        bind.edtvPhone.setText(phone.toString())
                    }
                } else {
                    // Multi-character changes such as a paste are spaced only when the text has no
                    // space yet. For example, pasting "13812345678" (count 11) becomes "138 1234
                    // 5678".
                    if (count in 3..6 && !phone.contains(" ")) {
                        val spacedPhone = StringBuilder(phone)
                        spacedPhone.insert(3, " ")
                        bind.edtvPhone.setText(spacedPhone.toString())
                    } else if (count >= 7 && !phone.contains(" ")) {
                        val spacedPhone = StringBuilder(phone)
                        spacedPhone.insert(3, " ")
                        spacedPhone.insert(8, " ")
                        bind.edtvPhone.setText(spacedPhone.toString())
                    }
                    // This also runs on deletions (count 0), so the cursor always jumps to the end
                    // of the text.
                    bind.edtvPhone.setSelection(bind.edtvPhone.text.toString().length)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // Uses a smaller 18sp size while the field is empty and 28sp once it holds any
                // text.
                bind.edtvPhone.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, if (s.isNullOrEmpty()) {
                        18f
                    } else {
                        28f
                    }
                )
                // 13 characters equals 11 digits plus the two inserted spaces, so the button
                // enables only for a full-length formatted number.
                bind.tvGetCode.isEnabled = bind.edtvPhone.text.toString().length >= 13

            }

        })
        userThirdId = arguments?.getString(USER_THIRD_ID)
        // This replaces the title set above and also gives TYPE_BIND_PHONE_INPUT the binding
        // title.
        bind.tvTitle.text = when (type) {
            LoginActivity.TYPE_BIND_PHONE, LoginActivity.TYPE_BIND_PHONE_INPUT -> "绑定手机号"
            else -> "手机验证码登录"
        }
        bind.tvSubTitle.visibility = if (type == LoginActivity.TYPE_BIND_PHONE || type == LoginActivity.TYPE_BIND_PHONE_INPUT) View.GONE else View.VISIBLE
        bind.tvGetCode.setOnClickListener {
            // The spaces are stripped here, so a field holding only spaces counts as empty.
            if (bind.edtvPhone.text.toString().replace(" ", "").isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }

            // Casts the context directly, so this check needs a LoginActivity host, unlike
            // mActivity.
            if ((context as LoginActivity).imgCheckAgree.not()) {
                ToastUtils.showShort("请先阅读并同意协议")
                return@setOnClickListener
            }
            BlockPuzzleDialog.show(
                requireContext(),
                vm,
                bind.edtvPhone.text.toString().replace(" ", ""),
                smsScene
            ) {

                // The lambda hands the digit-only number to the activity, which switches to the
                // code-entry layout.
                mActivity?.showInputLayout(bind.edtvPhone.text.toString().replace(" ", ""))
            }
        }
        bind.viewStub.setOnInflateListener { stub, inflated ->
            viewStubBind = LoginGetCodeViewBinding.bind(inflated)
            // Shows the number from the arguments, not the edit text; this is also the number used
            // for resend and login.
            viewStubBind.tvPhone.text = StringUtils.formatMobileSpace(phone)

            viewStubBind.tvTimerState.setOnClickListener {
                // Resends use the same smsScene as the first request and confirm with a toast
                // ("已发送验证码" means the code was sent).
                BlockPuzzleDialog.show(requireContext(), vm, phone!!, smsScene) {
                    showToast("已发送验证码")
                }
            }

            viewStubBind.verifyCodeEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The check is for exactly 4 characters, so typing a fifth character does not
                    // trigger another login.
                    if (s.toString().length == 4) {
                        if (phone != null) {
                            // LOGIN_BIND_WX is used only for TYPE_BIND_PHONE_INPUT; every other
                            // type logs in by SMS.
                            vm.login(
                                createCommonBean(),
                                if (type == LoginActivity.TYPE_BIND_PHONE_INPUT) LoginType.LOGIN_BIND_WX else LoginType.LOGIN_SMS
                            )
                        } else
                            ToastUtils.showShort("手机号为空,请返回")
                    }
                }
            })
        }


        // The two input types open straight on the code-entry view, with the phone number taken
        // from the arguments.
        if (type == LoginActivity.TYPE_PHONE_INPUT || type == LoginActivity.TYPE_BIND_PHONE_INPUT) {
            bind.llGetCode.visibility = View.GONE
            bind.viewStub.inflate()
        }
    }

    /**
     * Fills the view model's common body with the argument phone, the typed code and the
     * third-party id. It reads viewStubBind, so it works only after the stub is inflated.
     */
    private fun createCommonBean() =
        vm.createCommonBody().run {
            this.mobile = this@LoginByCodeFrag.phone
            this.smsCode = viewStubBind.verifyCodeEt.text.toString()
            this.thirdContentId = userThirdId
            this
        }


    companion object {
        @JvmStatic
        fun start(bundle: Bundle? = null): LoginByCodeFrag = LoginByCodeFrag().apply {
            arguments = bundle
        }

        const val PHONE = "phone"
        const val FRAGMENT_TYPE = "fragmentType"
        const val USER_THIRD_ID = "wxUserThirdId"
    }

    override fun onDetach() {
        super.onDetach()

        if (type == LoginActivity.TYPE_PHONE_INPUT || type == LoginActivity.TYPE_BIND_PHONE_INPUT) {
            // Stops the shared countdown for the two input types, which would otherwise keep
            // running in the activity-scoped view model.
            vm.canceledTimeCounter()
        }
    }

    override fun initData() {
        // The countdown observer is registered only if the stub was already inflated. That happens
        // in initView for the two input types.
        if (this::viewStubBind.isInitialized) {
            vm.timeCounter.observe(this, Observer { it ->
                if (this::viewStubBind.isInitialized.not()) return@Observer
                // Zero re-enables resend ("重新发送" means resend) in the accent colour. Any other
                // value disables the button and shows the remaining seconds.
                if (it != null && it == 0) {
                    viewStubBind.tvTimerState.text = "重新发送"
                    viewStubBind.tvTimerState.isEnabled = true
                    viewStubBind.tvTimerState.setTextColor(R.color.colorAccent.color())
                } else {
                    viewStubBind.tvTimerState.isEnabled = false
                    viewStubBind.tvTimerState.text = "重新发送(${it}s)"
                    viewStubBind.tvTimerState.setTextColor(R.color.textPrimaryColor.color())
                }
            })
        }
        vm.sendCode.observe(this, Observer { isSend ->
            if (this::viewStubBind.isInitialized.not()) return@Observer
            // A true value shows the "sent to" title with the formatted number. A false value
            // shows a retry message and clears the number.
            if (isSend) {
                viewStubBind.tvTitle.text = "已发送验证码至"
                viewStubBind.tvPhone.text = StringUtils.formatMobileSpace(phone)
            } else {
                viewStubBind.tvTitle.text = "发送失败,请重试"
                viewStubBind.tvPhone.text = ""
            }
        })
    }
}
