/*
 * Shows one blessing-bag task from a live stream as a card and moves it through the TaskStatus
 * states: in progress, completed, then a won or lost result. The task is looked up in
 * BlessingBagBean by the activity id and task id passed through newInstance. initView sets the
 * first state and starts a one-second poll that flips the card to COMPLETE once the task is marked
 * done locally. Opening a completed bag asks LiveViewModel for the reward, records it as received
 * and flips to RESULT_YES with the coupon or to RESULT_NO. Each animated change uses
 * RotationYAnimation, which swaps the content halfway through the turn.
 */
package com.midevan.modlive.fragment

import android.content.Context
import android.graphics.Camera
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.live.BlessingBagBean
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modlive.R
import com.midevan.modlive.databinding.FragmentBlessingBagChildBinding
import com.midevan.modlive.dialog.BlessingBagDialog
import com.midevan.modlive.mvvm.LiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlessingBagChildFragment : Fragment() {

    /**
     * Maps the integer task type from the bean; format turns any value other than 1 or 2, unknown
     * ones included, into SEND_BARRAGE.
     */
    enum class TaskType(val type: Int) {
        WATCH_LIVE(1),
        HOUR(2),
        SEND_BARRAGE(3);

        companion object {
            fun format(type: Int): TaskType {
                return when (type) {
                    1 -> WATCH_LIVE
                    2 -> HOUR
                    else -> SEND_BARRAGE
                }
            }
        }
    }

    /**
     * DOING and COMPLETE show the task description and action button; RESULT_YES and RESULT_NO
     * replace them with the outcome panels.
     */
    enum class TaskStatus {
        DOING,
        COMPLETE,
        RESULT_YES,
        RESULT_NO
    }

    companion object {
        /**
         * The ids go into the arguments Bundle so they survive fragment recreation; the lazy
         * properties below read them back.
         */
        fun newInstance(liveActivityId: String, taskId: String): BlessingBagChildFragment {
            return BlessingBagChildFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    "liveActivityId" to liveActivityId,
                    "taskId" to taskId
                )
            }
        }
    }

    private lateinit var bind: FragmentBlessingBagChildBinding
    /**
     * The cast is to non-null String, so missing arguments or a missing key throw on first access
     * instead of yielding null.
     */
    private val liveActivityId: String by lazy {
        arguments?.get("liveActivityId") as String
    }
    private val taskId: String by lazy {
        arguments?.get("taskId") as String
    }
    private var checkJob: Job? = null

    /**
     * Replaced in initView before getTaskDesc is first called; getTaskDesc uses this value and not
     * the bean's type.
     */
    private var currentTask = TaskType.WATCH_LIVE
    /**
     * The polling loop reads this to decide whether to flip; in this class only initView assigns
     * it, and setTaskStatus leaves it unchanged.
     */
    internal var currentStatus = TaskStatus.DOING

    private val viewModel: LiveViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_blessing_bag_child, container, false)
        // changeStatus writes through bind, so no status may be set before this assignment.
        bind = FragmentBlessingBagChildBinding.bind(view)
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // If the task is already gone, the parent dialog is closed and no polling starts.
        val task = BlessingBagBean.getTask(liveActivityId, taskId)
        if (null == task) {
            (parentFragment as? BlessingBagDialog)?.dismiss()
            return
        }

        currentTask = TaskType.format(task.type)

        currentStatus = if (task.localHaveCompleted) {
            TaskStatus.COMPLETE
        } else {
            TaskStatus.DOING
        }

        setTaskStatus(currentStatus)

        // Poll once a second until the task is completed locally
        checkJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val info = BlessingBagBean.getTask(liveActivityId, taskId)
                if (null != info) {
                    if (info.localHaveCompleted) {
                        if (currentStatus == TaskStatus.DOING) {
                            withContext(Dispatchers.Main) {
                                setTaskStatus(TaskStatus.COMPLETE, true)
                                // This cancels the job from inside itself; the following delay
                                // sees the cancellation and ends the loop, so the flip happens
                                // once.
                                cancelCheckJob()
                            }
                        }
                    }
                }
                delay(1000)
            }
        }
    }

    /**
     * Does nothing when no job was launched or the job has already finished, so repeated calls
     * from the loop and onDestroy do no harm.
     */
    internal fun cancelCheckJob() {
        val job = checkJob
        if (null != job) {
            if (job.isActive) {
                job.cancel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCheckJob()
    }

    /**
     * With showAnim the content is swapped at the midpoint of a 400 ms flip, when the card is
     * edge-on; without it the swap is immediate. couponBean is read only for RESULT_YES.
     */
    internal fun setTaskStatus(
        status: TaskStatus,
        showAnim: Boolean = false,
        couponBean: CouponBean? = null
    ) {
        if (showAnim) {
            RotationYAnimation().apply {
                halfAction = {
                    changeStatus(status, couponBean)
                }
                duration = 400
                bind.root.startAnimation(this)
            }
        } else {
            changeStatus(status, couponBean)
        }
    }

    private fun changeStatus(status: TaskStatus, couponBean: CouponBean? = null) {
        // The task is read again on each change so counters in the description, such as the
        // barrage count, are current.
        val task = BlessingBagBean.getTask(liveActivityId, taskId)
        if (null == task) {
            (parentFragment as? BlessingBagDialog)?.dismiss()
            return
        }

        when (status) {
            TaskStatus.DOING -> {
                bind.bagBg.setImageResource(R.drawable.ic_live_blessing_bag_bg0)
                bind.taskDescRoot.visibility = View.VISIBLE
                bind.taskTitle.visibility = View.GONE
                bind.taskResultNo.visibility = View.GONE
                bind.taskResultYes.visibility = View.GONE
                // While the task is in progress the button only closes the dialog, returning the
                // user to the stream.
                bind.btnLabel.text = "继续看直播"
                bind.taskDesc.text = getTaskDesc(task)
                bind.btnLabel.setTextColor(Color.parseColor("#FFAF2B2B"))
                bind.btnDo.setImageResource(R.drawable.ic_live_blessing_bag_btn_do_task)
                bind.btnDo.clickNoRepeat {
                    (parentFragment as? BlessingBagDialog)?.dismiss()
                }
            }

            TaskStatus.COMPLETE -> {
                bind.bagBg.setImageResource(R.drawable.ic_live_blessing_bag_bg0)
                bind.taskDescRoot.visibility = View.VISIBLE
                bind.taskTitle.visibility = View.GONE
                bind.taskResultNo.visibility = View.GONE
                bind.taskResultYes.visibility = View.GONE
                bind.btnLabel.text = "开福袋"
                bind.taskDesc.text = getTaskDesc(task)
                bind.btnLabel.setTextColor(Color.WHITE)
                bind.btnDo.setImageResource(R.drawable.ic_live_blessing_bag_btn_get)
                bind.btnDo.clickNoRepeat {
                    // The reward request runs only after the login check. Its callback marks the
                    // task received with 1 before choosing a state, so it is recorded whether or
                    // not a coupon came back; a null coupon means RESULT_NO.
                    LoginHelper.checkLogin {
                        viewModel.getLiveBagReward(taskId) {
                            BlessingBagBean.updateTaskReceiveStatus(
                                liveActivityId,
                                taskId,
                                1
                            )
                            if (null == it) {
                                setTaskStatus(TaskStatus.RESULT_NO, true)
                            } else {
                                setTaskStatus(TaskStatus.RESULT_YES, true, it)
                            }
                        }
                    }
                }
            }

            TaskStatus.RESULT_YES -> {
                bind.bagBg.setImageResource(R.drawable.ic_live_blessing_bag_bg1)
                bind.taskDescRoot.visibility = View.GONE
                bind.taskResultNo.visibility = View.GONE
                bind.taskResultYes.visibility = View.VISIBLE
                bind.taskTitle.visibility = View.VISIBLE
                bind.taskTitle.text = getTaskDesc(task)
                // With no coupon, the coupon fields keep whatever text they already had.
                couponBean?.let {
                    bind.couponName.text = it.condition3
                    bind.couponScope.text = it.couponTypeDesc
                    ShapeCreator.create()
                        .setSolidColor(Color.parseColor("#FFFF0000"))
                        .setCornerRadiusLB(4f)
                        .setCornerRadiusRB(4f)
                        .into(bind.couponLabel)
                    // Type 1 is labelled as a platform coupon; every other value is labelled as a
                    // shop coupon.
                    bind.couponLabel.text = if (it.couponType == 1) {
                        "平台券"
                    } else {
                        "店铺券"
                    }
                    bind.couponPrice.setPriceStyle(
                        price = it.discountsValue,
                        textSize = 28f
                    )
                }
                bind.btnYes.clickNoRepeat {
                    (parentFragment as? BlessingBagDialog)?.dismiss()
                }
            }

            // The miss state shows only the title and the losing panel; its button just closes the
            // dialog.
            TaskStatus.RESULT_NO -> {
                bind.bagBg.setImageResource(R.drawable.ic_live_blessing_bag_bg2)
                bind.taskDescRoot.visibility = View.GONE
                bind.taskResultYes.visibility = View.GONE
                bind.taskTitle.visibility = View.VISIBLE
                bind.taskResultNo.visibility = View.VISIBLE
                bind.taskTitle.text = getTaskDesc(task)
                bind.btnIKnow.clickNoRepeat {
                    (parentFragment as? BlessingBagDialog)?.dismiss()
                }
            }
        }
    }

    /**
     * The minute count uses integer division, so durationSeconds 330 gives "5分钟". HOUR shows
     * luckyTime formatted as HH:mm, and SEND_BARRAGE shows progress such as 2/5.
     */
    private fun getTaskDesc(bean: BlessingBagBean): String {
        return when (currentTask) {
            TaskType.WATCH_LIVE -> "连续观看直播${bean.durationSeconds / 60}分钟"
            TaskType.HOUR -> "${bean.luckyTime.long2Date("HH:mm")}整点福利"
            TaskType.SEND_BARRAGE -> "发送直播弹幕${bean.localCommentTimes}/${bean.times}次"
        }
    }

    inner class RotationYAnimation : Animation {

        /**
         * centerX and centerY are filled in initialize and are the pivot of the rotation.
         */
        private var centerX = 0
        private var centerY = 0
        private lateinit var camera: Camera
        var halfAction: () -> Unit = {}
        /**
         * applyTransformation runs on every frame, so this flag keeps halfAction to one call per
         * animation instance.
         */
        private var haveDoHalfAction = false

        constructor() : super()
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        /**
         * The framework calls this with the view's size before the first frame, so the centre and
         * the Camera exist before applyTransformation uses them.
         */
        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            centerX = width / 2
            centerY = height / 2
            camera = Camera()
        }

        /**
         * In the first half the angle goes from 0 to 90 degrees. In the second, 180t − 180 goes
         * from −90 back to 0, so the new face turns into view unmirrored; for example t = 0.75
         * gives −45 degrees.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            val matrix = t.matrix
            camera.save()
            if (interpolatedTime > 0.5f) {
                // interpolatedTime  >0.5时，促发图片的切换
                if (!haveDoHalfAction) {
                    haveDoHalfAction = true
                    halfAction.invoke()
                }
                camera.rotateY(180f * interpolatedTime - 180f)
            } else {
                camera.rotateY(180f * interpolatedTime)
            }
            // The rotation is written straight into the transformation's matrix, which the
            // framework applies to the view for this frame.
            camera.getMatrix(matrix)
            // Moving the origin to the view's centre before the camera matrix and back after it
            // makes the card turn about its vertical centre line, not its left edge.
            matrix.preTranslate(-centerX.toFloat(), -centerY.toFloat())
            matrix.postTranslate(centerX.toFloat(), centerY.toFloat())
            // Pairing save with restore keeps each frame's rotation from adding onto the previous
            // one.
            camera.restore()
        }
    }
}
