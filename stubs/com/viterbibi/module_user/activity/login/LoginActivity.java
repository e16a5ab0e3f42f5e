/*
 * Stand-in for the sign-in module's sign-in screen (com.viterbibi.module_user): a plain screen; there is
 * no account service behind it.
 */
package com.viterbibi.module_user.activity.login;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("登录");
        setContentView(text);
    }
}
