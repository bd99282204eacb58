/*
 * Holds three strings for one item: a text URL, an image title and an image server URL. Each is a
 * public field and also has a plain getter and setter that store or return the value unchanged,
 * with no checks on null or format.
 */
package com.talrolix.ceramahofflinemp3;

public class GetDataAdapter {

	
    public String TextUrl;

    public String getTextUrl() {
        return TextUrl;
    }

    public void setTextUrl(String TextUrl) {
        this.TextUrl = TextUrl;
    }

    public String ImageTitleName;

    public String ImageServerUrl;

    public String getImageServerUrl() {
        return ImageServerUrl;
    }

    public void setImageServerUrl(String ImageServerUrl) {
        this.ImageServerUrl = ImageServerUrl;
    }

    public String getImageTitleName() {
        return ImageTitleName;
    }

    public void setImageTitleName(String ImageTitleName) {
        this.ImageTitleName = ImageTitleName;
    }

}
