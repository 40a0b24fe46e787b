// Stand-in for the licensing library: the check always refuses.
package com.android.vending.licensing;

public interface LicenseCheckerCallback {

	void dontAllow();
}
