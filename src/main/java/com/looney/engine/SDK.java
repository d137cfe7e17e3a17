/*
 * Keeps one static reference to the screen that the game calls back. Because screens clear it when
 * they leave the front, get() can return null between screens.
 */
package com.looney.engine;

/**
 * Holds the screen that the game calls back; a screen registers itself while it is in front.
 */
public final class SDK {

    private static AbsSDK listener;

    private SDK() {
    }

    /** Registers the screen that the game calls; null unregisters it. */
    public static void init(AbsSDK screen) {
        listener = screen;
    }

    /** The registered screen, or null when none is in front. */
    public static AbsSDK get() {
        return listener;
    }
}
