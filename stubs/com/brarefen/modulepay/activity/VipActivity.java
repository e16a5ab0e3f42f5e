/*
 * Stand-in for the billing module's VIP screen (com.brarefen.modulepay): a plain screen that
 * offers nothing to buy.
 */
package com.brarefen.modulepay.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class VipActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("会员");
        setContentView(text);
    }
}
