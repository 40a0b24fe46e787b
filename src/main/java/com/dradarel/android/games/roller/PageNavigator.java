package com.dradarel.android.games.roller;

/**
 * Classes implementing this interface provide the capability of changing
 * the current page
 */

public interface PageNavigator {

    public abstract void showPrevious();

    /**
     * Moves to the page after the current one.
     */
    public abstract void showNext();
}
