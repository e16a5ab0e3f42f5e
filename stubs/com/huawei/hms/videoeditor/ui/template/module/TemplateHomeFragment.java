/*
 * Stand-in for the video-editor kit's template home (com.huawei.hms.videoeditor): a plain page;
 * the kit's templates are not part of this build.
 */
package com.huawei.hms.videoeditor.ui.template.module;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TemplateHomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("模板");
        return text;
    }
}
