/*
 * Holds one report list page. Its adapter is only created on first access, and both lifecycle
 * hooks are empty.
 */
package com.midevan.modstore.fragment

import com.midevan.modcommon.base.BaseFragment
import com.midevan.modstore.R
import com.midevan.modstore.adapter.TestReportFileAdapter

class TestReportListFragment : BaseFragment() {

    private val adapter: TestReportFileAdapter by lazy { TestReportFileAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_test_report_list

    override fun initView() {

    }

    override fun initData() {

    }
}
