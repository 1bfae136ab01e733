/*
 * A form step shown inside a dialog's fl_container: it checks the name and ID number, then calls
 * apiCitizenOrder with the stored order commit id. Depending on the response code, it swaps in the
 * pay-auth page or the error page. The activity-scoped PayChooseViewModel carries citizenData
 * between these fragments. The parent fragment must be a DialogFragment for the close button to
 * work.
 */
package com.midevan.modorder.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.CertificateVerifyUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R
import com.midevan.modorder.databinding.FragmentCitizencardAuthenticationBinding
import com.midevan.modorder.mvvm.PayChooseViewModel

class CitizenCardAuthenticationFragment : BaseFragment() {
    private lateinit var bind: FragmentCitizencardAuthenticationBinding
    private val vm: PayChooseViewModel by activityViewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_citizencard_authentication
    }

    override fun initView() {
        bind = FragmentCitizencardAuthenticationBinding.bind(contentView)
        bind.btnNext.clickNoRepeat {
            // "!= false" rejects both null text and empty text.
            if (bind.etName.text?.isEmpty() != false){
                showToast("请输入姓名")
                return@clickNoRepeat
            }else if (bind.etID.text.isEmpty()){
                showToast("请输入身份证号")
                return@clickNoRepeat
            }else if (!CertificateVerifyUtils.isIDNumber(bind.etID.text.toString())){
                showToast("请输入合法的身份证号码")
                return@clickNoRepeat
            }
            showLoading()
            vm.apiCitizenOrder(vm.citizenData.orderCommitId,bind.etID.text.toString(),bind.etName.text.toString()){
                // Loading is hidden for every response. A null response leaves this page as it is,
                // with no message.
                dismissLoading()
                it?.let {
                    if (it.code == "1"){
                        //认证成功
                        it.orderCommitId = vm.citizenData.orderCommitId
                        vm.citizenData = it
                        // Adding to the back stack lets Back return to this form.
                        parentFragmentManager.beginTransaction()
                            .replace(R.id.fl_container, CitizenCardPayAuthFragment())
                            .addToBackStack(null).commit()
                    }else{
                        //认证失败
                        parentFragmentManager.beginTransaction()
                            .replace(R.id.fl_container, CitizenCardErrorFragment.newInstance(it.msg))
                            .addToBackStack(null).commit()
                    }
                }

            }
        }
        bind.ivClose.clickNoRepeat {
            //关闭弹窗
            (parentFragment as DialogFragment).dismiss()
        }
    }


    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }
}
