package app.results;

public final class ResultItem {
    /* A simple data object for one entry shown by ResultsGridAdapter. */
    public String code;
    /**
     * code must be a plain day number such as "5" to match the today or yesterday highlight.
     */
    public String label;
}
