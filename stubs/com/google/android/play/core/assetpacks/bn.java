// Stand-in for Play Core's asset pack states under R8's merged name: the total bytes and each
// pack's state.
package com.google.android.play.core.assetpacks;

import java.util.Map;

public final class bn {
    public final long totalBytes;
    public final Map<String, Object> packStates;

    public bn(long totalBytes, Map<String, Object> packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }
}
