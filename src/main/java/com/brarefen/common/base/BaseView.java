/*
 * Callbacks a presenter uses to start and end a view's loading indicator.
 */
package com.brarefen.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
