// Stand-in for the App Inventor runtime's enum of the same name.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    /**
     * Only EXTENSION here; the real enum has many categories.
     */
    EXTENSION
}
