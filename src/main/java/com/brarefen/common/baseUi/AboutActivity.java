/*
 * Shows a titled page with the app's name and version name, read through AppUtils at creation, and
 * a back arrow that finishes it.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

import con.xsopqg.syqog.R;

/** 关于我们: the app's name and version, as the package manager gives them. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        // The back arrow only finishes, returning to the previous screen.
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_app_name)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppUtils.getAppVersionName());
    }
}
