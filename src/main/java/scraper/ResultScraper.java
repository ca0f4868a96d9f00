/*
 * Reads each listed table in two passes. Header cells become TabItem columns, then each body row's
 * first cell gives the day and the following cells feed those columns by position. The column
 * count comes from the header alone, so rows must keep the header's order.
 */
package scraper;

import app.results.ResultItem;
import app.results.ScraperConfig;
import app.results.TabItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import dom.PageDocument;
import dom.PageElement;

/**
 * Turns the results page into one TabItem per game, as the config says where things stand.
 */
public final class ResultScraper {
    public ScraperConfig config;

    /**
     * Its callers pass a kind and a flag; this scraper has one kind and no options, so it keeps
     * neither.
     */
    public ResultScraper(int kind, boolean flag) {
    }

    /**
     * The games of every table that config.tableIndexes lists, in that order. A page that doesn't
     * fit the config (a missing table, a row short of cells, a date with no day) throws.
     */
    public ArrayList<TabItem> scrape(PageDocument document) {
        ArrayList<TabItem> games = new ArrayList<>();
        List<PageElement> tables = document.select("table");
        for (int index : config.tableIndexes) {
            // Indexes into all of the page's tables; an index past the last throws
            // IndexOutOfBoundsException.
            PageElement table = tables.get(index);

            // The header names the games, one column each, after the date column.
            List<TabItem> columns = new ArrayList<>();
            for (PageElement header : table.select(config.gameNamePath)) {
                for (PageElement cell : header.select(config.gameNameTag)) {
                    // The date header is skipped wherever its text matches, not only in the first
                    // column.
                    if (cell.text().equals(config.textAt00)) continue;
                    TabItem game = new TabItem();
                    game.title = cell.text();
                    game.entries = new ArrayList<ResultItem>();
                    columns.add(game);
                }
            }

            for (PageElement row : table.select(config.gameResultPath)) {
                List<PageElement> cells = row.select(config.resultTextTag);
                // "05-12" gives the day "5", as ResultItem's code must be.
                String date = cells.get(0).text();
                // parseInt drops the leading zero: "05-12" splits at the first "-" into "05",
                // giving 5 and so "5". A day that isn't a number throws NumberFormatException,
                // even when the table has no game columns.
                String day = String.valueOf(Integer.parseInt(
                        date.split(Pattern.quote(config.dateSplitChar), 2)[0].trim()));
                for (int column = 0; column < columns.size(); column++) {
                    ResultItem result = new ResultItem();
                    result.code = day;
                    // Takes cell column+1, since cell 0 holds the date; a short row throws, and
                    // extra cells are ignored.
                    result.label = cells.get(column + 1).text();
                    columns.get(column).entries.add(result);
                }
            }
            games.addAll(columns);
        }
        return games;
    }
}
