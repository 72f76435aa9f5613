/*
 * Carries a toolbar request: an action, a title and an image resource fixed at construction, plus
 * an icon URL set later.
 */
package com.belledor.cryptocoinradar.model;

public class ToolbarModel {

    public enum ACTION {
        SHOW, HIDE, SHOW_BUT_NOT_UPDATE
    }

    private final ACTION action;
    private final String title;
    private final int imageRes;
    /**
     * The only mutable field; null until setIconUrl is called.
     */
    private String iconUrl;

    public ToolbarModel(ACTION action, String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
        this.action = action;
    }
    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public ACTION getAction() {
        return action;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
