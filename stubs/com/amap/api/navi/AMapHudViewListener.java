package com.amap.api.navi;

/**
 * Stand-in for the navigation SDK's (1.x line) HUD view listener.
 */
public interface AMapHudViewListener
{
	void onHudViewCancel ();
}
