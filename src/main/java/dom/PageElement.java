/*
 * Thin wrapper over a jsoup Element, so the scraper deals only in PageElement and lists of them.
 */
package dom;

import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of a fetched page.
 */
public class PageElement {
    private final Element element;

    public PageElement(Element element) {
        this.element = element;
    }

    /**
     * The element with that id, or null when the page has none.
     */
    public PageElement findById(String id) {
        Element found = element.getElementById(id);
        // A fresh wrapper on each call, so two lookups of one node don't give the same object.
        return found == null ? null : new PageElement(found);
    }

    /**
     * The elements that the CSS selector matches, this one and those below it, in page order.
     */
    public List<PageElement> select(String cssQuery) {
        List<PageElement> found = new ArrayList<>();
        // Copies the matches into a new list; changing that list leaves the page untouched.
        for (Element each : element.select(cssQuery)) found.add(new PageElement(each));
        return found;
    }

    /**
     * The element's text, with its children's, white space normalised.
     */
    public String text() {
        return element.text();
    }
}
