/*
 * A read-only version check result: version string, upgrade flag, download URL and description. An
 * absent upgrade field reads 0, which counts as an optional update.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 版本信息
 */
public class UpdateBean {
    private String version;
    /**
     * 0 is an optional update, 1 a forced one.
     */
    private int upgrade;
    private String url;
    private String description;

    public String getVersion() {
        return version;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
