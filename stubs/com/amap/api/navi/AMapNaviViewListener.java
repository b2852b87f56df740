package com.amap.api.navi;

/**
 * Stand-in for the navigation SDK's (1.x line) navigation-view listener, with the callbacks that
 * the app's peers implement.
 */
public interface AMapNaviViewListener
{
	void onLockMap (boolean locked);

	/** True where the listener has handled the back click. */
	boolean onNaviBackClick ();

	void onNaviCancel ();

	void onNaviMapMode (int mode);

	void onNaviSetting ();

	void onNaviTurnClick ();

	void onNaviViewLoaded ();

	void onNextRoadClick ();

	void onScanViewButtonClick ();
}
