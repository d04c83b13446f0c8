// Stand-in for the App Inventor runtime's enum of the same name.
package com.google.appinventor.components.annotations;

public enum PropertyCategory {
    /**
     * Only BEHAVIOR here; the real enum has more values.
     */
    BEHAVIOR
}
