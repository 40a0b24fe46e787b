/*
 * Marks whether a load came from loadMyScores (ME) or from a navigation row (OTHER).
 */
package com.scoreloop.android.coreui;

enum HighscoresScope {
	ME, OTHER
}
