package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.base.BaseView;
import com.brarefen.common.utils.ToastUtils;

import con.xsopqg.syqog.R;

/**
 * 意见反馈: an empty text is refused with a toast; any other is posted by FeedbackPresenter, and
 * once the server has kept it the screen thanks the user and closes. The submit button stays
 * disabled while a text is being sent.
 */
public class FeedbackActivity extends AppCompatActivity implements BaseView {
    private final FeedbackPresenter presenter = new FeedbackPresenter(this);
    private EditText etFeedback;
    private View btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        etFeedback = findViewById(R.id.et_feedback);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(v -> {
            String content = etFeedback.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            presenter.submit(content);
        });
    }

    void submitSuccess() {
        ToastUtils.showShort("感谢您的反馈");
        finish();
    }

    @Override
    public void showLoadingDialog() {
        btnSubmit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        btnSubmit.setEnabled(true);
    }
}
