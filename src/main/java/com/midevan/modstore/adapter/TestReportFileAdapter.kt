package com.midevan.modstore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modstore.R

/**
 * Report files of a test report page, one row per file name.
 */
class TestReportFileAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_test_report_file) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.file_name_tv, item)
    }
}
