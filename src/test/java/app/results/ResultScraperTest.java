/*
 * Drives ResultScraper on a fixed page, with no network or Android needed. One test traces cells
 * to their games and days; the other checks that tables or cells the config expects but the page
 * lacks make it throw.
 */
package app.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.jsoup.Jsoup;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import dom.PageDocument;
import scraper.ResultScraper;

public class ResultScraperTest {
    /**
     * Table 0 is not a chart, so the charts start at index 1; table 2 has a single game.
     */
    private static final String PAGE = "<table><tr><td>not a chart</td></tr></table>"
            + "<table><thead><tr><th>DATE</th><th>EAST</th><th>WEST</th></tr></thead><tbody>"
            + "<tr><td>05-12</td><td>12</td><td>XX</td></tr>"
            + "<tr><td>06-12</td><td>34</td><td>56</td></tr></tbody></table>"
            + "<table><thead><tr><th>DATE</th><th>SOUTH</th></tr></thead><tbody>"
            + "<tr><td>10-12</td><td>78</td></tr></tbody></table>";

    private static ResultScraper scraper(int... tableIndexes) {
        // The constructor ignores both arguments, so any values would do.
        ResultScraper scraper = new ResultScraper(22, false);
        scraper.config = new ScraperConfig();
        scraper.config.textAt00 = "DATE";
        scraper.config.gameNameTag = "th";
        scraper.config.resultTextTag = "td";
        scraper.config.dateSplitChar = "-";
        scraper.config.gameNamePath = "thead tr";
        scraper.config.gameResultPath = "tbody tr";
        scraper.config.tableIndexes = tableIndexes;
        return scraper;
    }

    private static String describe(List<TabItem> games) {
        List<String> lines = new ArrayList<>();
        for (TabItem game : games) {
            StringBuilder line = new StringBuilder(game.title + ":");
            for (Object entry : game.entries) {
                line.append(' ').append(((ResultItem) entry).code).append('=').append(((ResultItem) entry).label);
            }
            lines.add(line.toString());
        }
        return String.join("\n", lines);
    }

    @Test
    public void mapsCellsToTheirGamesAndDays() {
        // Tables 1 and 2 give EAST and WEST, then SOUTH; "05-12" becomes day 5, and XX passes
        // through as a label.
        List<TabItem> games = scraper(1, 2).scrape(new PageDocument(Jsoup.parse(PAGE)));
        assertEquals("EAST: 5=12 6=34\nWEST: 5=XX 6=56\nSOUTH: 10=78", describe(games));
    }

    @Test
    public void aPageThatDoesNotFitThrows() {
        PageDocument page = new PageDocument(Jsoup.parse(PAGE));
        // Only tables 0 to 2 exist, so index 3 throws.
        assertThrows(IndexOutOfBoundsException.class, () -> scraper(1, 3).scrape(page));
        // Dropping 56 leaves the 06-12 row without its WEST cell, so cell 2 is out of range.
        PageDocument shortRow = new PageDocument(Jsoup.parse(PAGE.replace("<td>56</td>", "")));
        assertThrows(IndexOutOfBoundsException.class, () -> scraper(1).scrape(shortRow));
    }
}
