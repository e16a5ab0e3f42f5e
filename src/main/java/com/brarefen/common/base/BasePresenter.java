/*
 * Marker type bounding the presenter parameter P of BaseActivity and BaseFragment; it declares no
 * methods.
 */
package com.brarefen.common.base;

public interface BasePresenter {
}
