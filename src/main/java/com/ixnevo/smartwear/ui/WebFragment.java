/*
 * Opens through ContentActivity with the title and address in its arguments. initData puts the
 * title in the top bar and loads the page in the WebView. The back button steps back through the
 * page history before it closes the activity, and the WebView is destroyed when the view is torn
 * down.
 */
package com.ixnevo.smartwear.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentWebBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

/**
 * 网页: shows a page (the user agreement, the privacy policy) under a top bar with its title.
 */
public class WebFragment extends MyBaseFragment<FragmentWebBinding, MyBaseViewModel> {
    private static final String KEY_TITLE = "web_title";
    private static final String KEY_URL = "web_url";

    /**
     * Either value may be null; initData copes with a missing title or address.
     */
    public static void start(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_URL, url);
        ContentActivity.startContentActivity(context, WebFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web;
    }

    @Override
    public int initVariableId() {
        return 24;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // Missing arguments give a null title and skip the page load rather than failing.
        String title = arguments == null ? null : arguments.getString(KEY_TITLE);
        String url = arguments == null ? null : arguments.getString(KEY_URL);
        binding.layoutTopbar.tvTopbarTitle.setText(title);
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> {
            // Back walks the page history first, so a link followed inside the page does not close
            // the screen.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                requireActivity().finish();
            }
        });
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super so the WebView is still reachable through the binding.
        binding.webView.destroy();
        super.onDestroyView();
    }
}
