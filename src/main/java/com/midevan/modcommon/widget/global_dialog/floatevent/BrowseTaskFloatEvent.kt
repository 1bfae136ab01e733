package com.midevan.modcommon.widget.global_dialog.floatevent

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutBrowseTaskBinding
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.net.serviceApi
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setFont
import com.midevan.modcommon.widget.global_dialog.BaseFloatEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BrowseTaskFloatEvent(
    private val taskType: String,
    private val countDown: String,
    private val taskDesc: String,
    private val endDesc: String
) : BaseFloatEvent() {

    private lateinit var bind: LayoutBrowseTaskBinding

    private val countDownTime: MutableLiveData<Int> by lazy { MutableLiveData() }
    private var job: Job? = null
    private var isFinish = false

    override fun setLayout(): Int {
        return R.layout.layout_browse_task
    }

    override fun initViewBinding(root: View) {
        bind = LayoutBrowseTaskBinding.bind(root)
    }

    override fun initEvent() {
        countDown()
    }

    override fun registerObserver(activity: AppCompatActivity) {
        countDownTime.observe(activity) {
            // At 0 the start view hides and the end view shows, which lets the user close the
            // activity.
            bind.vTaskStart.isVisible = it != 0
            bind.vTaskEnd.isVisible = it == 0
            // Pads single digits to two characters, so 7 shows as "07".
            bind.tvTaskTime.text = if (it < 10) "0$it" else "$it"
            if (it == 0) {
                completeTask(activity)
            }
        }
    }

    override fun unRegisterObserver(activity: AppCompatActivity) {
        countDownTime.removeObservers(activity)
    }

    override fun releaseEvent() {
        // Cancelling also runs onCompletion, which posts 0 and can complete the task if an
        // observer is still registered.
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    override fun initView(activity: AppCompatActivity) {
        bind.tvTaskTime.setFont(Font.D_DIN_EXP_BOLD)
        bind.tvTaskDesc.text = taskDesc
        bind.tvMsg.text = endDesc
        bind.vTaskEnd.clickNoRepeat {
            activity.finish()
        }
        //status
        if (taskType == "3") {
            bind.ivTaskStatus.setImageResource(R.drawable.icon_browse_task_live)
        } else {
            bind.ivTaskStatus.setImageResource(R.drawable.icon_browse_task_20)
        }
    }

    private fun countDown() {
        // Emits countDown down to 0, each value after a one-second delay; "5" shows 5 at one
        // second and 0 at six. toInt() throws on text that is not an integer, and the failure goes
        // to exceptionHandler.
        job = MainScope().launch(exceptionHandler) {
            (countDown.toInt() downTo 0).asFlow()
                .onEach { delay(1000) }
                .onCompletion { countDownTime.value = 0 }.collect {
                    countDownTime.value = it
                }
        }
    }

    private fun completeTask(activity: AppCompatActivity) {
        if (!isFinish) {
            // Observers are removed and the flag set before the request, so a second 0 (from
            // onCompletion after the last value) does not send the task twice.
            countDownTime.removeObservers(activity)
            isFinish = true
            MainScope().scopeLaunch({
                serviceApi.completeTask(taskType).transformHttpResponse()
            }, {
                // on error the flag is cleared, so the next registered observer sends it again
                isFinish = false
            })
        }
    }
}
