/*
 * Stand-in for the video-editor kit's media picker (com.huawei.hms.videoeditor): a plain screen;
 * the kit's editor is not part of this build.
 */
package com.huawei.hms.videoeditor.ui.mediapick.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MediaPickActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("选择素材");
        setContentView(text);
    }
}
