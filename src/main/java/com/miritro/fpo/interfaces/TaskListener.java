/*
 * Callback pair: one call when a task starts, one with its string result.
 */
package com.miritro.fpo.interfaces;

public interface TaskListener {

    void onTaskStarted();
    void onTaskFinished(String result);
}
