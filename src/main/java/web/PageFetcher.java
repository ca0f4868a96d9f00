/*
 * connect only stores the URL; each fetch opens a new jsoup connection, parses the reply and lets
 * a failed request surface as an IOException.
 */
package web;

import org.jsoup.Jsoup;

import java.io.IOException;

import dom.PageDocument;

/**
 * Fetches a page over HTTP and parses it. The fetch blocks, so it must run off the main thread.
 */
public final class PageFetcher {
    private final String url;

    private PageFetcher(String url) {
        this.url = url;
    }

    public static PageFetcher connect(String url) {
        return new PageFetcher(url);
    }

    public PageDocument fetch() throws IOException {
        return new PageDocument(Jsoup.connect(url).get());
    }
}
