package com.talrolix.ceramahofflinemp3;

public class GetDataAdapter {

	
    public String TextUrl;

    public String getTextUrl() {
        return TextUrl;
    }

    /**
     * Despite its name, this is the only setter for TextUrl. The fields are public, so they can
     * also be set directly.
     */
    public void setPackageUrl(String TextUrl) {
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

    public void setImageTitleNamee(String Imagetitlename) {
        this.ImageTitleName = Imagetitlename;
    }

}
