/*
 * Holds the title, description and image resource id for one intro page.
 */
package app.ott.com.ui.introActivity;

public class ScreenItem {
    String title, description;
    int screenImg;

    public ScreenItem(String title, String description, int screenImg) {
        this.title = title;
        this.description = description;
        this.screenImg = screenImg;
    }
}
