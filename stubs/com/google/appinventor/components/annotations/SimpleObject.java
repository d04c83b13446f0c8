// Stand-in for the App Inventor runtime's annotation of the same name.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
