/*
 * Holds two URL strings with getters only; either one is null when absent from the data.
 */
package com.alletor.mvp.model.entity;

/**
 * 首页广告: the image shown in the banner and the page a tap opens.
 */
public class BannerBeans {
    private String adUrl;
    private String imageUrl;

    public String getAdUrl() {
        return adUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
