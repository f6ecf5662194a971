/*
 * Lets the user write a comment on the item whose id arrives in the EXTRA_CONTENTID extra, then
 * submits it through mWebUntil.commentLogis. The click handler relies on mId and mAjaxCallBack,
 * and both are filled in setValues. On success a toast is shown and the screen goes back. On
 * failure the server message is toasted and the typed text stays for another try.
 */
package com.almerel.logisticsapp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.almerel.base.BaseActivity;
import com.almerel.base.BaseListActivity;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.until.PublicTools;

/**
 * 类描述：发布评论
 */
public class ActivityComment extends BaseActivity {

    //请求CODE
    public static final int REQUEST_CODE = 1;
    //接收内容ID
    public static final String EXTRA_CONTENTID = BaseListActivity.EXTRA_CONTENTID;
    //评论内容
    private EditText et_commentcontent;
    //提交评论
    private Button btn_relasecomment;
    //接收信息ID
    private String mId;
    //自定义回调
    private CustomAjaxCallBack mAjaxCallBack;

    //获取Intent
    private Intent mIntent;


    @Override
    protected void findViews() {
        super.findViews();

        // The layout is set after super.findViews(), so the findViewById calls below resolve
        // against this screen's layout.
        setContentView(R.layout.activtiy_releasecomment);

        //初始化控件
        et_commentcontent = (EditText) findViewById(R.id.et_commentcontent);
        btn_relasecomment = (Button) findViewById(R.id.btn_relasecomment);
    }

    @Override
    protected void setValues() {
        super.setValues();

        //获取ID
        mIntent = getIntent();
        // If the caller left out the extra, mId is null and is passed to commentLogis as it is.
        mId = mIntent.getStringExtra(EXTRA_CONTENTID);


        mAjaxCallBack = new CustomAjaxCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                PublicTools.showToast("评论成功！", getActivity());
                // back() runs only after a successful post; on failure the screen stays, keeping
                // the typed comment.
                back();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                PublicTools.showToast(strMsg, getActivity());
            }
        };
    }

    @Override
    protected void setListener() {
        super.setListener();

        btn_relasecomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String content = et_commentcontent.getText().toString();
                // Empty text is rejected first. length() counts UTF-16 chars, so 200 Chinese
                // characters pass and 201 fail. Text made only of spaces is not empty and is sent.
                if (content.equals("")) {
                    PublicTools.showToast("评论内容不能为空！", getActivity());
                } else if (content.length() > 200) {
                    PublicTools.showToast("评论内容不能超过200字符！", getActivity());
                } else {
                    // Sends the item id, the text and the id from getUserId_2; the reply arrives
                    // in the shared mAjaxCallBack.
                    mWebUntil.commentLogis(mId, content, getUserId_2(), mAjaxCallBack);
                }
            }
        });
    }

    @Override
    protected String getCurrentTitle() {
        return "发布评论";
    }
}
