/*
 * Shows one submitted feedback entry. initData reads the feedback id from the arguments, asks the
 * shared view model to load it, and sets up the WebView. When the view model publishes the detail,
 * fillData writes the type and the text and renders the reply as HTML. The id must arrive under
 * the key KEY_FEEDBACK_ID, which is the key the feedback list screens use when they open this one.
 */
package com.ixnevo.smartwear.ui.main.mine.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentFeedbackDetailBinding;
import com.ixnevo.smartwear.network.bean.FeedbackDetailBean;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;

import me.goldze.mvvmhabit.utils.StringUtils;

public class FeedbackDetailFragment extends MyBaseFragment<FragmentFeedbackDetailBinding, HelpAndFeedbackViewModel> {

    @Override
    public void initData() {
        super.initData();

        // With no arguments, or with an empty id, there is nothing to load, so the host activity
        // is closed rather than showing a blank page.
        if (getArguments() == null) {
            requireActivity().finish();
            return;
        }

        String feedbackId = getArguments().getString("KEY_FEEDBACK_ID", "");
        if (StringUtils.isEmpty(feedbackId)) {
            requireActivity().finish();
            return;
        }

        viewModel.getAPPMyFeedbackInfo(feedbackId);

        binding.layoutTopbar.tvTopbarTitle.setText(R.string.question_detail);
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        initWebView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.feedbackDetailMLD.observe(getViewLifecycleOwner(), this::fillData);
    }

    private void fillData(FeedbackDetailBean feedbackDetailBean) {
        binding.tvProblemType.setText(feedbackDetailBean.getTypeName());
        binding.tvFeedbackContent.setText(feedbackDetailBean.getContents());

        // An empty or missing answer hides the whole solution block. Otherwise the answer markup
        // is wrapped in a full page and loaded with no base URL.
        if (StringUtils.isEmpty(feedbackDetailBean.getAnswer())) {
            binding.clSolution.setVisibility(View.GONE);
        } else {
            binding.webView.loadDataWithBaseURL(null, getHtmlData(feedbackDetailBean.getAnswer()), "text/html", "utf-8", null);
        }
    }

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        // Pages loaded from file URLs may not read other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

    }

    /**
     * Wraps the reply body in a page whose viewport matches the device width and whose images are
     * capped at 100% width, so wide pictures scale down to fit the screen.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback_detail;
    }

    @Override
    public int initVariableId() {
        return 15;
    }
}
