/*
 * Stand-in for the banner library 1.4.x (com.youth.banner): told which image was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
