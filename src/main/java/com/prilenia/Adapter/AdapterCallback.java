package com.prilenia.Adapter;

/**
 * Lets an adapter call back into the screen that holds it.
 */
public interface AdapterCallback {
    void onMethodCallback();
}
