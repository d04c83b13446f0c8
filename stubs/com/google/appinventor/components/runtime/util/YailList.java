// Stand-in for the App Inventor runtime's class of the same name: a blocks list, counted from 1.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class YailList {
    private final List<Object> items;

    private YailList(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static YailList makeList(List<?> items) {
        return new YailList(items);
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index - 1);
    }

    /**
     * Uses String.valueOf for everything; the real runtime formats numbers specially.
     */
    public static String YailListElementToString(Object element) {
        return String.valueOf(element);
    }
}
