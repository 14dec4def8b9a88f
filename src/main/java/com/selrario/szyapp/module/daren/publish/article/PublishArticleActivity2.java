/*
 * Tapping publish runs a script in the rich editor to read its html, unwraps the script's
 * JSON-encoded result, and either warns that the content is empty or passes the html to
 * PublishArticleVm. The view model's result drives a toast; on success the screen also posts a
 * "publish_result" event carrying "1" on RxBus and finishes.
 */
package com.selrario.szyapp.module.daren.publish.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParser;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzActivityPublishArticleBinding;

/**
 * 发布文章: the article is written in the rich editor and published as its html.
 */
public class PublishArticleActivity2 extends SyxzBaseActivity<SyxzActivityPublishArticleBinding, PublishArticleVm> {

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_publish_article;
    }

    @Override
    protected Class<PublishArticleVm> getVmClass() {
        return PublishArticleVm.class;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.toolbar);
        // The editor page's body holds the article; the script's result is that html as a JSON string.
        mBinding.tvPublish.setOnClickListener(v -> mBinding.richEditor.evaluateJavascript("document.body.innerHTML", value -> {
            // The callback value is JSON text, so a body of <p>hi</p> arrives wrapped in quotes
            // and getAsString strips the quoting and escapes; a null value gives a null html,
            // which falls into the empty-content warning.
            String html = value == null ? null : new JsonParser().parse(value).getAsString();
            if (TextUtils.isEmpty(html)) {
                Toast.makeText(this, "请输入文章内容", Toast.LENGTH_SHORT).show();
            } else {
                vm.publishArticle(html);
            }
        }));
        vm.publishResult.observe(this, result -> {
            // The view model only ever sets "success" or "error", and any value other than "error"
            // is handled as success.
            if (TextUtils.equals("error", result)) {
                Toast.makeText(this, "文章发布失败.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "文章发布成功.", Toast.LENGTH_SHORT).show();
                RxBus.getDefault().post(new Event<>("publish_result", "1"));
                ActivityUtils.finishActivity();
            }
        });
    }
}
