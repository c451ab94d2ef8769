/*
 * Stand-in for the Answers analytics kit's custom event, which can't be had here: it holds the
 * event's name.
 */
package com.crashlytics.android.answers;

public class CustomEvent {
    final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
