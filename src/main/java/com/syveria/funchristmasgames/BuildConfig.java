package com.syveria.funchristmasgames;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
