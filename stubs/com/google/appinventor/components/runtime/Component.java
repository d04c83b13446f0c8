// Stand-in for the App Inventor runtime's interface of the same name.
package com.google.appinventor.components.runtime;

public interface Component {
}
