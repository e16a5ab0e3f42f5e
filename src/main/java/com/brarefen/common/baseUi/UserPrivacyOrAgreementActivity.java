package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ResourceUtils;

import con.xsopqg.syqog.R;

/**
 * 用户协议 / 隐私政策: the text shipped in assets for the PRIVACY constant named by the "type" extra,
 * its placeholders {companyName} and {appName} filled from the extras replayCompanyName and
 * replayAppName.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        Intent intent = getIntent();
        boolean agreement = PRIVACY.valueOf(intent.getStringExtra("type")) == PRIVACY.agreement;
        ((TextView) findViewById(R.id.tv_title)).setText(agreement ? "用户协议" : "隐私政策");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        String text = ResourceUtils.readAssets2String(agreement ? "user_agreement.txt" : "privacy_policy.txt", "UTF-8");
        ((TextView) findViewById(R.id.tv_content)).setText(text
                .replace("{companyName}", intent.getStringExtra("replayCompanyName"))
                .replace("{appName}", intent.getStringExtra("replayAppName")));
    }
}
