// Stand-in for com.google.android.exoplayer2.upstream.RawResourceDataSource: buildRawResourceUri only.
package com.google.android.exoplayer2.upstream;

import android.content.ContentResolver;
import android.net.Uri;

public final class RawResourceDataSource {

    private RawResourceDataSource() {
    }

    /** An android.resource Uri whose last path segment is the raw resource id. */
    public static Uri buildRawResourceUri(int rawResourceId) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .path(Integer.toString(rawResourceId)).build();
    }
}
