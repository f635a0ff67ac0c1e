// Stand-in for the maker's resource item (not served): one resource of a tag, as the server lists it.
package stark.common.bean;

public class StkResBean {
    private final String url;

    public StkResBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
