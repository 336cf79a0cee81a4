/*
 * Shows the about screen under a titled toolbar and opens the legal texts. onCreate binds the
 * views through ButterKnife once the base activity is created. onClick, reached from the binder's
 * listeners, opens the service agreement in ProtocolCommonAct or the privacy policy in WebViewAct.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.ui.common.ProtocolCommonAct;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class AboutUsAct extends BaseAppActivity {


    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvVer;
    TextView tvYinsi;
    HttpImageView ivLogo;
    TextView tvXiyi;
    WebViewWithProgress wvHtml;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_about_us, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.setting_aboutus));
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so any base-class code that runs inside it
        // sees these fields unset.
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        // One bundle is filled according to the clicked id. The agreement case uses the activity's
        // own gotoActivity and the privacy case goes through mDataManager. Ids not listed do
        // nothing.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvXiyi:
                bundle.putString("from", "服务协议");
                gotoActivity(ProtocolCommonAct.class, bundle);
                break;
            case R.id.tvYinsi:
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://api.sample.example/privacy.html");
                mDataManager.gotoActivity(WebViewAct.class, bundle);
                break;
        }
    }
}
