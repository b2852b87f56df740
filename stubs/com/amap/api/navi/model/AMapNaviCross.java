package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's (1.x line) AMapNaviCross, which the app only passes on.
 */
public class AMapNaviCross
{
}
