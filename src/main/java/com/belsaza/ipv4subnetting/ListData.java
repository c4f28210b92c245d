package com.belsaza.ipv4subnetting;

/**
 * A title and the page it opens: a topic's asset page in AppsData, or one of the maker's other
 * apps and its link in AppsParser.appsList1.
 */
public class ListData {
    private final String title;
    private final String url;

    public ListData(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
