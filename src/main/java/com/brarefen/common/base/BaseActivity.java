/*
 * Sets mContext and registers a connectivity receiver in onCreate, paired with unregistering it in
 * onDestroy, so networkstateChange hears connected or not on each change while the activity lives.
 * A subclass binds its layout through setDataBindingLayout, supplies a presenter with
 * createPresenter, and can show a progress dialog that is made on first use and reused.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base screen: a subclass calls setDataBindingLayout from onCreate, which binds the layout and then
 * runs initView and bindEvent. Connectivity changes arrive in networkstateChange while it exists.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected B binding;
    protected P presenter;
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Connected only when an active network exists and reports connected; no active
            // network counts as disconnected.
            networkstateChange(info != null && info.isConnected());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    protected void setDataBindingLayout(int layoutId) {
        // binding is set before initView and bindEvent run, so both can use it.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void networkstateChange(boolean isConnect) {
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void skipAct(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // Not cancelable, so back or an outside tap cannot dismiss it; only hideLoadingDialog
            // does.
            loadingDialog.setCancelable(false);
        }
        // A finishing activity's window may be going away, and showing a dialog on it can fail, so
        // the show is skipped.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy while the window still exists; the receiver is
        // unregistered here to match the registration in onCreate.
        hideLoadingDialog();
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }
}
