/*
 * Shows a paged list of message notices of one type, either announcements or notifications, and
 * opens a different screen when an item is tapped. The type comes from the fragment arguments in
 * onCreate. Each call to getMessageList requests mCurrentPage through MelnoDexApi, parses the body
 * with Gson and passes the items to the adapter. Pulling the header resets the page to 1, and
 * pulling the footer advances it. Every failed or empty response moves the page back one, so the
 * next footer pull asks for the same page again. After each response, showEmptyView switches
 * between the list and the empty layout.
 */
package com.melnodex.live.accountcenteer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.MessageDetailsActivity
import com.melnodex.live.accountcenteer.adapter.MessageNoticesListAdapter
import com.melnodex.live.activity.BaseWebViewActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_MessageInfoList
import com.melnodex.live.model.account.MessageInfo
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

/**
 * 功能：平台公告  系统通知
 */
class FragMessageNotices : BaseFrag() {
    companion object {

        const val TAG = "FragMessageNotices"

        /**
         * Argument key read in onCreate; its value is sent as the type in every list request.
         */
        const val TAG_TYPE_MESSAGE_NOTICES = "tag_type_message_notices"
        public const val TYPE_ANNOUNCEMENT_1 = 1 //平台公告
        public const val TYPE_NOTIFICATION_2 = 2 //系统通知
    }

    private var mMessageNoticesListAdapter: MessageNoticesListAdapter? = null

    //当前要加载的页码
    private var mCurrentPage = 1
    private var mCurrentType = TYPE_ANNOUNCEMENT_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments bundle is null, while a missing key falls back to
        // announcements.
        mCurrentType = arguments?.getInt(TAG_TYPE_MESSAGE_NOTICES, TYPE_ANNOUNCEMENT_1)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.layout_only_refresh_list, container, false)
        initView(rootView)
        return rootView
    }

    private fun initView(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(activity)


        // The item is looked up by adapter position in the adapter's current items, so the tapped
        // position must still be inside that list.
        mMessageNoticesListAdapter = MessageNoticesListAdapter(requireActivity() as Context, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                //2是 webview  3清单跳转 必须指定类名和需要的参数  4消息详情
                val message: MessageInfo = mMessageNoticesListAdapter?.getItems()?.get(position)!!

                if (message.jump_type == 2) {
                    if (!TextUtils.isEmpty(message.jump_url)) {
                        // Type 2 opens the web view with the message title and URL, and only when
                        // jump_url is not empty.
                        BaseWebViewActivity.jumpToBaseWebViewActivity(activity as Activity, message.title, message.jump_url)
                    }
                } else if (message.jump_type == 3) {
                    if (!TextUtils.isEmpty(message.jump_url)) {
                        try {
                            val intent = Intent()
                            // Here jump_url is used as a fully qualified class name; Class.forName
                            // throws if no such class exists, which lands in the catch below, so
                            // the tap only logs an error.
                            intent.setClass(requireActivity(), Class.forName(message.jump_url))
                            var parameters: HashMap<String, String>? = message.parameter
                            Log.e(TAG, "onItemClick  parameters = $parameters")
                            // Each parameter entry becomes a String extra under the same key; a
                            // null or empty map adds no extras.
                            if (parameters != null && !parameters.isEmpty()) {
                                for (key in parameters.keys) {
                                    Log.d(TAG, "onItemClick  parameters key  = " + key + "  parameters[key] =  " + parameters[key])
                                    intent.putExtra(key, parameters[key])
                                }
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e(TAG, "onItemClick" + e.message)
                        }
                    }
                } else if (message.jump_type == 4) {
                    // Type 4 passes the whole message to the details screen; any other jump_type
                    // value does nothing.
                    MessageDetailsActivity.jumpToMessageDetailsActivity(activity as Activity, message)
                }

            }

        })

        rootView.findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mMessageNoticesListAdapter

        rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView) {
                    mCurrentPage = 1
                    // The refresh indicator is stopped as soon as the request is started, and
                    // onFinish stops it again when the call completes.
                    getMessageList()
                    if (null != rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)) {
                        rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
                    }
                }

                override fun onRefreshingFromFooter(view: PullToRefreshView) {
                    // The page is advanced before the request; the callbacks move it back if that
                    // page returns nothing or fails.
                    mCurrentPage = mCurrentPage + 1
                    getMessageList()
                    if (null != rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)) {
                        rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
                    }
                }
            })
        getMessageList()

    }


    /**
     * 消息列表
     */
    private fun getMessageList() {
        // Earlier failures can push the page below 1. For example, an empty first load turns 1
        // into 0, so this clamps it back to 1.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        MelnoDexApi.requestMessageList(mCurrentPage, mCurrentType, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    // An empty body counts as a failed page, so the counter is moved back.
                    mCurrentPage--
                    showEmptyView()
                    return
                }
                Log.i("requestShopOrderList", "getAccountBeanList response body " + response.body())
                val data = Gson().fromJson(response.body(), App_MessageInfoList::class.java)
                if (data != null && isNoNeedLogin(data)) {
                    if (data.getResult() == null) {
                        mCurrentPage--
                    } else {
                        // A first-page load clears the existing items so that a refresh replaces
                        // the list instead of appending to it.
                        if (mCurrentPage == 1) {
                            if (mMessageNoticesListAdapter?.getItems() != null) {
                                mMessageNoticesListAdapter?.getItems()?.clear()
                            }
                        }
                        // A later page with fewer than 15 items shows the no-more toast; this
                        // includes an empty page.
                        if (mCurrentPage > 1 && (data.getResult().getData()?.size ?: 0) < 15) {
                            ToastUtils.showToast(activity, activity?.getString(R.string.no_more_exist))
                        }
                        if (data.getResult().getData() != null && data.getResult().getData()?.size!! > 0) {
                            // The second argument is true only on page 1.
                            mMessageNoticesListAdapter?.setData(data.getResult().getData(),
                                mCurrentPage == 1)
                        } else {    //返回的数据没有更多数据，页数-1
                            // An empty page is rolled back. For example, page 3 empty leaves
                            // mCurrentPage at 2, so the next footer pull asks for 3 again.
                            mCurrentPage--
                        }
                    }
                } else {
                    mCurrentPage--
                }
                showEmptyView()
            }

            override fun onFinish() {
                super.onFinish()
                // The fragment's view can already be destroyed when the call finishes, so it is
                // checked before use.
                if (null != view) {
                    val srl = view!!.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                    srl?.stopRefreshing()
                }
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                // Like an empty page, a network error undoes the page advance.
                mCurrentPage--
                showEmptyView()
            }

        })

    }
    private fun showEmptyView() {
        // If getItems() returns null, the comparison is false and the else branch shows the list.
        if (mMessageNoticesListAdapter?.getItems()?.size == 0) {
            //如果当前没有数据
            run {
                if (null != view) {
                    // With no items, only header pulls are allowed, so the footer cannot request
                    // further pages from an empty list.
                    view!!.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
                    view!!.findViewById<RecyclerView>(R.id.list_recyclerview)?.setVisibility(View.GONE)
                    view!!.findViewById<View>(R.id.layout_empty)?.setVisibility(View.VISIBLE)
                }
            }
        } else {
            if (null != view) {
                view!!.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.setMode(PullToRefreshView.Mode.PULL_BOTH)
                view!!.findViewById<RecyclerView>(R.id.list_recyclerview)?.setVisibility(View.VISIBLE)
                view!!.findViewById<View>(R.id.layout_empty)?.setVisibility(View.GONE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads from page 1, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            mCurrentPage = 1
            getMessageList()
        }

    }
}
