/*
 * Holder pairing a title with its body, filled by DbHelper.getRows; both fields are public and
 * mutable.
 */
package unnamed;

/**
 * One row of the shipped text: its title for the list and its body for the detail screen.
 */
public class Row {
    public String title;
    public String body;

    public Row(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
