// Stand-in for Firebase Analytics' string setting under R8's merged name: f reads it, g sets it
// (null clears it).
package com.bumptech.glide;

public final class l_2 {
    private volatile String value;

    public String f() {
        return value;
    }

    public void g(String value) {
        this.value = value;
    }
}
