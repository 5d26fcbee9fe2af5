/*
 * Shows one help article. It reads a problem id from the fragment arguments, asks the view model
 * to fetch that problem, and renders the HTML text it returns in a WebView. initData checks the
 * arguments and closes the hosting activity when the id is absent or empty; otherwise it starts
 * the request and sets up the top bar and the WebView. initViewObservable listens to
 * problemDetailMLD and wraps each emitted body with getHtmlData before loading it.
 */
package com.ixnevo.smartwear.ui.main.mine.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentProblemDetailBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ProblemDetailFragment extends MyBaseFragment<FragmentProblemDetailBinding, HelpAndFeedbackViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_problem_detail;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments there is no id to fetch, so the host activity is closed instead of
        // showing an empty page.
        if (getArguments() == null) {
            requireActivity().finish();
            return;
        }
        // A missing key falls back to "", which the empty check below handles the same way as an
        // id that was passed in empty.
        String id = getArguments().getString("KEY_PROBLEM_DETAIL_ID", "");
        if (StringUtils.isEmpty(id)) {
            requireActivity().finish();
            return;
        }
        // The result comes back asynchronously through problemDetailMLD, which is observed in
        // initViewObservable.
        viewModel.getAppProblemById(id);
        binding.layoutTopbar.tvTopbarTitle.setText(R.string.mine_help);
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        initWebView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null base URL makes the page's base about:blank, so images in the body must use
        // absolute URLs.
        viewModel.problemDetailMLD.observe(getViewLifecycleOwner(), problemDetail -> binding.webView.loadDataWithBaseURL(null, getHtmlData(problemDetail), "text/html", "utf-8", null));
    }

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置就适大小适应屏幕
        webSettings.setUseWideViewPort(true);
        //缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
    }

    /**
     * Turns a body fragment into a full document. The viewport meta matches the device width and
     * blocks zooming, and the style limits images to 100% width, so wide pictures shrink instead
     * of overflowing. A null body is concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    private void test() {
        String unifiedHtml = "<p><strong class=\"ql-size-large\">设备与APP计步数据不一致：</strong></p><p>当您同时使用手机与智能手表时，手机端将融合手机与智能手表记录的步数进行展示，因此会产生步数不一致的情况</p><p><img src=\"https://assets.example/ask/problem/%E6%88%B7%E5%A4%96%E8%B7%91%E6%AD%A5.png8ci9.png\"><img src=\"https://assets.example/ask/problem/%E8%AE%BE%E5%A4%87-%E9%80%89%E4%B8%ADicon.png11hs.png\"></p><p>文字文字、、、、、、</p><p><img src=\"https://assets.example/ask/problem/%E8%AE%BA%E5%9D%9B-%E9%80%89%E4%B8%ADicon.pngyikf.png\"></p>";
        unifiedHtml = getHtmlData(unifiedHtml);
        binding.webView.loadDataWithBaseURL(null, unifiedHtml, "text/html", "utf-8", null);
    }
}
