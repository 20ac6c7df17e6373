package com.tordetix.square.photo.projection.pstr;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
