/*
 * Pairs a tab title with the ResultItem entries shown in its grid.
 */
package app.results;

import java.util.List;

public final class TabItem {
    public String title;
    public List entries;
}
