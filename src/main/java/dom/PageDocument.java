/*
 * Adds nothing to PageElement; it only marks a wrapped Document as a whole page.
 */
package dom;

import org.jsoup.nodes.Document;

/**
 * A whole fetched page.
 */
public final class PageDocument extends PageElement {
    public PageDocument(Document document) {
        super(document);
    }
}
