package cn.com.zenvifen.hyne.adapter2;

/**
 * Title and subtitle of a tree node.
 */
public class TitledItem {
    public String subtitle;
    public String title;

    /**
     * Arguments come as title then subtitle, although the fields are declared the other way.
     */
    public TitledItem(String title, String subtitle) {
        this.subtitle = subtitle;
        this.title = title;
    }
}
