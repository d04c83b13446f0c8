// Stand-in for the App Inventor runtime's class of the same name.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
    /**
     * Ignores form; the real constructor stores it.
     */
    protected AndroidNonvisibleComponent(Form form) {
    }
}
