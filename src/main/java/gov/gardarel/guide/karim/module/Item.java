/*
 * Read-only record of one guide entry as parsed from items.json: a title, the HTML text that
 * ItemActivity shows, and an icon value.
 */
package gov.gardarel.guide.karim.module;

public class Item {

    private String title;
    private String text;
    private String icon;

    public Item(String title, String text, String icon) {
        this.title = title;
        this.text = text;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }
}
