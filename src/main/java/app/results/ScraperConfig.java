/*
 * Plain fields, most of them read by ResultScraper on each scrape; nothing here checks them, so a
 * null path or tag fails only when scraping reaches it.
 */
package app.results;

/**
 * Where the results stand on the results page, as the config page gives it.
 */
public final class ScraperConfig {
    public String resultUrl;
    /** The top-left header cell's text, which names no game. */
    public String textAt00;
    public String gameNameTag;
    public String resultTextTag;
    public String dateSplitChar;
    public String gameNamePath;
    public String gameResultPath;
    /** The positions of the chart tables among the page's tables, 0 for the first. */
    public int[] tableIndexes;
}
