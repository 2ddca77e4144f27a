// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory: nothing to extract.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
