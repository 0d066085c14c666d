// Stand-in for App Inventor's ListView: the items it shows.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class ListView {
    private List<Object> elements = new ArrayList<>();

    /**
     * App Inventor's ListView takes and returns a YailList.
     */
    public List<Object> Elements() {
        return elements;
    }

    public void Elements(List<?> elements) {
        this.elements = new ArrayList<>(elements);
    }
}
