/*
 * Runs a three-step personal info wizard (sex, birthday, then interest labels), showing each step
 * as a fragment in one container. The integer type holds the current step. initData reads the
 * starting step from the intent. Each tap on the next button moves to the next step, which swaps
 * the fragment, the description text and the indicator position. On the last step the view model
 * uploads the user info and the activity finishes, returning RESULT_OK only when it was opened
 * through toSetInterestLabel.
 */
package com.midevan.modmine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.viewmodel.PersonalViewModel
import com.midevan.modmine.R
import com.midevan.modmine.databinding.ActivityPersonalInfoSetBinding
import com.midevan.modmine.fragment.BirthdaySetFragment
import com.midevan.modmine.fragment.InterestLabelSetFragment
import com.midevan.modmine.fragment.SexSetFragment
import com.leaf.library.StatusBarUtil

/**
 * @description: 个人信息设置页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMine/PersonalInfoSetActivity")
class PersonalInfoSetActivity: BaseActivity() {

    companion object {
        const val TYPE = "type"

        @JvmStatic
        fun toSetInterestLabel(context: Activity, requestCode: Int) {
            val intent = Intent(context,PersonalInfoSetActivity::class.java)
            intent.putExtra("justSetLabel",true)
            intent.putExtra(TYPE, 2)
            context.startActivityForResult(intent,requestCode)
        }
    }

    private val personalViewModel : PersonalViewModel by viewModels()
    private val binding: ActivityPersonalInfoSetBinding by lazy {
        ActivityPersonalInfoSetBinding.bind(contentView)
    }

    var justSetLabel = false
    /**
     * Step 0 is sex, 1 is birthday and 2 is interest labels. Any other value shows no fragment or
     * description, and the next button then does nothing.
     */
    private var type = 0

    override fun getLayoutId(): Int = R.layout.activity_personal_info_set

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        justSetLabel = intent.getBooleanExtra("justSetLabel",false)
        if (justSetLabel){
            binding.tvJump.visibility = View.GONE
            binding.indicator.visibility = View.GONE
            binding.titleTv.visibility = View.GONE
        }
        StatusBarUtil.setPaddingTop(this,binding.rlBar)
        setDescription()
        // There is one indicator position per step; replaceFragment maps steps 0 to 2 onto
        // positions 1 to 3.
        binding.indicator.setIndicatorSize(3)
        setViewClick()
    }

    override fun initData() {
        // setDescription is called again here because type only takes its value from the intent at
        // this point.
        type = intent.getIntExtra(TYPE,0)
        setDescription()
        replaceFragment()
    }

    /**
     * @description: 设置描述文字
     */
    private fun setDescription(){
        when(type){
            0,1 -> {
                SpannableHelper.bind(binding.tvDesc)
                    .add("填写真实信息会有生日惊喜派送哦")
                    .setTextSize(16).setTextColor(color(R.color.textPrimaryColor))
                    .add("\n")
                    .add(String.format("放心，%s会帮你保密哦~",getString(R.string.app_name)))
                    .setTextSize(14).setTextColor(color(R.color.textThirdColor)).show()
            }
            2 -> {
                SpannableHelper.bind(binding.tvDesc)
                    .add("选择自己喜欢的品类,").setTextSize(16).setTextColor(color(R.color.textPrimaryColor))
                    .add("\n")
                    .add("为您推荐更合适的内容哦！").setTextSize(16).setTextColor(color(R.color.textPrimaryColor))
                    .show()
            }
        }
    }

    /**
     * @description: 设置监听
     */
    private fun setViewClick(){
        // 跳过
        binding.tvJump.clickNoRepeat {
            finish()
        }
        // 下一步
        binding.ivNext.clickNoRepeat {
            when(type){
                0,1 -> {
                    // For example, step 1 becomes 2, which shows InterestLabelSetFragment and the
                    // interest text.
                    type ++
                    replaceFragment()
                }
                2 -> {
                    // The activity stays open until the upload callback runs, so finishing and
                    // setting the result both wait on it.
                    personalViewModel.uploadUserInfo {
                        if (justSetLabel){
                            setResult(Activity.RESULT_OK)
                        }
                        finish()
                    }
                }
            }
            // Runs after every tap. On step 2 type does not change, so the same text is simply
            // rebuilt.
            setDescription()
        }
        // 返回
        binding.ivBack.clickNoRepeat { finish() }
    }

    /**
     * @description: 替换碎片
     */
    private fun replaceFragment(){
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        when(type){
            0 -> {
                fragmentTransaction.replace(R.id.fl_container, SexSetFragment())
            }
            1 -> {
                fragmentTransaction.replace(R.id.fl_container, BirthdaySetFragment())
            }
            2 ->  {
                fragmentTransaction.replace(R.id.fl_container, InterestLabelSetFragment())
            }
        }
        // Shifted by one so that step 0 lights the first of the three indicator positions.
        binding.indicator.setCurrentIndex(type + 1)
        // The replace is not added to the back stack, so the system back button leaves the
        // activity instead of returning to an earlier step.
        fragmentTransaction.commit()
    }
}
